package app.util;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Six unrelated layouts share this class, one constructor each; the parameter types tell the
 * constructors apart, so the callers' lookups pick theirs unchanged. Fields are View-typed and
 * callers cast them. A constructor sets only the fields of its layout; the others stay null.
 * <ul>
 * <li>fragment_generic_history_list (RefreshableListFragment, ListStateCollector): rootView,
 * backButton, icon, animationView, recyclerView, swipeRefresh, viewFlipper.</li>
 * <li>dialog_location (DialogActionListener, DialogLocationHelper): root, closeButton, goButton,
 * reportButton, sitButton, standButton, settingsButton.</li>
 * <li>item_flipper (FlipperListAdapter, CardViewHolder): root, callButton, lottieView,
 * carClassText, cityText, serviceTypeText, viewFlipper.</li>
 * <li>driver_info (ReportListFragment, ReportStateObserver): root, forward, previous,
 * recyclerView, reportAnimation, reportSwipe, reportViewFlipper.</li>
 * <li>dialog_driver (DriverClickListener, CargoTypeRepo): root, carClass, gender, iban, name,
 * nationalCode, vinCard.</li>
 * <li>fragment_survey_question (SurveyQuestionFragment, SurveyAnswerCheckListener): root,
 * answerInput = editText, optionsGroup = radioGroup, topLeftCorner (hint panel), topRightCorner
 * (hint text), txt_quality_length (question text).</li>
 * </ul>
 */
public final class DriverInfoBinding {
    public View root;
    public View rootView;

    public View backButton;
    public View icon;
    public View animationView;
    public View recyclerView;
    public View swipeRefresh;
    public View viewFlipper;

    public View closeButton;
    public View goButton;
    public View reportButton;
    public View sitButton;
    public View standButton;
    public View settingsButton;

    public View callButton;
    public View lottieView;
    public View carClassText;
    public View cityText;
    public View serviceTypeText;

    public View forward;
    public View previous;
    public View reportAnimation;
    public View reportSwipe;
    public View reportViewFlipper;

    public View carClass;
    public View gender;
    public View iban;
    public View name;
    public View nationalCode;
    public View vinCard;

    public View answerInput;
    public View editText;
    public View optionsGroup;
    public View radioGroup;
    public View topLeftCorner;
    public View topRightCorner;
    public View txt_quality_length;
    /** fragment_survey_question: the "more" toggle under the hint (the constructor's answerLabel); TaskRunnable task 1 shows it for a long hint. */
    public View moreToggle;

    /** fragment_generic_history_list: the history list screen. */
    public DriverInfoBinding(LinearLayout rootView, ImageButton backButton, ImageView icon, CustomLottieView animationView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.icon = icon;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.viewFlipper = viewFlipper;
    }

    /** dialog_location: the customer dialog with its five actions and a close button. */
    public DriverInfoBinding(RelativeLayout root, ImageView closeButton, LinearLayout goButton, LinearLayout reportButton, LinearLayout sitButton, LinearLayout standButton, LinearLayout settingsButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.goButton = goButton;
        this.reportButton = reportButton;
        this.sitButton = sitButton;
        this.standButton = standButton;
        this.settingsButton = settingsButton;
    }

    /** item_flipper: one waiting dispatch card. */
    public DriverInfoBinding(CardView root, Button callButton, CustomLottieView lottieView, TextView carClassText, TextView cityText, TextView serviceTypeText, ViewFlipper viewFlipper) {
        this.root = root;
        this.callButton = callButton;
        this.lottieView = lottieView;
        this.carClassText = carClassText;
        this.cityText = cityText;
        this.serviceTypeText = serviceTypeText;
        this.viewFlipper = viewFlipper;
    }

    /** driver_info: the paged report list. */
    public DriverInfoBinding(RelativeLayout root, ImageButton forward, ImageButton previous, RecyclerView recyclerView, CustomLottieView reportAnimation, SwipeRefreshLayout reportSwipe, ViewFlipper reportViewFlipper) {
        this.root = root;
        this.forward = forward;
        this.previous = previous;
        this.recyclerView = recyclerView;
        this.reportAnimation = reportAnimation;
        this.reportSwipe = reportSwipe;
        this.reportViewFlipper = reportViewFlipper;
    }

    /** dialog_driver: the driver's details, text views in the layout's lookup order. */
    public DriverInfoBinding(LinearLayout root, TextView carClass, TextView gender, TextView iban, TextView name, TextView nationalCode, TextView vinCard) {
        this.root = root;
        this.carClass = carClass;
        this.gender = gender;
        this.iban = iban;
        this.name = name;
        this.nationalCode = nationalCode;
        this.vinCard = vinCard;
    }

    /**
     * fragment_survey_question: one survey question. answerLabel is only looked up; the answer
     * input and the options group are reached under two names each.
     */
    public DriverInfoBinding(ScrollView root, TextView answerLabel, EditText answerInput, RadioGroup optionsGroup, LinearLayout hintPanel, TextView hintText, TextView questionText) {
        this.root = root;
        this.answerInput = answerInput;
        this.editText = answerInput;
        this.optionsGroup = optionsGroup;
        this.radioGroup = optionsGroup;
        this.topLeftCorner = hintPanel;
        this.topRightCorner = hintText;
        this.txt_quality_length = questionText;
        this.moreToggle = answerLabel;
    }
}
