package app.complaint.ui;

import android.widget.TextView;

import voice.VoiceListener;

/**
 * Shows the state of the complaint's recorded call on the complaint screen
 * (ComplaintDetailFragment): downloading, playing, paused, finished, or no recording.
 */
public final class ComplaintVoiceListener implements VoiceListener {
    private final TextView state;

    public ComplaintVoiceListener(TextView state) {
        this.state = state;
    }

    @Override
    public void onPlay() {
        state.setText("در حال پخش");
    }

    @Override
    public void onPause() {
        state.setText("متوقف شد");
    }

    /** The recording's length, shown in seconds. */
    @Override
    public void onDuration(int duration) {
        state.setText((duration / 1000) + " ثانیه");
    }

    @Override
    public void onDownloadStarted() {
        state.setText("در حال دریافت صدا");
    }

    @Override
    public void onUnavailable() {
        state.setText("صدایی برای این شکایت ثبت نشده است");
    }

    @Override
    public void onPlaybackCompleted() {
        state.setText("پخش تمام شد");
    }
}
