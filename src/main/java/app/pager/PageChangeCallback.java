package app.pager;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.survey.ui.SurveyQuestionFragment2;

/**
 * Page listener of the questionnaire pager (SurveyQuestionFragment2 registers it with kind 2):
 * when a question page is shown, the counter reads "position of count" (for example "2 از 5",
 * as the fragment writes "1 از N" at the start), and the previous/next buttons are set for that page.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final SurveyQuestionFragment2 fragment;

    public PageChangeCallback(int kind, SurveyQuestionFragment2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        if (this.fragment.binding == null) {
            return;
        }
        ViewPager2 pager = this.fragment.binding.questionPager;
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        TextView counter = this.fragment.binding.pageCounterText;
        counter.setText((position + 1) + " از " + count);
        this.fragment.updateButtons(position, count);
    }
}
