/*
 * Handles four different taps on the survey screen in one View.OnClickListener, choosing the
 * action from the kind given at construction. Kind 0 opens the survey's info link, 1 hides the
 * keyboard and opens a text entry dialog, 2 syncs the question pager with the view model, and any
 * other value shows the survey title in a popup. Each branch reads the host fragment's lateinit
 * survey or binding, and throws UninitializedPropertyAccessException if it is not set yet. The
 * listener should therefore only be attached once the fragment has both.
 */
package app.survey.ui;

import app.helpers.LinkOpener;
import app.complaint.TextEntryDialog;
import app.binding.SurveyScreenBinding;
import app.dialog2.ShapeStateHolder;
import kotlin.jvm.internal.Intrinsics;
import app.model.ServiceRequest;
import popup.TitlePopup;
import state.PageAction;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

public final class SurveyClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls through to the title
     * popup.
     */
    public final int kind;

    public final SurveyQuestionFragment2 fragment;

    public SurveyClickListener(SurveyQuestionFragment2 surveyQuestionFragment2, int i) {
        this.kind = i;
        this.fragment = surveyQuestionFragment2;
    }

    @Override
    public final void onClick(View view) {
        InputMethodManager inputMethodManager;
        switch (this.kind) {
            case 0:
                SurveyQuestionFragment2 surveyQuestionFragment2 = this.fragment;
                ServiceRequest serviceRequest = surveyQuestionFragment2.survey;
                if (serviceRequest == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("survey");
                    throw null;
                }
                // The survey's info string is passed to LinkOpener.launch with the fragment's
                // context; requireContext throws IllegalStateException if the fragment is not
                // attached.
                String str = serviceRequest.info;
                Context requireContext = surveyQuestionFragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                LinkOpener.launch(requireContext, str);
                return;
            case 1:
                SurveyQuestionFragment2 surveyQuestionFragment22 = this.fragment;
                SurveyScreenBinding shapeStateHolder = surveyQuestionFragment22.binding;
                if (shapeStateHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The keyboard is hidden through the window token of the binding root before the
                // dialog opens. If the root is null or the system service is not an
                // InputMethodManager, hiding is skipped and the dialog still opens.
                View view2 = (LinearLayout) shapeStateHolder.root;
                if (view2 != null) {
                    Object systemService = view2.getContext().getSystemService("input_method");
                    if (!(systemService instanceof InputMethodManager)) {
                        systemService = null;
                    }
                    inputMethodManager = (InputMethodManager) systemService;
                } else {
                    inputMethodManager = null;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }
                // The dialog gets a SurveyProblemCallback built around this fragment.
                new TextEntryDialog().showDialog(new SurveyProblemCallback(surveyQuestionFragment22));
                return;
            case 2:
                SurveyQuestionFragment2 surveyQuestionFragment23 = this.fragment;
                SurveyScreenBinding shapeStateHolder2 = surveyQuestionFragment23.binding;
                if (shapeStateHolder2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pager's current index is sent as a PageAction, then the view model's
                // currentPosition is read back. The pager only moves when that position is
                // non-negative and different: current item 2 with currentPosition 3 moves it to 3,
                // while -1 or 2 leaves it where it is.
                int currentItem = ((ViewPager2) shapeStateHolder2.questionPager).getCurrentItem();
                surveyQuestionFragment23.getViewModel().onAction(new PageAction(currentItem));
                int i = surveyQuestionFragment23.getViewModel().currentPosition;
                if (i < 0 || i == currentItem) {
                    return;
                }
                SurveyScreenBinding shapeStateHolder3 = surveyQuestionFragment23.binding;
                if (shapeStateHolder3 != null) {
                    ((ViewPager2) shapeStateHolder3.questionPager).setCurrentItem(i);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                SurveyQuestionFragment2 surveyQuestionFragment24 = this.fragment;
                Intrinsics.checkNotNullParameter(surveyQuestionFragment24, "this$0");
                ServiceRequest serviceRequest2 = surveyQuestionFragment24.survey;
                if (serviceRequest2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("survey");
                    throw null;
                }
                // The survey's title is handed to a new TitlePopup, with 1 as its second argument,
                // and shown at once.
                new TitlePopup(serviceRequest2.title, 1).show();
                return;
        }
    }
}
