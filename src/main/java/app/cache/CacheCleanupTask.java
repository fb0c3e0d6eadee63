/*
 * Runs one follow-up action on a DiskCacheEntry on the main executor, with the action chosen by
 * the integer given at construction. Mode 0 tears the entry down: it cancels its handle, clears
 * its request, reader and writer references, and removes it from RequestRegistry under the same
 * url_hashCode key that DiskCacheEntry.open used to register it. DiskCacheEntry.release posts mode
 * 1.
 */
package app.cache;

import app.calloption.RequestRegistry;
import app.transition.SentryInit;

import java.util.concurrent.ConcurrentHashMap;

import request.CancelHandle;

public final class CacheCleanupTask implements Runnable {
    /**
     * Chooses the branch in run: 0 tears down, 1 goes to the reader branch, and any other value
     * goes to the writer branch.
     */
    public final int task;
    public final DiskCacheEntry entry;

    public CacheCleanupTask(DiskCacheEntry diskCacheEntry, int i) {
        this.task = i;
        this.entry = diskCacheEntry;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.task;
        DiskCacheEntry diskCacheEntry = this.entry;
        switch (i) {
            case 0:
                // cancel the running request and drop the entry from the registry
                CancelHandle cancelHandle = diskCacheEntry.request;
                if (cancelHandle != null) {
                    cancelHandle.cancel();
                }
                // Nulling the handle after cancelling means a second mode 0 run on this entry
                // skips the cancel call.
                diskCacheEntry.requestParams = null;
                diskCacheEntry.request = null;
                diskCacheEntry.reader = null;
                diskCacheEntry.writer = null;
                ((ConcurrentHashMap) RequestRegistry.getInstance().dialog).remove(Integer.valueOf(diskCacheEntry.url_hashCode));
                return;
            case 1:
                SentryInit reader = diskCacheEntry.reader;
                if (reader != null) {
                    reader.getClass();
                }
                return;
            default:
                SentryInit writer = diskCacheEntry.writer;
                if (writer != null) {
                    writer.getClass();
                }
                return;
        }
    }
}
