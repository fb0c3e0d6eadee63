/*
 * Produces composition results as a Callable, with the meaning of the three Object fields set by
 * mode. Mode 0 loads an animation by URL. It first tries a cached file when a cache key is given,
 * then falls back to an HTTP fetch parsed by the shared task holder, and puts any successful
 * composition into the in-memory cache under that key. Mode 1 hands the same context, URL and key
 * to CompositionParser.fetchComposition, and any other mode runs an ACRA report interaction on a
 * file. Errors in mode 0 come back inside the CompositionResult instead of being thrown.
 */
package app.lottie;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.util.Pair;

import app.complaint.ListDialogBinding;
import app.core2.CompressionType;
import app.core2.FetchResult;
import app.core2.TaggedHandler;
import app.core2.TaskHolder;

import helpers.ViewUtils;

import lottieutil.Logger2;

import model.Cache;

import network.ObservableOptions;

import report.ReportData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.acra.ACRA;
import org.acra.interaction.ReportInteraction;

public final class CompositionFetchTask implements Callable {
    public final int mode;
    public final Object context;
    public final Object input;
    public final Object key;

    public CompositionFetchTask(Object context, Object input, Object key, int mode) {
        this.mode = mode;
        this.context = context;
        this.input = input;
        this.key = key;
    }

