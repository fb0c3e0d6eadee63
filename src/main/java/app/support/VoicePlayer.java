package app.support;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.support.util.TextUtils2;
import io.sentry.Sentry;
import ir.cybevik.operator.app.MyApplication;
import voice.VoiceListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

/**
 * The call-recording player (complaint and mistake recordings): one shared instance holding the
 * MediaPlayer, the progress Timer, the recording's file and the listener that shows the player's
 * state. downloadVoice fetches the recording into storage "Voice/" (the folder keeps at most one
 * file) and plays it; a 1 s timer posts MainTask(19), which reports the position to the listener.
 * This is the voice role of the R8-merged app.complaint.ServiceHolder.
 */
public final class VoicePlayer {
    public static VoicePlayer voiceInstance;
    /** null while nothing is loaded, and again after a pause. */
    public MediaPlayer player;
    /** null while no progress timer runs. */
    public Timer timer;
    public File file;
    public VoiceListener listener;

    public static VoicePlayer getVoiceInstance() {
        if (voiceInstance == null) {
            voiceInstance = new VoicePlayer();
        }
        return voiceInstance;
    }

    /**
     * Exceptions, including a missing voice instance, are logged and swallowed.
     */
    public static void pauseVoice() {
        try {
            MediaPlayer player = voiceInstance.player;
            if (player != null && player.isPlaying()) {
                voiceInstance.player.pause();
                VoicePlayer instance = voiceInstance;
                // The player is dropped after pausing, so a later playVoice cannot resume it.
                // loadVoiceSource must set a player again.
                instance.player = null;
                instance.listener.onPause();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            Sentry.captureException(e1);
            TextUtils2.logError(e1, "z".concat(" class, pauseVoice method"));
        }
        // Runs even when nothing was playing, so the progress timer always stops here.
        cancelTimer();
    }

    public static void playVoice() {
        try {
            AppPreferences prefs = AppGlobals.getPrefManager();
            // When voice is turned off, nothing is started and no progress timer is created. The
            // setting defaults to on.
            if (!prefs.preferences.getBoolean(prefs.voiceEnabledKey, true)) {
                return;
            }
            MediaPlayer player = voiceInstance.player;
            if (player != null && !player.isPlaying()) {
                voiceInstance.player.start();
            }
            voiceInstance.listener.onPlay();
        } catch (Exception e1) {
            e1.printStackTrace();
            Sentry.captureException(e1);
            TextUtils2.logError(e1, "z".concat(" class, playVoice method"));
        }
        Log.i("z", "startTimer: ");
        VoicePlayer instance = voiceInstance;
        if (instance.timer == null) {
            // A cancelled java.util.Timer cannot take new tasks, so a fresh one is created
            // whenever cancelTimer cleared it.
            instance.timer = new Timer();
            instance.timer.scheduleAtFixedRate(new SeekBarUpdateTask(), 500L, 1000L);
        }
    }

    public static void cancelTimer() {
        try {
            Timer timer = voiceInstance.timer;
            if (timer == null) {
                return;
            }
            timer.cancel();
            // Cleared so playVoice sees no timer and creates a new one.
            voiceInstance.timer = null;
        } catch (Exception e1) {
            e1.printStackTrace();
            Sentry.captureException(e1);
            TextUtils2.logError(e1, "z".concat(" class, cancelTimer method"));
        }
    }

    public void loadVoiceSource(Uri uri) {
        if (voiceInstance.player != null) {
            voiceInstance.player.release();
        }
        voiceInstance.player = MediaPlayer.create(MyApplication.context, uri);
        if (voiceInstance.player == null) {
            return;
        }
        voiceInstance.player.setOnCompletionListener(new PlaybackCompletionListener());
        voiceInstance.listener.onDuration(voiceInstance.player.getDuration());
    }

    /**
     * Plays the recording fileName, downloading it from url first unless it is already stored.
     * An empty url or file name, or a value of "0", means no recording exists: the listener then
     * gets onUnavailable.
     */
    public void downloadVoice(String url, String fileName, VoiceListener listener) {
        VoicePlayer instance = voiceInstance;
        instance.listener = listener;
        // The path is the storage path plus "Voice/" plus the name, e.g. "a.mp3" becomes storage
        // path + "Voice/a.mp3".
        instance.file = new File(AppGlobals.getDirRoot() + "Voice/" + fileName);
        MediaPlayer player = voiceInstance.player;
        if (player != null && player.isPlaying()) {
            pauseVoice();
        }
        // A stored file is played straight away and no download is started.
        if (voiceInstance.file.isFile()) {
            loadVoiceSource(Uri.fromFile(voiceInstance.file));
            playVoice();
            return;
        }
        if (url != null && !url.isEmpty() && !"0".equals(url) && fileName != null && !fileName.isEmpty() && !"0".equals(fileName)) {
            try {
                URL voiceUrl = new URL(url);
                String directory = AppGlobals.getDirRoot().concat("Voice/");
                // Every file in the Voice folder is deleted before downloading, so at most one
                // recording stays stored.
                new File(directory).mkdirs();
                File folder = new File(directory);
                if (folder.isDirectory()) {
                    String[] names = folder.list();
                    for (int i1 = 0; i1 < names.length; i1++) {
                        new File(folder, names[i1]).delete();
                    }
                }
                AppPreferences prefs = AppGlobals.getPrefManager();
                String authorization = prefs.preferences.getString(prefs.authorizationKey, "");
                String idToken = prefs.preferences.getString(prefs.idTokenKey, "");
                new Thread(() -> download(voiceUrl, new File(directory + fileName), authorization, idToken)).start();
            } catch (Exception e1) {
                e1.printStackTrace();
                Sentry.captureException(e1);
                TextUtils2.logError(e1, "z".concat(" class, startDownload method"));
                voiceInstance.listener.onUnavailable();
                return;
            }
            voiceInstance.listener.onDownloadStarted();
            return;
        }
        voiceInstance.listener.onUnavailable();
    }

    /**
     * Runs on a worker thread. Sends the Authorization and id_token headers (empty when not
     * stored), 20 s timeouts. On success the listener hears onDownloaded and the file is played
     * 500 ms later; on failure the partly written file is deleted, and a 404 (no recording on the
     * server) tells the listener onUnavailable.
     */
    private void download(URL url, File target, String authorization, String idToken) {
        int code = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            connection.setRequestProperty("Authorization", authorization);
            connection.setRequestProperty("id_token", idToken);
            code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e("z", "onError: " + code);
            Log.e("z", "onError: " + e.getMessage());
            try {
                target.delete();
            } catch (Exception exception) {
                exception.printStackTrace();
                Sentry.captureException(exception);
            }
            if (code == 404) {
                AppGlobals.getHandler().post(() -> voiceInstance.listener.onUnavailable());
            }
            return;
        }
        AppGlobals.getHandler().post(() -> voiceInstance.listener.onDownloaded());
        AppGlobals.getHandler().postDelayed(() -> {
            loadVoiceSource(Uri.fromFile(target));
            playVoice();
        }, 500L);
    }
}
