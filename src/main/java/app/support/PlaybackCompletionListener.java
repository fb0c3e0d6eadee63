package app.support;

import app.complaint.ServiceHolder;

import android.media.MediaPlayer;

/**
 * When playback finishes, notifies the voice listener first and then cancels the timer.
 */
public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        ((PlaybackListener) ServiceHolder.voiceInstance.quaternary).onPlaybackCompleted();
        ServiceHolder.cancelTimer();
    }
}
