package voice;

/**
 * Listener of the call-recording player (app.support.VoicePlayer): told when the download of the
 * recording starts or when there is none, of its length once loaded, and when playback plays or
 * pauses. MistakeVoiceListener shows these states on the mistake screen.
 */
public interface VoiceListener {
    void onPlay();

    void onPause();

    /** The recording's length in milliseconds. */
    void onDuration(int duration);

    void onDownloadStarted();

    /** No recording exists to play. */
    void onUnavailable();

    /** The download finished; the file is played shortly after. */
    default void onDownloaded() {
    }

    /** Playback reached the end. */
    default void onPlaybackCompleted() {
    }

    /** The playback position in milliseconds, once a second while playing (MainTask 19). */
    default void onVolumeChange(int position) {
    }
}
