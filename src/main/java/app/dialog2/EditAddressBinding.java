package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of edit_address_dialog_content (EditAddressDialog): the source and three destination
 * inputs, the second and third destination rows, and a flipper with the loading animation. The
 * source and first destination rows are looked up but not kept. editText is the source input
 * under the name badge.ClickHandler reads it by, lottie the animation under the name ApiResponseTask
 * reads it by.
 */
public final class EditAddressBinding {
    public final LinearLayout rootView;
    public final Button actionButton;
    public final EditText firstDestinationInput;
    public final EditText thirdDestinationInput;
    public final EditText secondDestinationInput;
    public final EditText sourceInput;
    public final EditText editText;
    public final ImageView clearButton;
    public final LinearLayout thirdDestinationLayout;
    public final LinearLayout secondDestinationLayout;
    public final CustomLottieView animationView;
    public final CustomLottieView lottie;
    public final ViewFlipper viewFlipper;

    public EditAddressBinding(LinearLayout rootView, Button actionButton, EditText firstDestinationInput, EditText thirdDestinationInput, EditText secondDestinationInput, EditText sourceInput, ImageView clearButton, LinearLayout thirdDestinationLayout, LinearLayout secondDestinationLayout, CustomLottieView animationView, ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.firstDestinationInput = firstDestinationInput;
        this.thirdDestinationInput = thirdDestinationInput;
        this.secondDestinationInput = secondDestinationInput;
        this.sourceInput = sourceInput;
        this.editText = sourceInput;
        this.clearButton = clearButton;
        this.thirdDestinationLayout = thirdDestinationLayout;
        this.secondDestinationLayout = secondDestinationLayout;
        this.animationView = animationView;
        this.lottie = animationView;
        this.viewFlipper = viewFlipper;
    }
}
