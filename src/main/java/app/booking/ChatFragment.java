/*
 * Shows the chat screen. onCreateView inflates the layout, checks that each required view exists
 * and wraps them in a PermissionPrompt binding. It then sets up a bottom-anchored RecyclerView
 * with a lazily made QuestionAdapter, wires the input and image click handlers, and observes Room
 * LiveData over tblchat so the list refreshes whenever that table changes. When a stored flag is
 * true it also plays an intro animation and requests the chat history over HTTP. onResume zeroes
 * the stored unread chat count and refreshes MainActivity's badge. The binding exists only between
 * onCreateView and onDestroyView, and each use null-checks it.
 */
package app.booking;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;

import app.badge.DialogHelper;
import app.badge.PermissionsProvider;
import app.badge.SupplierTask;
import app.complaint.CargoTypeRepo;
import app.complaint.MessageQuery;
import app.complaint.ChatDao;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.PermissionPrompt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.lottie.CameraMoveListener;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.QuestionAdapter;
import net.melsatia.HttpRequest;
import app.support.util.MiscUtils;
import app.ui2.EditorActionHandler;
import app.view.ViewUtils;
import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomSQLiteQuery;
import androidx.activity.result.contract.ActivityResultContracts;

public final class ChatFragment extends Fragment {
    /**
     * Holds the views built in onCreateView and is set back to null in onDestroyView. Every reader
     * calls Intrinsics.checkNotNull, so touching it outside that window throws
     * NullPointerException.
     */
    public PermissionPrompt binding;

    public static final int defaultValue = 0;

    /**
     * Computed on the first getValue call, in onCreateView, and cast to QuestionAdapter there.
     * Because the Lazy belongs to the fragment, a recreated view reuses the same adapter instance.
     */
    public final Lazy adapterLazy = LazyKt.lazy(new PermissionsProvider(1));
    /**
     * Supplies the ChatDao whose database and invalidation tracker back the tblchat LiveData. Like
     * adapterLazy, it is computed once per fragment instance.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new PermissionsProvider(2));

    /**
     * Mode 1 of RequestCallback2, given this fragment. It is set as the callback of the
     * chat-history request in showIntroAnimation.
     */
    public final RequestCallback2 tableChangeCallback = new RequestCallback2(this, 1);
    /**
     * Mode 0 of the same callback class, also given this fragment.
     */
    public final RequestCallback2 sendCallback = new RequestCallback2(this, 0);

    /**
     * Assigned in onCreateView by registerForActivityResult with the StartActivityForResult
     * contract. Results from activities it launches go to CameraMoveListener mode 5, which holds
     * this fragment.
     */
    public ActivityResultLauncher activityLauncher;

    /**
     * Plays the intro: it animates the resultHelper image, flips permissionSource to its second
     * child, shows the Lottie view and fires the chat-history request. It dereferences binding, so
     * it may only run while the view exists. onCreateView calls it after all listeners are wired.
     */
    public final void showIntroAnimation() {
        PermissionPrompt binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView launcher = (ImageView) binding.resultHelper;
        PermissionPrompt binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        // Uses the root layout's context to load chat_launcher_anim. onDestroyView clears this
        // animation before it drops the binding.
        launcher.startAnimation(AnimationUtils.loadAnimation(((LinearLayout) binding1.context).getContext(), R.anim.chat_launcher_anim));
        PermissionPrompt binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((ViewFlipper) binding2.permissionSource).setDisplayedChild(1);
        PermissionPrompt binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        ((CustomLottieView) binding3.binding).showAnimation();
        // The callback is assigned before send() so that it is in place when the response arrives.
        // No parameters beyond the ApiUrls.chatHistory address are set here.
        HttpRequest httpRequestCreate = HttpRequest.create(ApiUrls.chatHistory);
        httpRequestCreate.callback = this.tableChangeCallback;
        httpRequestCreate.send();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_chat_new, viewGroup, false);

