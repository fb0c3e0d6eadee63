package app.operator.ui;

import android.media.MediaPlayer;

import com.google.android.material.slider.Slider;

import app.support.VoicePlayer;

/**
 * Seek bar of a call-recording row (MultiTypeAdapter view type 5): when the user drags the slider,
 * playback of the shared recording player jumps there. The slider runs in milliseconds (its end is
 * the recording's length).
 */
public final class RecordingSeekListener implements Slider.OnChangeListener {
    public final SectionViewHolder holder;

    public RecordingSeekListener(SectionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // Values set by the progress updates are not seeks.
        if (!fromUser) {
            return;
        }
        MediaPlayer player = VoicePlayer.getVoiceInstance().player;
        if (player != null) {
            player.seekTo((int) value);
        }
    }
}