    private Object loadComposition() {
        CompositionResult compositionResult;
        Pair pair;
        Context context = (Context) this.context;
        String url = (String) this.input;
        String cacheKey = (String) this.key;
        // Lazily creates the shared TaskHolder with double-checked locking: the second read inside
        // the lock stops two threads that both saw null from each creating a holder.
        TaskHolder taskHolder = ViewUtils.taskHolder;
        LottieComposition lottieComposition = null;
        if (taskHolder == null) {
            synchronized (TaskHolder.class) {
                taskHolder = ViewUtils.taskHolder;
                if (taskHolder == null) {
                    taskHolder = new TaskHolder(ViewUtils.createCacheHandler(context), new ObservableOptions());
                    ViewUtils.taskHolder = taskHolder;
                }
            }
        }
        LottieComposition lottieComposition2 = null;
        // With a null cache key the file cache is skipped and the result is never stored in the
        // in-memory cache, so every such call goes to the network.
        if (cacheKey != null) {
            TaggedHandler taggedHandler = (TaggedHandler) taskHolder.target;
            CompressionType compressionType = CompressionType.JSON;
            Pair pair2 = null;
            // A FileNotFoundException here leaves pair2 null, so a cached file that cannot be
            // opened counts as a miss and the network path runs.
            try {
                File cachedFile = taggedHandler.getCachedFile(url);
                if (cachedFile != null) {
                    FileInputStream fileInputStream = new FileInputStream(cachedFile);
                    // The compression type comes only from the file suffix: a name ending in .zip
                    // is ZIP, one ending in .gz is GZIP, and anything else stays JSON.
                    if (cachedFile.getAbsolutePath().endsWith(".zip")) {
                        compressionType = CompressionType.ZIP;
                    } else if (cachedFile.getAbsolutePath().endsWith(".gz")) {
                        compressionType = CompressionType.GZIP;
                    }
                    cachedFile.getAbsolutePath();
                    Logger2.debug();
                    pair = new Pair(compressionType, fileInputStream);
                } else {
                    pair = null;
                }
                pair2 = pair;
            } catch (FileNotFoundException unused) {
            }
            if (pair2 != null) {
                CompressionType compressionType2 = (CompressionType) pair2.first;
                InputStream inputStream = (InputStream) pair2.second;
                // Dispatches on the enum ordinal, so it depends on CompressionType's declaration
                // order: ordinal 1 is read as a zip archive, 2 as gzip, and every other value as
                // plain JSON.
                int ordinal = compressionType2.ordinal();
                if (ordinal == 1) {
                    compositionResult = CompositionParser.parseZipStream(context, new ZipInputStream(inputStream), cacheKey);
                } else if (ordinal != 2) {
                    compositionResult = CompositionParser.parseStream(inputStream, cacheKey);
                } else {
                    try {
                        // The GZIPInputStream constructor reads the gzip header at once, so a
                        // corrupt file fails here and is wrapped into a failed result rather than
                        // thrown.
                        compositionResult = CompositionParser.parseStream(new GZIPInputStream(inputStream), cacheKey);
                    } catch (IOException e) {
                        compositionResult = new CompositionResult(e);
                    }
                }
                // A cache hit that fails to parse leaves lottieComposition2 null, which sends the
                // request on to the network below.
                lottieComposition2 = compositionResult.value;
                if (lottieComposition2 == null) {
                    lottieComposition2 = null;
                }
            }
            lottieComposition = lottieComposition2;
        }
        if (lottieComposition != null) {
            compositionResult = new CompositionResult(lottieComposition);
        } else {
            Logger2.debug();
            Logger2.debug();
            FetchResult fetchResult = null;
            try {
                fetchResult = ObservableOptions.fetch(url);
                HttpURLConnection httpURLConnection = fetchResult.connection;
                int success = 1;
                try {
                    // Only 2xx status codes count as success: 200 / 100 is 2, while 404 / 100 is 4
                    // and becomes an IllegalArgumentException carrying the fetch's error message.
                    // An IOException while reading the status is also treated as failure.
                    if (httpURLConnection.getResponseCode() / 100 != 2) {
                        success = 0;
                    }
                } catch (IOException unused) {
                    success = 0;
                }
                if (success != 0) {
                    // The body is handed to the shared task holder together with its content type
                    // and the cache key.
                    CompositionResult parseComposition = taskHolder.parseComposition(context, url, httpURLConnection.getInputStream(), httpURLConnection.getContentType(), cacheKey);
                    LottieComposition lottieComposition3 = parseComposition.value;
                    Logger2.debug();
                    compositionResult = parseComposition;
                } else {
                    compositionResult = new CompositionResult(new IllegalArgumentException(fetchResult.getErrorMessage()));
                }
            } catch (Exception e) {
                compositionResult = new CompositionResult(e);
            } finally {
                // the fetch result is closed whenever the fetch itself succeeded
                if (fetchResult != null) {
                    try {
                        fetchResult.close();
                    } catch (IOException e) {
                        Logger2.error("LottieFetchResult close failed ", e);
                    }
                }
            }
        }
        // Successes from both the file cache and the network are stored in the in-memory cache,
        // but only when a key was given.
        if (cacheKey != null && (lottieComposition2 = compositionResult.value) != null) {
            Cache.instance.cache.put(cacheKey, lottieComposition2);
        }
        return compositionResult;
    }

    private Object fetchComposition() {
        return CompositionParser.fetchComposition((Context) this.context, (String) this.input, (String) this.key);
    }

    /**
     * In this mode the context field holds a ListDialogBinding that supplies the Application and
     * ReportData, the input field holds the interaction and the key field holds the report file.
     * The class name is logged first only when ACRA developer logging is on.
     */
    private Object performReportInteraction() {
        ListDialogBinding listDialogBinding = (ListDialogBinding) this.context;
        ReportInteraction reportInteraction = (ReportInteraction) this.input;
        File file = (File) this.key;
        if (ACRA.DEV_LOGGING) {
            String str = ACRA.LOG_TAG;
            StringBuilder sb = new StringBuilder("Calling ReportInteraction of class ");
            sb.append(reportInteraction.getClass().getName());
            Log.d(str, sb.toString());
        }
        return reportInteraction.performInteraction((Application) listDialogBinding.application, (ReportData) listDialogBinding.reportData, file);
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Any mode other than 0 and 1 falls to the report interaction, so the fields must match
        // the types that path casts to.
        switch (this.mode) {
            case 0:
                return loadComposition();
            case 1:
                return fetchComposition();
            default:
                return performReportInteraction();
        }
    }
}
