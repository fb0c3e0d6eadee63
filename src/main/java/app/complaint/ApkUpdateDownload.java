package app.complaint;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.core.AppGlobals;
import app.response.ApiResponseTask;
import app.support.util.TextUtils2;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app-update download: the startDownload role of the R8-merged app.complaint.DownloadDialog,
 * with the two results its download callback (the R8-merged app.complaint.CarDataHelper) handles:
 * install on completion, and on an error the retry question whose "try again" is ApiResponseTask
 * kind 10. The shipped build downloads with PRDownloader, which is not served; this uses OkHttp
 * with the same 20 s timeouts and the same file, getDirRoot() + "Download/" + the url's file name
 * + ".apk".
 */
public final class ApkUpdateDownload {

    public void startDownload(String url) {
        String directory = AppGlobals.getDirRoot().concat("Download/");
        File file = new File(directory, TextUtils2.fileNameFromUrl(url) + ".apk");
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .build();
        Request request = new Request.Builder().url(url).header("User-Agent", "PRDownloader").build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppGlobals.getHandler().post(() -> onError(url, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response body = response) {
                    if (!body.isSuccessful()) {
                        throw new IOException("HTTP " + body.code());
                    }
                    file.getParentFile().mkdirs();
                    try (InputStream in = body.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    }
                    AppGlobals.getHandler().post(() -> install(url));
                } catch (IOException e) {
                    AppGlobals.getHandler().post(() -> onError(url, e));
                }
            }
        });
    }

    /**
     * Asks whether to try again; "try again" downloads the same url once more.
     */
    public void onError(String url, Exception error) {
        Log.i("TAG", "onError: " + (error != null ? error.getMessage() : null));
        MessageDialog dialog = new MessageDialog();
        dialog.message = "\u0645\u0634\u06a9\u0644\u06cc \u062f\u0631 \u0628\u0647 \u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0648\u062c\u0648\u062f \u0627\u0645\u062f \u0644\u0637\u0641\u0627 \u0628\u0639\u062f \u0627\u0632 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        dialog.positiveButton = new DialogButton(new ApiResponseTask(10, this, url), "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f");
        dialog.negativeButton = new DialogButton(null, "\u0641\u0639\u0644\u0627 \u0646\u0647");
        dialog.show();
    }

    /**
     * Opens the package installer on the downloaded file; if it is absent, only a toast is shown.
     */
    public void install(String url) {
        Activity activity = AppGlobals.currentActivity();
        File file = new File(AppGlobals.storagePath() + "Download/" + TextUtils2.fileNameFromUrl(url) + ".apk");
        Log.i("LOG", "install: " + file.getPath());
        if (file.exists()) {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= 24) {
                // The authority has to match a FileProvider declared in the manifest.
                intent.setDataAndType(FileProvider.getUriForFile(activity, "androidx.multidex.provider", file),
                        "application/vnd.android.package-archive");
                intent.addFlags(1);
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(268435456);
            }
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "\u0651File not found!", 0).show();
    }
}
