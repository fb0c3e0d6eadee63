/*
 * Builds a details screen by inflating a layout, finding its required child views and wrapping
 * them in a DetailBinding stored in the binding field. The lookups are nested, so the first
 * missing view stops the work and throws a NullPointerException that names that view's resource.
 * On success the root gets the shared style, the subtitle gets the medium typeface and the
 * installed package's version name, and the title gets a stored preference string. Three views get
 * DialogActionListener click handlers with codes 5, 6 and 7.
 */
package app.booking;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.dialog2.DetailBinding;
import pkginfo.PackageInfoReader;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import app.ui2.DialogActionListener;
import ir.cybevik.operator.app.MyApplication;
import kotlin.jvm.internal.Intrinsics;

public final class AboutFragment extends Fragment {
    /**
     * Assigned once in onCreateView, only after every required view is found. Each later read
     * checks it and throws the Kotlin uninitialized-property exception rather than a bare
     * NullPointerException.
     */
    public DetailBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws at once if the framework passes a null inflater.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(2131492953, container, false);
        // Holds the id of the view being looked up, for the error message below
        int i = 2131296635;
        // The search runs under the freshly inflated root. A null result skips every nested block
        // and falls through to the throw at the end.
        ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296635);
        if (imageView != null) {
            i = 2131296754;
            LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296754);
            if (linearLayout != null) {
                i = 2131296816;
                LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296816);
                if (linearLayout2 != null) {
                    i = 2131297118;
                    // The RelativeLayout is only checked for presence and is not kept in the
                    // binding, but the screen still fails if it is absent.
                    if (((RelativeLayout) MiscUtils.findViewByIdRecursive(inflate, 2131297118)) != null) {
                        i = 2131297284;
                        TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297284);
                        if (textView != null) {
                            i = 2131297436;
                            TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297436);
                            if (textView2 != null) {
                                // The inflated root is cast to LinearLayout, so the layout's top
                                // element must be a LinearLayout or this throws
                                // ClassCastException.
                                this.binding = new DetailBinding((LinearLayout) inflate, imageView, linearLayout, linearLayout2, textView, textView2);
                                
                                // Styling is applied to the whole tree before the individual views
                                // are set up below.
                                ViewUtils.applyStyle((LinearLayout) inflate);
                                
                                DetailBinding detailBinding = this.binding;
                                // This cannot be null right after the assignment above; the same
                                // guard is repeated before each read of the field.
                                if (detailBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView3 = detailBinding.subtitleText;
                                AppGlobals appGlobals = MyApplication.appHolder;
                                ViewUtils.applyTypeface(textView3, AppGlobals.getIranSansMediumTypeface());
                                
                                DetailBinding detailBinding2 = this.binding;
                                if (detailBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The integer selects which action the shared listener class runs;
                                // each clickable view gets its own code.
                                detailBinding2.iconImage.setOnClickListener(new DialogActionListener(5));
                                
                                DetailBinding detailBinding3 = this.binding;
                                if (detailBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView textView4 = detailBinding3.titleText;
                                AppPreferences prefManager = AppGlobals.getPrefManager();
                                // Reads the string stored under the preference's title key and
                                // falls back to an empty title when nothing is stored.
                                textView4.setText(prefManager.prefs.getString(prefManager.titleKey, ""));
                                
                                DetailBinding detailBinding4 = this.binding;
                                if (detailBinding4 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                detailBinding4.leftPanel.setOnClickListener(new DialogActionListener(6));
                                
                                DetailBinding detailBinding5 = this.binding;
                                if (detailBinding5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                detailBinding5.rightPanel.setOnClickListener(new DialogActionListener(7));
                                
                                DetailBinding detailBinding6 = this.binding;
                                if (detailBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Reads PackageInfo through the application context and passes its
                                // versionName through toDisplayText before showing it.
                                detailBinding6.subtitleText.setText(TextUtils2.toDisplayText(((PackageInfo) new PackageInfoReader(AppGlobals.getContext()).packageInfo).versionName));
                                
                                DetailBinding detailBinding7 = this.binding;
                                if (detailBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                LinearLayout linearLayout3 = detailBinding7.rootView;
                                // Confirms the root is non-null before returning it as the
                                // fragment's view.
                                Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                                return linearLayout3;
                            }
                        }
                    }
                }
            }
        }
        // i still holds the id of the last view looked up, so the message names the first missing
        // one. For example, if the ImageView is found but the first LinearLayout is not, i is
        // 2131296754.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
