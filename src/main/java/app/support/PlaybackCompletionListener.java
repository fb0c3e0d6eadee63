/*
 * Forwards MediaPlayer completion to the listener on VoicePlayer's current instance, then stops
 * the playback timer through VoicePlayer.
 */
package app.support;


import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements android.media.MediaPlayer.OnCompletionListener {
    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VoicePlayer.voiceInstance.listener.onPlaybackCompleted();
        VoicePlayer.cancelTimer();
    }
}
