package app.complaint.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import app.core.ApiUrls;
import app.core.AppSettings;
import app.dialog2.PaymentFormBinding;
import app.model.ComplaintDetailsModel;

import ir.cybevik.operator.customViews.CustomLottieView;

import net.melsatia.HttpRequest;

/**
 * The complaint-handling screen (layout_payment_form), opened by ComplaintDetailsNavigator with
 * the complaint's details as the Parcelable argument "arg_complaint_details_model". The details
 * are also kept in the static complaintDetailsModel, which the screen's dialogs read
 * (DialogActionListener 19, 20 and 23, SendClickListener, the problem-text step).
 *
 * Buttons (ComplaintClickListener): the next button (1) asks to go to the next stage and then
 * saves the payment step (savePaymentInfo); the second button (0) checks the result the operator
 * chose in AppSettings.complaintState and saves it (saveResult); the third (2) opens the problem
 * text dialog. Replies go through ComplaintRequestCallback 0 (result) and 1 (payment step).
 */
public final class ComplaintFragment extends Fragment {
    public static final String ARG_COMPLAINT_DETAILS_MODEL = "arg_complaint_details_model";

    public static ComplaintDetailsModel complaintDetailsModel;

    public PaymentFormBinding binding;
    public ComplaintView complaintView;
    /** The stage the screen is at; 3 once the payment step is saved (the result page). */
    public int step;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ComplaintDetailsModel model = Build.VERSION.SDK_INT >= 33
                    ? arguments.getParcelable(ARG_COMPLAINT_DETAILS_MODEL, ComplaintDetailsModel.class)
                    : arguments.getParcelable(ARG_COMPLAINT_DETAILS_MODEL);
            if (model != null) {
                complaintDetailsModel = model;
            }
        }
        // The result choices start empty for every complaint.
        AppSettings settings = AppSettings.getInstance();
        settings.userId = 0;
        settings.count = 0;
        settings.lockDriver = false;
        settings.ureaShow = "";
        this.binding = PaymentFormBinding.inflate(layoutInflater, viewGroup);
        this.complaintView = new ComplaintView(requireContext());
        this.binding.rootView.addView(this.complaintView, 0);
        if (complaintDetailsModel != null) {
            this.complaintView.setText(complaintDetailsModel.description);
        }
        this.binding.button.setOnClickListener(new ComplaintClickListener(this, 1));
        this.binding.buttonSecond.setOnClickListener(new ComplaintClickListener(this, 0));
        this.binding.buttonThird.setOnClickListener(new ComplaintClickListener(this, 2));
        ((ViewFlipper) this.binding.viewFlipperFirst).setDisplayedChild(0);
        return this.binding.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.complaintView = null;
    }

    private int complaintId() {
        return complaintDetailsModel != null ? complaintDetailsModel.complaintId : 0;
    }

    /**
     * Sends the chosen result: the guilty party (userId), whether the driver is locked, the lock
     * days (ureaShow) and the lock reason (count). The loading animation runs until the reply.
     */
    public final void saveResult() {
        ((ViewFlipper) this.binding.viewFlipperFirst).setDisplayedChild(1);
        ((CustomLottieView) this.binding.animationSecond).showAnimation();
        AppSettings settings = AppSettings.getInstance();
        HttpRequest request = HttpRequest.create(ApiUrls.complaintFinish);
        request.putInt("complaintId", complaintId());
        request.putInt("guiltyUserType", settings.userId);
        request.putInt("lockDriver", settings.lockDriver ? 1 : 0);
        request.putString("lockDays", settings.ureaShow);
        request.putInt("reasonDriverLockId", settings.count);
        request.callback = new ComplaintRequestCallback(this, 0);
        request.post();
    }

    /** Sends the payment step of the complaint (complaintPriceBase + complaint id) with its price. */
    public final void savePaymentInfo() {
        ((CustomLottieView) this.binding.animationSecond).showAnimation();
        HttpRequest request = HttpRequest.create(ApiUrls.complaintPriceBase);
        request.appendPath(String.valueOf(complaintId()));
        request.putInt("price", complaintDetailsModel != null ? complaintDetailsModel.price : 0);
        request.callback = new ComplaintRequestCallback(this, 1);
        request.post();
    }
}