        // i always holds the ID currently being looked up, so if a lookup returns null, the
        // exception at the end can name that view. Every nested check must pass for the method to
        // return normally.
        int i = R.id.edt_message;
        EditText editText = (EditText) MiscUtils.findViewByIdRecursive(viewInflate, R.id.edt_message);
        if (editText != null) {
            i = R.id.imgIntroAnimation;
            // imgIntroAnimation, rel, viewBorder and viewCallback are only checked for presence.
            // Their views are not passed to the binding.
            if (((ImageView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.imgIntroAnimation)) != null) {
                i = R.id.imgPick;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.imgPick);
                if (imageView != null) {
                    i = R.id.mic;
                    ImageView imageView2 = (ImageView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.mic);
                    if (imageView2 != null) {
                        i = R.id.recyclerChat;
                        RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.recyclerChat);
                        if (recyclerView != null) {
                            i = R.id.rel;
                            if (((LinearLayout) MiscUtils.findViewByIdRecursive(viewInflate, R.id.rel)) != null) {
                                i = R.id.rl_animation;
                                FrameLayout frameLayout = (FrameLayout) MiscUtils.findViewByIdRecursive(viewInflate, R.id.rl_animation);
                                if (frameLayout != null) {
                                    i = R.id.viewAnimation;
                                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.viewAnimation);
                                    if (customLottieView != null) {
                                        i = R.id.viewAnimation2;
                                        CustomLottieView customLottieView2 = (CustomLottieView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.viewAnimation2);
                                        if (customLottieView2 != null) {
                                            i = R.id.viewBorder;
                                            if (((LinearLayout) MiscUtils.findViewByIdRecursive(viewInflate, R.id.viewBorder)) != null) {
                                                i = R.id.viewCallback;
                                                if (((TextView) MiscUtils.findViewByIdRecursive(viewInflate, R.id.viewCallback)) != null) {
                                                    i = R.id.viewFlipper1;
                                                    ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(viewInflate, R.id.viewFlipper1);
                                                    if (viewFlipper != null) {
                                                        i = R.id.viewFlipper2;
                                                        ViewFlipper viewFlipper2 = (ViewFlipper) MiscUtils.findViewByIdRecursive(viewInflate, R.id.viewFlipper2);
                                                        if (viewFlipper2 != null) {
                                                            // The root is cast to LinearLayout, so the layout's
                                                            // root element must be one. This assignment is what
                                                            // every later method null-checks.
                                                            this.binding = new PermissionPrompt((LinearLayout) viewInflate, editText, imageView, imageView2, recyclerView, frameLayout, customLottieView, customLottieView2, viewFlipper, viewFlipper2);
                                                            Activity activity = getActivity();
                                                            if (activity != null) {
                                                                Window window = activity.getWindow();
                                                                if (window != null) {
                                                                    // 16 is
                                                                    // WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE.
                                                                    // The window shrinks when the keyboard opens, so the
                                                                    // message field and the bottom of the list stay
                                                                    // visible. The setting applies to the host
                                                                    // activity's whole window.
                                                                    window.setSoftInputMode(16);
                                                                }
                                                            }
                                                            PermissionPrompt binding = this.binding;
                                                            Intrinsics.checkNotNull(binding);
                                                            LinearLayout linearLayout = (LinearLayout) binding.context;
                                                            // Applies window-inset handling to the root layout.
                                                            ViewUtils.setupInsets(linearLayout);
                                                            PermissionPrompt binding2 = this.binding;
                                                            Intrinsics.checkNotNull(binding2);
                                                            RecyclerView recyclerView2 = (RecyclerView) binding2.onUpdate;
                                                            recyclerView2.getContext();
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView2.getContext());
                                                            // Stacking from the end fills the list from the
                                                            // bottom. Since rows arrive ordered by ascending id,
                                                            // the newest message sits next to the input field.
                                                            linearLayoutManager.setStackFromEnd(true);
                                                            recyclerView2.setLayoutManager(linearLayoutManager);
                                                            recyclerView2.setAdapter((QuestionAdapter) this.adapterLazy.getValue());
                                                            this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CameraMoveListener(5, this));
                                                            // One SupplierTask instance is shared by the dialog
                                                            // frame's click and the message field's editor
                                                            // action, so a tap on that frame and the keyboard
                                                            // action run the same task.
                                                            SupplierTask supplierTask = new SupplierTask(1, this);
                                                            PermissionPrompt binding3 = this.binding;
                                                            Intrinsics.checkNotNull(binding3);
                                                            ((FrameLayout) binding3.dialog).setOnClickListener(new OperatorClickListener(22, supplierTask));
                                                            PermissionPrompt binding4 = this.binding;
                                                            Intrinsics.checkNotNull(binding4);
                                                            ((EditText) binding4.permissionLauncher).setOnEditorActionListener(new EditorActionHandler(1, supplierTask));
                                                            PermissionPrompt binding5 = this.binding;
                                                            Intrinsics.checkNotNull(binding5);
                                                            ((ImageView) binding5.resultHelper).setOnClickListener(new ImagePickClickListener(this, 0));
                                                            PermissionPrompt binding6 = this.binding;
                                                            Intrinsics.checkNotNull(binding6);
                                                            ((ImageView) binding6.settingsLauncher).setOnClickListener(new ImagePickClickListener(this, 1));
                                                            ChatDao messageRepo = (ChatDao) this.viewModelLazy.getValue();
                                                            messageRepo.getClass();
                                                            // The query takes zero bind arguments. Rows come
                                                            // back ordered by id ascending, oldest first, which
                                                            // together with stackFromEnd puts the latest row at
                                                            // the bottom.
                                                            RoomSQLiteQuery roomSqlQueryAcquire = RoomSQLiteQuery.acquire("select * from tblchat ORDER BY id ASC", 0);

                                                            // The tracker comes from the same database the
                                                            // ChatDao wraps, so writes to tblchat through that
                                                            // database invalidate this query.
                                                            InvalidationTracker invalidationTracker = messageRepo.database.getInvalidationTracker();
                                                            String[] strArr = {"tblchat"};

                                                            MessageQuery messageQuery = new MessageQuery(messageRepo, roomSqlQueryAcquire);

                                                            // The LiveData re-runs messageQuery each time
                                                            // tblchat is invalidated while it has active
                                                            // observers. The false argument is the inTransaction
                                                            // flag, so the query is not wrapped in a
                                                            // transaction.
                                                            LiveData trackingLiveData = invalidationTracker.createLiveData(strArr, false, messageQuery);
                                                            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                            DialogHelper dialogHelper = new DialogHelper(3, this);
                                                            // Observing with the view lifecycle owner removes
                                                            // the observer when the view is destroyed, so no
                                                            // update reaches the views after binding is nulled.
                                                            // Each result passes through ObserverWrapper mode 0
                                                            // to DialogHelper mode 3, which holds this fragment.
                                                            trackingLiveData.observe(viewLifecycleOwner, new ObserverWrapper(0, dialogHelper));
                                                            PermissionPrompt binding7 = this.binding;
                                                            Intrinsics.checkNotNull(binding7);
                                                            ((EditText) binding7.permissionLauncher).requestFocus();
                                                            AppGlobals appGlobals = MyApplication.appGlobals;
                                                            AppPreferences pref = AppGlobals.getPrefManager();
                                                            // The flag stored under surveyFinishKey defaults to
                                                            // true, so when it has never been written the intro
                                                            // plays.
                                                            if (pref.sharedPrefs.getBoolean(pref.surveyFinishKey, true)) {
                                                                showIntroAnimation();
                                                            }
                                                            PermissionPrompt binding8 = this.binding;
                                                            Intrinsics.checkNotNull(binding8);
                                                            LinearLayout linearLayout2 = (LinearLayout) binding8.context;
                                                            // Returns the same root LinearLayout that is stored
                                                            // in the binding as the fragment's view.
                                                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                                            return linearLayout2;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the ID
        // held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the animation needs the binding, so it runs before binding is set to null.
        // After this, binding-based methods such as showIntroAnimation throw.
        PermissionPrompt binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageView) binding.resultHelper).clearAnimation();
        this.binding = null;
        // super.onDestroyView runs last, after the fragment's own view references are released.
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        // Because the counter is reset on every resume, it is zero whenever this screen comes to
        // the foreground.
        super.onResume();
        AppGlobals appGlobals = MyApplication.appGlobals;
        AppPreferences pref = AppGlobals.getPrefManager();
        SharedPreferences.Editor editor = pref.editor;
        // Unlike apply, commit writes synchronously, so the zero is stored before the badge
        // refresh below runs.
        editor.putInt(pref.chatCountKey, 0);
        editor.commit();
        FragmentActivity activityHost = getActivity();
        // The badge refresh happens only when the host activity is a MainActivity. With any other
        // host, or with no host, it is skipped.
        MainActivity mainActivity = activityHost instanceof MainActivity ? (MainActivity) activityHost : null;
        if (mainActivity != null) {
            mainActivity.refreshUnreadBadge();
        }
    }
}
