package app.operator.ui;

import android.media.MediaPlayer;

import androidx.cardview.widget.CardView;

import java.util.Arrays;
import java.util.Locale;

import app.core.AppGlobals;
import app.dialog2.PlayerViewBinding;
import app.support.VoicePlayer;
import app.support.util.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import voice.VoiceListener;

/**
 * Shows the call-recording player's state on one recordings row (MultiTypeAdapter type 5): the
 * row's flipper goes to child 2 while the file downloads and child 1 while it plays, and back to 0
 * when paused or finished; the slider and the time text follow the playback position. Given to
 * VoicePlayer.downloadVoice by MultiActionClickListener kind 4. The recordings-row role (kind 8)
 * of the R8-merged app.task.ActionAdapter.
 */
public final class RecordingPlayerListener implements VoiceListener {
    public final SectionViewHolder holder;

    public RecordingPlayerListener(SectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onPlay() {
        PlayerViewBinding binding = this.holder.binding;
        binding.stateFlipper.setDisplayedChild(1);
        binding.playAnimation.hideAnimation();
    }

    @Override
    public void onPause() {
        PlayerViewBinding binding = this.holder.binding;
        binding.stateFlipper.setDisplayedChild(0);
        binding.playAnimation.hideAnimation();
    }

    /** The recording's length in ms becomes the slider's end. */
    @Override
    public void onDuration(int duration) {
        this.holder.binding.slider.setValueTo((float) duration);
    }

    /** Download started: the loading state. */
    @Override
    public void onDownloadStarted() {
        PlayerViewBinding binding = this.holder.binding;
        binding.stateFlipper.setDisplayedChild(2);
        binding.playAnimation.showAnimation();
    }

    /** No recording exists for this call. */
    @Override
    public void onUnavailable() {
        CardView root = this.holder.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Shows the fixed message for 1500 ms.
        AppGlobals.showSnackbar(root, "صوتی برای این تماس وجود ندارد", "", 1500L);
    }

    @Override
    public void onPlaybackCompleted() {
        PlayerViewBinding binding = this.holder.binding;
        binding.stateFlipper.setDisplayedChild(0);
        binding.playAnimation.hideAnimation();
        binding.slider.setValue(0.0f);
        binding.timeText.setText("00:00");
    }

    /** Once a second while playing: the slider and the mm:ss text follow the position. */
    @Override
    public void onVolumeChange(int position) {
        PlayerViewBinding binding = this.holder.binding;
        MediaPlayer player = VoicePlayer.getVoiceInstance().player;
        float total = player != null ? (float) player.getDuration() : 0.0f;
        float current = player != null ? (float) player.getCurrentPosition() : 0.0f;
        binding.slider.setValue(TextUtils2.progressRatio(current, total));
        int seconds = position / 1000;
        // A fixed locale keeps the formatted digits independent of the device locale.
        Locale locale = new Locale("en_US");
        Object[] objects = {seconds / 60, seconds % 60};
        binding.timeText.setText(String.format(locale, "%02d:%02d", Arrays.copyOf(objects, 2)));
    }
}
