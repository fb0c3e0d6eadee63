/*
 * Callbacks a player sends to its owner for playback, seek, volume, release and error events.
 */
package app.support;

public interface PlaybackListener {
    void onNext();

    void onPause();

    void onPlay();

    void onPlaybackCompleted();

    void onRelease();

    void onSeek(int i);

    void onStop();

    void onVolumeChange(int i);

    void onError();
}
