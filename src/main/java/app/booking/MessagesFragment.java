/*
 * Shows a news list screen. onCreateView binds the required views into a ScanBinding, shows the
 * loading animation with the flipper on child 0, and starts an HTTP request to ApiUrls.news whose
 * result goes to listCallback. The host captured in onAttach is used in onDetach to push the
 * stored unread count into the home fragment's counter. A missing required view aborts creation
 * with a NullPointerException naming it.
 */
package app.booking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.ScanBinding;
import app.support.util.MiscUtils;
import app.view.ViewUtils;
import app.ui2.DialogActionListener;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import net.melsatia.HttpRequest;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesFragment extends Fragment {
    public ScanBinding binding;
    /**
     * Created in the constructor with code 14 and this fragment, so it exists before onCreateView
     * starts the request.
     */
    public final ResultDispatcher listCallback;
    /**
     * Null until onAttach; onDetach checks it before use.
     */
    public MessagesHost host;
    public final ArrayList pendingItems = new ArrayList();

    public MessagesFragment() {
        listCallback = new ResultDispatcher(14, this);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Attaching to a context that does not implement MessagesHost throws ClassCastException
        // here.
        host = (MessagesHost) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // attachToRoot is false because the fragment manager attaches the returned view.
        View inflate = inflater.inflate(2131492955, container, false);
        // Holds the id of the view being looked up, for the error message below
        int i = 2131296635;
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296635);
        if (imageView != null) {
            i = 2131296881;
            CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
            if (customLottieView != null) {
                i = 2131297091;
                RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(inflate, 2131297091);
                if (recyclerView != null) {
                    i = 2131297118;
                    // Only checked for presence and not stored in the binding.
                    if (((RelativeLayout) MiscUtils.findViewByIdRecursive(inflate, 2131297118)) != null) {
                        i = 2131297453;
                        ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297453);
                        if (viewFlipper != null) {
                            // The root must be a LinearLayout, or the cast throws.
                            binding = new ScanBinding((LinearLayout) inflate, imageView, customLottieView, recyclerView, viewFlipper);
                            
                            ViewUtils.applyStyle((LinearLayout) inflate);
                            
                            ScanBinding scanBinding = binding;
                            if (scanBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            scanBinding.iconImage.setOnClickListener(new DialogActionListener(8));
                            
                            ScanBinding scanBinding2 = binding;
                            if (scanBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Child 0 is shown while the request is in flight, with the animation
                            // running over it.
                            scanBinding2.viewFlipper.setDisplayedChild(0);
                            
                            ScanBinding scanBinding3 = binding;
                            if (scanBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((CustomLottieView) scanBinding3.animationView).showAnimation();
                            
                            // The request starts only after the binding exists, so its result can
                            // update the views. Each new onCreateView call sends another request.
                            HttpRequest create = HttpRequest.create(ApiUrls.news);
                            create.callback = listCallback;
                            create.execute();
                            
                            ScanBinding scanBinding4 = binding;
                            if (scanBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            return scanBinding4.rootView;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        MessagesHost messagesHost = host;
        if (messagesHost != null) {
            // The host is cast to MainActivity, so any other host type throws. A missing home
            // fragment makes the update a no-op.
            SettingsFragment settingsFragment = ((MainActivity) messagesHost).getHomeFragment();
            if (settingsFragment != null) {
                int unreadCount;
                AppGlobals appGlobals = MyApplication.appHolder;
                // The count is read from preferences at detach time, so it reflects whatever was
                // stored while this screen was open.
                unreadCount = AppGlobals.getPrefManager().getUnreadCount();
                settingsFragment.setCountText(unreadCount);
            }
        }
    }
}
