/*
 * Holds the state of one cached download and drives it through the shared task executors. open
 * registers the entry in RequestRegistry under a key hashed from its path, sets state 1, takes a
 * fresh task id and submits it to the worker pool. enqueue and release post follow-up work to the
 * main executor unless state is 5. getCacheLimit lazily fills in a default limit on the shared
 * CallOptionConfig.
 */
package app.cache;

import app.calloption.CallOptionConfig;
import app.calloption.PrioritizedRunnable;
import app.calloption.RequestRegistry;
import app.task.ActionAdapter;
import app.task.TaskExecutor;
import app.transition.SentryInit;

import callback.ResponseCallback;

import dispatch.DelayedCallStarter;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import request.CacheRequest;
import request.CancelHandle;

import text.PathBuilder;

public final class DiskCacheEntry {
    public String bucket_id;
    public long cache_size;
    public String file_name;
    public int files_to_download;
    public long last_access_time;
    public int priority;
    public HashMap record;
    public CancelHandle request;
    public CacheRequest requestParams;
    public SentryInit reader;
    public int state;
    public String tag;
    public int task_id;
    public String url;
    public int url_hashCode;
    public SentryInit writer;

    /**
     * Double-checked lazy default: only a zero limit is replaced, under the class lock, so a
     * non-zero limit set elsewhere is returned unchanged and concurrent first callers write 20000
     * once.
     */
    public static int getCacheLimit() {
        CallOptionConfig callOptionConfig = CallOptionConfig.INSTANCE;
        if (callOptionConfig.cacheLimit == 0) {
            synchronized (CallOptionConfig.class) {
                if (callOptionConfig.cacheLimit == 0) {
                    callOptionConfig.cacheLimit = 20000;
                }
            }
        }
        return callOptionConfig.cacheLimit;
    }

    public final void enqueue(ResponseCallback responseCallback) {
        // State 5 blocks enqueue; otherwise state becomes 6 on the calling thread before the
        // DelayedCallStarter is posted.
        if (this.state != 5) {
            this.state = 6;
            ((TaskExecutor) ActionAdapter.getInstance().target).mainExecutor.execute(new DelayedCallStarter(29, this, responseCallback));
        }
    }

    public final void release() {
        // Posts a mode 1 CacheCleanupTask unless state is 5; no field of the entry changes here.
        if (this.state != 5) {
            ((TaskExecutor) ActionAdapter.getInstance().target).mainExecutor.execute(new CacheCleanupTask(this, 1));
        }
    }

    public final void open(CancelHandle cancelHandle) {
        // Stored first so that a later mode 0 CacheCleanupTask can cancel this handle.
        this.request = cancelHandle;
        String bucketId = this.bucket_id;
        String url = this.url;
        String fileName = this.file_name;
        StringBuilder pathBuilder = PathBuilder.create(bucketId);
        String separator = File.separator;
        // Appends separator, url, separator and file name to the builder created from bucket_id.
        String path = pathBuilder.append(separator).append(url).append(separator).append(fileName).toString();
        // the entry id is derived from the MD5 hex digest of its path
        byte[] digest = null;
        try {
            digest = MessageDigest.getInstance("MD5").digest(path.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("NoSuchAlgorithmException", e);
        } catch (UnsupportedEncodingException e2) {
            throw new RuntimeException("UnsupportedEncodingException", e2);
        }
        // Each byte becomes two lowercase hex digits, and values below 16 get a leading zero (0x0a
        // gives 0a), so a 16-byte MD5 digest yields 32 characters.
        StringBuilder hex = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            int value = b & 0xff;
            if (value < 16) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(value));
        }
        // The registry key is the String hashCode of the hex text, so two paths can map to one
        // key, and a later put with that key replaces the earlier entry.
        this.url_hashCode = hex.toString().hashCode();
        RequestRegistry requestRegistry = RequestRegistry.getInstance();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) requestRegistry.dialog;
        int hashCode = this.url_hashCode;
        concurrentHashMap.put(Integer.valueOf(hashCode), this);
        this.state = 1;
        // The id comes from a shared AtomicInteger in RequestRegistry, so each opened entry gets
        // the next value in turn.
        this.task_id = ((AtomicInteger) requestRegistry.binding).incrementAndGet();
        ((TaskExecutor) ActionAdapter.getInstance().target).workerPool.submit(new PrioritizedRunnable(this));
    }
}
