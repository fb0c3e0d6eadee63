package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of dialog_mistake_result, the save-mistake-result dialog (app.ui2.SaveMistakeResultDialog,
 * also reached as BookingController). Its users name several views differently, so those views
 * are held under each name:
 * <ul>
 * <li>sipInput = freeCostET: the operator's SIP number, enabled while radioFirst is checked.</li>
 * <li>radioFirst = radioBoxFree = operatorRadio: "the operator is at fault", outside
 * culpritGroup; radioSecond..radioSixth = radioBoxRight, radioBoxEntry, radioBack,
 * radioBoxDeserve, radioBoxLeft.</li>
 * <li>culpritGroup = radioGroup.</li>
 * <li>spinnerReasons = spinner; layoutHeader opens it.</li>
 * <li>flipper = viewFlipper (0 the form, 1 saving) with lottie = lottieView =
 * loadingAnimation.</li>
 * <li>flipperType = resultFlipper: page 1 shows typeResultGroup.</li>
 * </ul>
 * Nine more radio buttons are looked up but not kept.
 */
public final class SaveMistakeResultBinding {
    public final LinearLayout root;
    public final Button btnSave;
    public final EditText sipInput;
    public final EditText freeCostET;
    public final ImageView imgClose;
    public final LinearLayout layoutHeader;
    public final CustomLottieView lottie;
    public final CustomLottieView lottieView;
    public final CustomLottieView loadingAnimation;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RadioButton radioFourth;
    public final RadioButton radioFifth;
    public final RadioButton radioSixth;
    public final RadioButton radioBoxFree;
    public final RadioButton operatorRadio;
    public final RadioButton radioBoxRight;
    public final RadioButton radioBoxEntry;
    public final RadioButton radioBack;
    public final RadioButton radioBoxDeserve;
    public final RadioButton radioBoxLeft;
    public final RadioGroup culpritGroup;
    public final RadioGroup radioGroup;
    public final RadioGroup resultGroup;
    public final RadioGroup typeResultGroup;
    public final Spinner spinnerReasons;
    public final Spinner spinner;
    public final ViewFlipper flipper;
    public final ViewFlipper viewFlipper;
    public final ViewFlipper flipperType;
    public final ViewFlipper resultFlipper;

    public SaveMistakeResultBinding(LinearLayout root, Button btnSave, EditText sipInput, ImageView imgClose, LinearLayout layoutHeader, CustomLottieView lottie, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioButton radioFifth, RadioButton radioSixth, RadioGroup culpritGroup, RadioGroup resultGroup, RadioGroup typeResultGroup, Spinner spinnerReasons, ViewFlipper flipper, ViewFlipper flipperType) {
        this.root = root;
        this.btnSave = btnSave;
        this.sipInput = sipInput;
        this.freeCostET = sipInput;
        this.imgClose = imgClose;
        this.layoutHeader = layoutHeader;
        this.lottie = lottie;
        this.lottieView = lottie;
        this.loadingAnimation = lottie;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.radioFourth = radioFourth;
        this.radioFifth = radioFifth;
        this.radioSixth = radioSixth;
        this.radioBoxFree = radioFirst;
        this.operatorRadio = radioFirst;
        this.radioBoxRight = radioSecond;
        this.radioBoxEntry = radioThird;
        this.radioBack = radioFourth;
        this.radioBoxDeserve = radioFifth;
        this.radioBoxLeft = radioSixth;
        this.culpritGroup = culpritGroup;
        this.radioGroup = culpritGroup;
        this.resultGroup = resultGroup;
        this.typeResultGroup = typeResultGroup;
        this.spinnerReasons = spinnerReasons;
        this.spinner = spinnerReasons;
        this.flipper = flipper;
        this.viewFlipper = flipper;
        this.flipperType = flipperType;
        this.resultFlipper = flipperType;
    }
}
