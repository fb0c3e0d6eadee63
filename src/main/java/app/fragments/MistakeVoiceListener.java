package app.fragments;

import android.media.MediaPlayer;

import app.support.VoicePlayer;
import app.support.util.TextUtils2;
import voice.VoiceListener;

/**
 * Shows the state of the mistake's call recording on MistakeDetailFragment: controlSwitcher child 1
 * holds the player controls; stateSwitcher child 0 is stopped, 1 playing, 2 loading; the wave
 * animation runs while playing. Given to VoicePlayer.downloadVoice by DialogClickListener 2. This
 * is the voice role (kind 26) of the R8-merged app.core2.TaggedHandler.
 */
public final class MistakeVoiceListener implements VoiceListener {
    public final MistakeDetailFragment fragment;

    public MistakeVoiceListener(MistakeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlay() {
        fragment.binding.controlSwitcher.setDisplayedChild(1);
        fragment.binding.stateSwitcher.setDisplayedChild(1);
        fragment.binding.waveAnimation.playAnimation();
    }

    /** Download started: the loading state. */
    @Override
    public void onDownloadStarted() {
        fragment.binding.stateSwitcher.setDisplayedChild(2);
        fragment.binding.waveAnimation.stopAnimation();
    }

    /** The recording's length in ms becomes the slider's end. */
    @Override
    public void onDuration(int duration) {
        fragment.binding.progressSlider.setValueTo((float) duration);
    }

    @Override
    public void onPause() {
        fragment.binding.stateSwitcher.setDisplayedChild(0);
        fragment.binding.waveAnimation.stopAnimation();
    }

    /** No recording exists for this mistake. */
    @Override
    public void onUnavailable() {
        fragment.binding.controlSwitcher.setDisplayedChild(1);
    }

    public void onPlaybackCompleted() {
        fragment.binding.progressSlider.setValue(0.0f);
        fragment.binding.stateSwitcher.setDisplayedChild(0);
        fragment.binding.waveAnimation.stopAnimation();
    }

    /** Called with the playback position; moves the slider to the played fraction. */
    public void onVolumeChange(int position) {
        MediaPlayer mediaPlayer = VoicePlayer.getVoiceInstance().player;
        float duration = mediaPlayer != null ? (float) mediaPlayer.getDuration() : 0.0f;
        MediaPlayer mediaPlayer2 = VoicePlayer.getVoiceInstance().player;
        float progress = TextUtils2.progressRatio(mediaPlayer2 != null ? (float) mediaPlayer2.getCurrentPosition() : 0.0f, duration);
        fragment.binding.progressSlider.setValue(progress);
    }
}
