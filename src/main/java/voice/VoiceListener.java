package voice;

/**
 * Listener of a call-recording player (app.complaint.ServiceHolder): told when the download of the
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
}
