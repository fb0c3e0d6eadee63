package app.ui2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of the passenger report dialog (layout dialog_report, 0x7f0c004c), filled by
 * ShowDialogClickListener. In the first commit these sat in the slots of the shared
 * app.dialog2.ShapeStateHolder.
 */
public final class PassengerReportBinding {
    /** The dialog's content view. */
    public LinearLayout root;
    /** btn_submit_Message. */
    public Button submitButton;
    /** et_passenger_name: enabled while the passenger radio is checked. */
    public EditText inputFirst;
    /** et_passenger_phone: enabled while the passenger radio is checked. */
    public EditText inputSecond;
    /** et_passenger_summary: enabled while the rider radio is checked. */
    public EditText inputThird;
    /** img_report_close. */
    public ImageView closeImage;
    /** ll_layout: shown once a trip price has arrived. */
    public LinearLayout priceLayout;
    /** lyt_animation: the loading animation. */
    public CustomLottieView lottie;
    /** passenger. */
    public RadioButton radioFirst;
    /** radioRider. */
    public RadioButton radioSecond;
    /** report_tv_title: shows the trip price. */
    public TextView priceText;
    /** viewFlipper: child 0 is the form. */
    public ViewFlipper viewFlipper;
}
