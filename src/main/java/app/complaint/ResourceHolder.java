/*
 * One class plays several roles, chosen by the constructor and recorded in kind, and each role
 * reads its own meaning into the five untyped fields. Kind 1 describes a font provider request for
 * toString; kind 0 wraps a database with prepared statements for deleteService, deleteDispatch and
 * queryCallCustomer; kind 11 tracks frame metrics for Sentry through trackActivity,
 * collectFrameMetrics and removeMetrics. The six-argument constructor takes any kind, and
 * rebuildIndex and fillSlots read the fields as index, resolver and slot structures. Methods cast
 * fields to what their role expects, so a call on a holder built for another role fails.
 */
package app.complaint;

import android.app.Activity;
import android.database.Cursor;
import android.os.Handler;
import android.util.Base64;
import android.util.SparseIntArray;

import androidx.core.app.FrameMetricsAggregator;

import app.operator.ui.ResponseTask;
import chain.Chain;
import chain.Column;
import chain.Index;
import chain.Link;
import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;
import ir.cybevik.operator.dataBase.MyDB_Impl;
import point.Counter;
import point.Point;
import resolver.Resolver;
import service.ServiceStarter;
import slot.Slot;
import sqlite.SqliteStatement;
import variable.VariableSlot;
import window.WindowUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceHolder {
    /**
     * Set once by the constructor; only toString reads it, so the other methods rely on the caller
     * to match the role.
     */
    public final int kind;
    public Object helper;
    public Object dispatchDao;
    public Object customerDao;
    public Object handle;
    public Object cache;

    public ResourceHolder() {
        this.kind = 12;
    }

    /**
     * authority, providerPackage and certificates must be non-null, while query is stored
     * unchecked. cache gets the three strings joined by hyphens: "a", "b" and "c" give "a-b-c",
     * and a null query gives "a-b-null".
     */
    public ResourceHolder(String authority, String providerPackage, String query, List certificates) {
        this.kind = 1;
        // getClass() serves as a null check
        authority.getClass();
        this.handle = authority;
        providerPackage.getClass();
        this.helper = providerPackage;
        this.dispatchDao = query;

        certificates.getClass();
        this.customerDao = certificates;
        this.cache = authority + "-" + providerPackage + "-" + query;
    }

    /**
     * For kind 1 each certificate list becomes a bracketed group of quoted Base64 strings, flag 0
     * being Base64.DEFAULT; certificates must be a list of lists of byte arrays or the casts throw
     * ClassCastException. Every other kind falls back to Object.toString.
     */
    public String toString() {
        switch (this.kind) {
            case 1:
                List<List<byte[]>> certs = (List<List<byte[]>>) this.customerDao;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("FontRequest {mProviderAuthority: " + (String) this.handle + ", mProviderPackage: "
                        + (String) this.helper + ", mQuery: " + (String) this.dispatchDao + ", mCertificates:");
                for (int i = 0; i < certs.size(); ++i) {
                    stringBuilder.append(" [");
                    List<byte[]> set = certs.get(i);
                    for (int j = 0; j < set.size(); ++j) {
                        stringBuilder.append(" \"");
                        stringBuilder.append(Base64.encodeToString((byte[]) set.get(j), 0));
                        stringBuilder.append("\"");
                    }
                    stringBuilder.append(" ]");
                }
                stringBuilder.append("}");
                stringBuilder.append("mCertificatesArray: 0");
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Database role: handle is the database, customerDao holds the statement deleteService runs
     * and cache the one deleteDispatch runs.
     */
    public ResourceHolder(MyDB_Impl myDatabase) {
        this.kind = 0;
        this.handle = myDatabase;
        this.helper = new InsertAdapter(myDatabase, 12);
        this.dispatchDao = new WriteStatement(myDatabase, 9);
        this.customerDao = new WriteStatement(myDatabase, 10);
        new WriteStatement(myDatabase, 11);
        this.cache = new WriteStatement(myDatabase, 12);
        new WriteStatement(myDatabase, 13);
    }

    /**
     * Frame-tracking role: helper holds the options, dispatchDao a concurrent map read by
     * removeMetrics, customerDao a WeakHashMap so tracked activities can still be garbage
     * collected, and cache the holder whose Handler runSafely posts to. handle gets a
     * FrameMetricsAggregator only when the F_2.b call returns non-null; left null, it keeps
     * isFramesTrackingEnabled false.
     */
    public ResourceHolder(SentryAndroidOptions sentryAndroidOptions) {
        this.kind = 11;
        io.sentry.android.core.v_2 handlerHolder = new io.sentry.android.core.v_2();
        this.handle = null;
        this.dispatchDao = new ConcurrentHashMap();
        this.customerDao = new WeakHashMap();
        if (io.sentry.android.core.F_2.b("androidx.core.app.FrameMetricsAggregator", sentryAndroidOptions.getLogger()) != null) {
            this.handle = new FrameMetricsAggregator();
        }
        this.helper = sentryAndroidOptions;
        this.cache = handlerHolder;
    }

    /**
     * Arguments go in order to handle, helper, dispatchDao, customerDao and cache, and kind is
     * taken as given.
     */
    public ResourceHolder(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int kind) {
        this.kind = kind;
        this.handle = obj;
        this.helper = obj2;
        this.dispatchDao = obj3;
        this.customerDao = obj4;
        this.cache = obj5;
    }

    /**
     * For each chain at level, reads the chain's own column value at that level, then visits its
     * links in ascending key order and looks each key up in the slot table held in customerDao.
     * Chains whose value is 1 flip every linked slot that has a column; other chains go through
     * the reset scan below.
     */
    public void rebuildIndex(int level) {
        ArrayList chains = (ArrayList) ((Index[]) this.dispatchDao)[level].chains;
        int size = chains.size();
        int index = 0;
        while (index < size) {
            Object item = chains.get(index);
            index++;
            Chain chainAtLevel = (Chain) item;
            int chainValue = ((Column) chainAtLevel.column).get(level);
            for (Link link : (Collection<Link>) ((TreeMap) chainAtLevel.links.map).values()) {
                Slot variableSlot = (VariableSlot) ((ServiceTypeDialog) this.customerDao).lookup(link.key);
                int newValue = 1;
                if (chainValue == 1) {
                    Column columnValue = (Column) variableSlot.value;
                    if (columnValue == null) {
                        continue;
                    }
                    int generationId = columnValue.get(level);
                    // The test reduces to generationId == 1: a stored 1 becomes 0, while 0 or 2
                    // become 1.
                    if (generationId != 0 && generationId == 1) {
                        newValue = 0;
                    }
                    ((Column) variableSlot.value).set(level, newValue);
                    continue;
                }
                // The scan stops at the first value other than -1 and leaves the slot alone: data
                // {-1, -1} or an empty array resets it to 0, while {-1, 3} keeps it.
                ServiceStarter valueField = ((Column) variableSlot.value).values[level];
                int position = 0;
                // Reset the slot only when every stored value is still unset (-1)
                while (true) {
                    int[] values = (int[]) valueField.data;
                    if (position < values.length) {
                        if (values[position] != -1) {
                            break;
                        }
                        position++;
                        continue;
                    }
                    Column column = (Column) variableSlot.value;
                    if (column == null) {
                        // A slot with no column gets a new Column(level, 0) instead of an update.
                        variableSlot.value = new Column(level, 0);
                        break;
                    }
                    column.set(level, 0);
                    break;
                }
            }
        }
    }

    /**
     * Seeds the targetLevel values of every active chain at sourceLevel and appends those chains,
     * in order, to the list in cache; inactive chains are neither touched nor appended, and a
     * repeated call appends the same chains again. With a positive counter at targetLevel each
     * chain is filled with what the resolver in helper returns for its first point (null if it has
     * none) and that counter; otherwise every entry becomes 2.
     */
    public void fillSlots(int sourceLevel, int targetLevel) {
        Index[] indexes = (Index[]) this.dispatchDao;
        ArrayList chains = (ArrayList) indexes[sourceLevel].chains;
        int size = chains.size();
        for (int i = 0; i < size; i++) {
            Chain chain = (Chain) chains.get(i);
            if (chain.active) {
                Counter chainFirstCounter = indexes[targetLevel].counter;
                if (chainFirstCounter.count() > 0) {
                    Point point;
                    Resolver resolver = (Resolver) this.helper;
                    if (chain.points.length > 0) {
                        point = chain.points[0];
                    } else {
                        point = null;
                    }
                    int resolved = resolver.resolve(point, chainFirstCounter);
                    ServiceStarter valueField = ((Column) chain.column).values[targetLevel];
                    for (int j = 0; j < ((int[]) valueField.data).length; j++) {
                        ((int[]) valueField.data)[j] = resolved;
                    }
                } else {
                    ServiceStarter valueField2 = ((Column) chain.column).values[targetLevel];
                    for (int j = 0; j < ((int[]) valueField2.data).length; j++) {
                        ((int[]) valueField2.data)[j] = 2;
                    }
                }
                ((ArrayList) this.cache).add(chain);
            }
        }
    }

    /**
     * Synchronized with removeMetrics and does nothing while tracking is off. runSafely runs the
     * task at once on the main thread but only posts it from other threads, so there the snapshot
     * taken next may come before it. A null snapshot stores nothing; otherwise the entry for this
     * activity is replaced.
     */
    public synchronized void trackActivity(Activity activity) {
        if (!isFramesTrackingEnabled()) {
            return;
        }
        runSafely(new io.sentry.android.core.c_2(this, activity, 0), "FrameMetricsAggregator.add");
        io.sentry.android.core.d_2 metrics = collectFrameMetrics();
        if (metrics != null) {
            ((WeakHashMap) this.customerDao).put(activity, metrics);
        }
    }

    /**
     * Returns null when tracking is off or there is no aggregator, and zero counts when the first
     * metrics array is missing. Otherwise it sums that array, keys being durations and values
     * frame counts: {5: 100, 20: 3, 800: 1} gives 104 total, 3 slow and 1 frozen, and a key of
     * exactly 16 counts as neither while exactly 700 counts as slow.
     */
    public io.sentry.android.core.d_2 collectFrameMetrics() {
        if (isFramesTrackingEnabled()) {
            FrameMetricsAggregator frameMetricsAggregator = (FrameMetricsAggregator) this.handle;
            if (frameMetricsAggregator != null) {
                SparseIntArray[] metrics = frameMetricsAggregator.a.i();
                int totalFrames = 0;
                int slowFrames;
                int frozenFrames;
                SparseIntArray durations;
                if (metrics != null && metrics.length > 0 && (durations = metrics[0]) != null) {
                    slowFrames = 0;
                    frozenFrames = 0;
                    for (int i = 0; i < durations.size(); i++) {
                        int keyAt = durations.keyAt(i);
                        int valueAt = durations.valueAt(i);
                        totalFrames += valueAt;
                        // keys are frame durations: above 700 counts as frozen, above 16 as slow
                        if (keyAt > 700) {
                            frozenFrames += valueAt;
                        } else if (keyAt > 16) {
                            slowFrames += valueAt;
                        }
                    }
                } else {
                    slowFrames = 0;
                    frozenFrames = 0;
                }
                return new io.sentry.android.core.d_2(totalFrames, slowFrames, frozenFrames);
            }
        }
        return null;
    }

    /**
     * Runs the statement in customerDao with serviceId bound to parameter 1 inside a transaction.
     * If executeUpdateDelete throws, setTransactionSuccessful is skipped, so endTransaction ends
     * the transaction without committing.
     */
    public void deleteService(int serviceId) {
        MyDB_Impl database = (MyDB_Impl) this.handle;
        database.assertNotSuspendingTransaction();
        WriteStatement sharedStatement = (WriteStatement) this.customerDao;
        SqliteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, (long) serviceId);
        // The outer try also covers beginTransaction, so the statement goes back to customerDao
        // even if the transaction cannot start.
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * Returns callCustomer for the first matching row, or 0 when no row matches, so a missing
     * record and a stored 0 look alike. The finally block closes the cursor and calls v on the
     * query even if reading throws.
     */
    public int queryCallCustomer(int serviceId) {
        androidx.room.t_2 query = androidx.room.t_2.j(1, "select callCustomer from dispatchingTable where serviceId=?");
        query.t(1, (long) serviceId);
        MyDB_Impl database = (MyDB_Impl) this.handle;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.v();
        }
    }

    /**
     * handle is null when FrameMetricsAggregator was not found, and the options can switch
     * tracking off; either one disables trackActivity, collectFrameMetrics and removeMetrics.
     */
    public boolean isFramesTrackingEnabled() {
        return (FrameMetricsAggregator) this.handle != null && ((SentryAndroidOptions) this.helper).isEnableFramesTracking();
    }

    /**
     * Runs the task inline on the main thread; elsewhere wraps it in a ResponseTask and posts that
     * to the Handler in field a of cache. The catch covers only the inline run and the post call,
     * and swallows the error, logging a warning only when str is non-null.
     */
    public void runSafely(Runnable runnable, String str) {
        try {
            if (WindowUtils.isMainThread()) {
                runnable.run();
                return;
            }
            io.sentry.android.core.v_2 handlerHolder = (io.sentry.android.core.v_2) this.cache;
            ((Handler) handlerHolder.a).post(new ResponseTask(this, runnable, str, 6));
        } catch (Throwable throwable) {
            if (str != null) {
                ((SentryAndroidOptions) this.helper).getLogger().log(SentryLevel.WARNING, "Failed to execute " + str);
            }
        }
    }

    /**
     * Same transaction and release pattern as deleteService but with the statement in cache, which
     * also takes serviceId as parameter 1.
     */
    public void deleteDispatch(int serviceId) {
        MyDB_Impl database = (MyDB_Impl) this.handle;
        database.assertNotSuspendingTransaction();
        WriteStatement sharedStatement = (WriteStatement) this.cache;
        SqliteStatement statement = sharedStatement.acquire();
        statement.bindLong(1, (long) serviceId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }

    /**
     * Returns and drops the map stored for metricsId, or null when tracking is off or nothing is
     * stored. The get and remove are separate calls; the lock keeps them together only against
     * other synchronized methods of this holder.
     */
    public synchronized Map removeMetrics(io.sentry.protocol.r metricsId) {
        if (!isFramesTrackingEnabled()) {
            return null;
        }
        Map map = (Map) ((ConcurrentHashMap) this.dispatchDao).get(metricsId);
        ((ConcurrentHashMap) this.dispatchDao).remove(metricsId);
        return map;
    }
}
