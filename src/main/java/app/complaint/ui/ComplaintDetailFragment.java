package app.complaint.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import app.model.ComplaintDetailsModel;
import app.support.VoicePlayer;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import kotlin.jvm.internal.Intrinsics;

import net.melsatia.HttpRequest;

/**
 * The complaint detail section of the complaint screen (ComplaintFragment shows it in its second
 * flipper): the missed-call SMS to the customer (complaintMissedCallSms; the reply is
 * complaints.ResponseTask kind 4 through ResultDispatcher tag 21, a failure RequestFailedTask 20,
 * both resetting the two flippers and loading animations) and the complaint's recorded call
 * (VoicePlayer, its state shown by ComplaintVoiceListener). The shipped build also knew it as
 * ComplaintFormHelper and DualFlipperFragment.
 */
public final class ComplaintDetailFragment extends Fragment {
    /** The class name used in error reports. */
    public final String tag = "ComplaintDetailFragment";
    public ComplaintDetailBinding binding;

    public final ComplaintDetailBinding getBinding() {
        ComplaintDetailBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_complaint_detail, viewGroup, false);
        this.binding = new ComplaintDetailBinding(
                (ViewFlipper) view.findViewById(R.id.complaintDetailPrimaryFlipper),
                (CustomLottieView) view.findViewById(R.id.complaintDetailPrimaryLoading),
                (ViewFlipper) view.findViewById(R.id.complaintDetailSecondaryFlipper),
                (CustomLottieView) view.findViewById(R.id.complaintDetailSecondaryLoading));
        view.findViewById(R.id.complaintMissedCallSmsButton).setOnClickListener(v -> sendMissedCallSms());
        ComplaintVoiceListener voiceListener = new ComplaintVoiceListener(view.findViewById(R.id.complaintVoiceState));
        view.findViewById(R.id.complaintVoiceButton).setOnClickListener(v -> playOrPauseVoice(voiceListener));
        return view;
    }

    /** Sends the customer the missed-call SMS; both sections wait on their loading pages. */
    public final void sendMissedCallSms() {
        ComplaintDetailsModel model = ComplaintFragment.complaintDetailsModel;
        getBinding().primaryFlipper.setDisplayedChild(1);
        getBinding().secondaryFlipper.setDisplayedChild(1);
        getBinding().primaryLoading.showAnimation();
        getBinding().secondaryLoading.showAnimation();
        HttpRequest request = HttpRequest.create(ApiUrls.complaintMissedCallSms);
        request.putInt("complaintId", model != null ? model.complaintId : 0);
        request.callback = new ResultDispatcher(21, this);
        request.post();
    }

    /**
     * Pauses the recording while it plays; otherwise plays it, downloading it first. The file is
     * named by the recording's id (complaintVoipId; 0 when the complaint has none).
     */
    private void playOrPauseVoice(ComplaintVoiceListener listener) {
        VoicePlayer player = VoicePlayer.getVoiceInstance();
        if (player.player != null && player.player.isPlaying()) {
            VoicePlayer.pauseVoice();
            return;
        }
        ComplaintDetailsModel model = ComplaintFragment.complaintDetailsModel;
        if (model == null) {
            listener.onUnavailable();
            return;
        }
        player.downloadVoice(model.voipLinkComplaint, String.valueOf(model.complaintVoipId), listener);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        VoicePlayer.getVoiceInstance();
        VoicePlayer.pauseVoice();
    }
}
