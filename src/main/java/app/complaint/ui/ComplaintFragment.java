package app.complaint.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.ApiUrls;
import app.core.AppSettings;
import app.dialog2.PaymentFormBinding;
import app.ui2.DialogActionListener;
import app.model.ComplaintDetailsModel;

import ir.cybevik.operator.R;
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
 * text dialog; the second image opens the options dialog (DialogActionListener 23). Replies go
 * through ComplaintRequestCallback 0 (result) and 1 (payment step). The second flipper holds
 * ComplaintDetailFragment (missed-call SMS, the complaint's recorded call).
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
        settings.flagC = false;
        settings.lastValue = "";
        this.binding = PaymentFormBinding.inflate(layoutInflater, viewGroup);
        this.complaintView = new ComplaintView(requireContext());
        this.binding.rootView.addView(this.complaintView, 0);
        // The text the screen shows is the driver's defense: the details reply carries no
        // description, and the parser keeps the defense (driverDefense) as the complaint's text.
        if (complaintDetailsModel != null) {
            this.complaintView.setText(complaintDetailsModel.driverDefense);
        }
        this.binding.button.setOnClickListener(new ComplaintClickListener(this, 1));
        this.binding.buttonSecond.setOnClickListener(new ComplaintClickListener(this, 0));
        this.binding.buttonThird.setOnClickListener(new ComplaintClickListener(this, 2));
        // The options dialog (report, the customer's or the driver's complaint history).
        this.binding.imageSecond.setOnClickListener(new DialogActionListener(23));
        ((ViewFlipper) this.binding.viewFlipperFirst).setDisplayedChild(0);
        // The page of the result form (guilty party, lock and its reason), which writes the
        // choices into AppSettings.complaintState.
        ((ViewPager) this.binding.viewPager).setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return new ComplaintFormFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
        return this.binding.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The detail section (missed-call SMS, the recorded call) in the second flipper.
        if (getChildFragmentManager().findFragmentById(R.id.viewFlipperSecond) == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.viewFlipperSecond, new ComplaintDetailFragment()).commit();
        }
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
     * Sends the chosen result: the guilty party (userId), whether the driver is locked (flagC), the
     * lock days (lastValue) and the lock reason (count). The loading animation runs until the reply.
     */
    public final void saveResult() {
        ((ViewFlipper) this.binding.viewFlipperFirst).setDisplayedChild(1);
        ((CustomLottieView) this.binding.animationSecond).showAnimation();
        AppSettings settings = AppSettings.getInstance();
        HttpRequest request = HttpRequest.create(ApiUrls.complaintFinish);
        request.putInt("complaintId", complaintId());
        request.putInt("guiltyUserType", settings.userId);
        request.putInt("lockDriver", settings.flagC ? 1 : 0);
        request.putString("lockDays", settings.lastValue);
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
