/*
 * Supplies the question pager with one SurveyQuestionFragment per entry in the question list,
 * which ViewPager2 builds on demand through FragmentStateAdapter. The pages are managed by the
 * activity's fragment manager and lifecycle, not by the host fragment's.
 */
package app.survey.ui;

import app.complaint.SurveyQuestionEntry;
import kotlin.jvm.internal.Intrinsics;
import app.model.ServiceRequest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class SurveyPagerAdapter extends FragmentStateAdapter {

    public final SurveyQuestionFragment2 hostFragment;
    /**
     * Raw list whose elements are cast to SurveyQuestionEntry in createFragment; its size is the
     * page count.
     */
    public final ArrayList questions;

    public SurveyPagerAdapter(SurveyQuestionFragment2 surveyQuestionFragment2, ArrayList arrayList, FragmentActivity activity) {
        super(activity.getSupportFragmentManager(), activity.getLifecycle());
        this.hostFragment = surveyQuestionFragment2;
        this.questions = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.questions.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // Positions are 0-based but question numbers start at 1. Position 0 becomes question 1,
        // the only page that can show the survey info hint.
        int i2 = i + 1;
        int i3 = ((SurveyQuestionEntry) this.questions.get(i)).id;
        ServiceRequest serviceRequest = this.hostFragment.survey;
        if (serviceRequest != null) {
            return new SurveyQuestionFragment(i2, i3, serviceRequest.info);
        }
        Intrinsics.throwUninitializedPropertyAccessException("survey");
        throw null;
    }
}
