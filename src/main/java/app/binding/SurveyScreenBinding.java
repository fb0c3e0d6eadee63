package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewpager2.widget.ViewPager2;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of fragment_survey_question2, the survey pager screen. SurveyQuestionFragment2 looks the
 * views up itself and fills the fields one by one after the constructor.
 */
public final class SurveyScreenBinding {
    /** The layout variant; fragment_survey_question2 is variant 0, the only one there is. */
    public final int variant;
    public LinearLayout root;
    public Button nextButton;
    public Button previousButton;
    public ImageView headerStartImage;
    public ImageView headerEndImage;
    public ImageView headerMenuImage;
    public ImageView descriptionImage;
    public CustomLottieView loadingView;
    public TextView pageCounterText;
    public TextView titleText;
    public ViewFlipper stateFlipper;
    public ViewPager2 questionPager;

    public SurveyScreenBinding(int variant) {
        this.variant = variant;
    }
}
