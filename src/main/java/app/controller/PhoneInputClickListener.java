/*
 * Handles five click actions on the search screen of a ResponseParser. Actions 0 and 1 open the
 * search-type and search-filter dialogs, and both report back through a ResponseParserCallback
 * that updates the same fragment. Action 2 jumps the view flipper to its fourth page and stops the
 * loader. Action 3 checks the input text against the current search mode and then submits it. Any
 * other action opens the active-call dialog, or shows a notice when no call is in progress.
 */
package app.controller;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import app.complaint.ActiveCallDialog;
import app.complaint.SearchTypeDialog;
import app.core.AppGlobals;
import app.ui2.SearchFilterDialog;
import app.dialog2.MainBinding;
import app.observable.ObservableOptions;

import ir.cybevik.operator.app.MyApplication;

public final class PhoneInputClickListener implements View.OnClickListener {
    /**
     * 0 opens search type, 1 opens the filter, 2 shows the fourth flipper page, 3 submits the
     * search, and any other value opens the active-call dialog.
     */
    public final int action;
    public final ResponseParser fragment;

    public PhoneInputClickListener(ResponseParser fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int r1 = this.action;
        ResponseParser responseParser = this.fragment;
        switch (r1) {
            case 0:
                new SearchTypeDialog().show(new ResponseParserCallback(responseParser));
                return;
            case 1:
                // The first argument, 0, is passed to the filter dialog as given.
                new SearchFilterDialog().showDialog(0, new ResponseParserCallback(responseParser));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(responseParser, "this$0");
                MainBinding mainBinding = responseParser.binding;
                if (mainBinding != null) {
                    // Index 3 is the flipper's fourth child; the loader is stopped so that it does
                    // not keep running behind that page.
                    mainBinding.viewFlipper.setDisplayedChild(3);
                    MainBinding mainBinding2 = responseParser.binding;
                    if (mainBinding2 != null) {
                        mainBinding2.animationView.stopLoading();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                MainBinding mainBinding3 = responseParser.binding;
                if (mainBinding3 != null) {
                    CharSequence text = mainBinding3.inputField.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // An empty field never reaches submit; a snackbar is shown on the root view
                    // for 1500 ms instead.
                    if (text.length() == 0) {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        MainBinding mainBinding4 = responseParser.binding;
                        if (mainBinding4 != null) {
                            LinearLayout linearLayout = mainBinding4.rootView;
                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                            AppGlobals.showSnackbar(linearLayout, "موردی را برای جستو جو وارد کنید", "", 1500L);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    MainBinding mainBinding5 = responseParser.binding;
                    if (mainBinding5 != null) {
                        String obj = mainBinding5.inputField.getText().toString();
                        int r12 = responseParser.mode;
                        // The length limit applies only in modes 2 and 5, which
                        // ResponseParserCallback stores as mode. For example, mode 2 with 11
                        // characters submits, mode 5 with 12 characters shows the error, and mode
                        // 1 with 20 characters submits.
                        if ((r12 != 2 && r12 != 5) || obj.length() <= 11) {
                            MainBinding mainBinding6 = responseParser.binding;
                            if (mainBinding6 != null) {
                                View view2 = mainBinding6.rootView;
                                if (view2 != null) {
                                    Object systemService = view2.getContext().getSystemService("input_method");
                                    InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
                                    if (inputMethodManager != null) {
                                        // The keyboard is hidden before submitting; if no
                                        // InputMethodManager is found, the search is still
                                        // submitted.
                                        inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                                    }
                                }
                                // The text is passed exactly as typed, with no trimming.
                                responseParser.submit(obj);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppGlobals appGlobals2 = MyApplication.appHolder;
                        MainBinding mainBinding7 = responseParser.binding;
                        if (mainBinding7 != null) {
                            LinearLayout linearLayout2 = mainBinding7.rootView;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                            // This notice stays for 2500 ms, longer than the empty-field notice.
                            AppGlobals.showSnackbar(linearLayout2, "شماره وارد شده اشتباه است (۱۲ رقم است)", "", 2500L);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                // The dialog opens only when the preferences report an active call; otherwise a
                // snackbar is shown for 1500 ms.
                if (AppGlobals.getPrefManager().hasActiveCall()) {
                    // A fresh ObservableOptions and true are passed to the dialog, which is built
                    // with 12 as given.
                    new ActiveCallDialog(12).show(new ObservableOptions(), true);
                    return;
                }
                MainBinding mainBinding8 = responseParser.binding;
                if (mainBinding8 != null) {
                    LinearLayout linearLayout3 = mainBinding8.rootView;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout3, "در حال حاضر تماسی برقرار نیست", "", 1500L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
