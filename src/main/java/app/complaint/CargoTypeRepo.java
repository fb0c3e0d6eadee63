/*
 * Serves several unrelated roles picked by the constructor, which records a type tag and fills the
 * untyped database and binding fields with what that role needs. With a RoomDatabase it reads
 * cargo type names or rows. With a stack trace factory plus SentryOptions it turns a
 * thread-to-stack map into Sentry thread records. Built from a single object, it collects
 * key=value strings that toString prints. Each method casts the fields to the types its role
 * expects, so calling it on an instance made by another constructor fails with a
 * ClassCastException or a null check.
 */
package app.complaint;

import android.app.Dialog;
import android.database.Cursor;

import app.util.DriverInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;

import io.sentry.SentryOptions;

import ir.cybevik.operator.dataBase.MyDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CargoTypeRepo {
    /**
     * Untyped: an InsertAdapter, an identity set, SentryOptions or the object named by toString,
     * depending on the constructor.
     */
    public Object binding;
    /**
     * Tag set by each constructor (0, 3, 4 or 5, or the given value); only tag 5 changes toString.
     */
    public final int type;
    public Object database;

    public CargoTypeRepo(int type) {
        this.type = type;
    }

    public CargoTypeRepo(MyDB database) {
        this.type = 0;

        this.database = database;

        this.binding = new InsertAdapter(database, 4, false);
    }

    public CargoTypeRepo(io.sentry.SentryStackTraceFactory downloadDialog, SentryOptions options) {
        this.type = 4;

        this.database = downloadDialog;

        this.binding = options;
    }

    public CargoTypeRepo(Object binding) {
        this.type = 5;

        this.binding = binding;

        this.database = new ArrayList();
    }

    public CargoTypeRepo(androidx.room.RoomDatabase database) {
        this.type = 3;

        this.database = database;

        // Identity-based set, so entries are compared by reference rather than by equals.
        Set identityHashSet = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.checkNotNullExpressionValue(identityHashSet, "newSetFromMap(IdentityHashMap())");
        this.binding = identityHashSet;
    }

    /**
     * Appends "key=value" to the list made by the single-object constructor; the value is printed
     * through StringBuilder, so a null value appears as "null".
     */
    public void addField(String key, Object value) {
        StringBuilder keyValue = new StringBuilder();
        keyValue.append(key);
        keyValue.append("=");
        keyValue.append(value);

        String builtKey = keyValue.toString();

        ArrayList list = (ArrayList) this.database;
        list.add(builtKey);
    }

    public DriverInfoBinding getBinding() {
        DriverInfoBinding object = (DriverInfoBinding) this.binding;
        if (object != null) {
            return object;
        }
        // The call throws, so the following throw is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public ArrayList getCargoTypeNames() {
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("select name from cargoType", 0);
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.database;
        // Throws if the calling thread is inside a suspending Room transaction, where a blocking
        // query is not allowed.
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);

        try {
            // Presized to the row count; a NULL name becomes a null entry, and an empty table
            // gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String value;

                boolean isNull = cursor.isNull(0);

                if (isNull) {
                    value = null;
                } else {
                    value = cursor.getString(0);
                }

                arrayList.add(value);
            }
            return arrayList;
        } finally {
            cursor.close();

            statement.release();
        }
    }

    public ArrayList getCargoTypes() {
        androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("select * from cargoType", 0);
        androidx.room.RoomDatabase db = (androidx.room.RoomDatabase) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);

        try {
            // Columns are found by name, so the query's column order does not matter; a missing
            // column throws.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");

            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);

                String name;
                boolean nameIsNull = cursor.isNull(nameIndex);

                if (nameIsNull) {
                    name = null;
                } else {
                    name = cursor.getString(nameIndex);
                }

                arrayList.add(new CargoType(id, name));
            }

            return arrayList;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns null for an empty map. Otherwise it adds the calling thread's own stack when that
     * thread is absent, which changes the caller's map. It then converts every entry, in the map's
     * iteration order, into a SentryThread.
     */
    public ArrayList buildThreadDumps(Map threadToStackTrace, ArrayList allDeadlockedThreads) {
        ArrayList allDeadlockedThreadsCopy;

        Thread currentThread = Thread.currentThread();

        if (threadToStackTrace.isEmpty()) {
            return null;
        }
        ArrayList threads = new ArrayList();

        if (!threadToStackTrace.containsKey(currentThread)) {
            threadToStackTrace.put(currentThread, currentThread.getStackTrace());
            allDeadlockedThreadsCopy = allDeadlockedThreads;
        } else {
            allDeadlockedThreadsCopy = allDeadlockedThreads;
        }

        Iterator iterator = threadToStackTrace.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();

            Thread thread = (Thread) entry.getKey();

            boolean isCurrent;
            // A thread counts as current when it is the calling thread or its id, matched as a
            // boxed long, is in the deadlock list; e.g. with list [7], both thread 7 and the
            // caller are flagged.
            if (thread == currentThread || allDeadlockedThreadsCopy != null && allDeadlockedThreadsCopy.contains(thread.getId())) {
                isCurrent = true;
            } else {
                isCurrent = false;
            }

            StackTraceElement[] stacktrace = (StackTraceElement[]) entry.getValue();
            thread = (Thread) entry.getKey();

            io.sentry.protocol.SentryThread sentryThread = new io.sentry.protocol.SentryThread();
            sentryThread.setName(thread.getName());
            sentryThread.setPriority(thread.getPriority());

            sentryThread.setId(thread.getId());
            boolean isDaemon = thread.isDaemon();
            sentryThread.setDaemon(isDaemon);

            String stateName = thread.getState().name();
            sentryThread.setState(stateName);
            sentryThread.setCurrent(isCurrent);

            io.sentry.SentryStackTraceFactory downloadDialog = (io.sentry.SentryStackTraceFactory) this.database;
            // Frames come from the factory held in database; the stack is attached only when the
            // options allow it and at least one frame came back, and it is marked as a snapshot.
            java.util.List frames = downloadDialog.getStackFrames(stacktrace, false);

            SentryOptions options = (SentryOptions) this.binding;
            boolean attachStackTrace = options.isAttachStacktrace();
            if (attachStackTrace && frames != null && !frames.isEmpty()) {
                io.sentry.protocol.SentryStackTrace sentryStackTrace = new io.sentry.protocol.SentryStackTrace(frames);
                sentryStackTrace.setSnapshot(Boolean.TRUE);
                sentryThread.setStacktrace(sentryStackTrace);
            }

            threads.add(sentryThread);
        }

        return threads;
    }

    public Dialog getDialog() {
        Dialog object = (Dialog) this.database;
        if (object != null) {
            return object;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 5:
                StringBuilder sb = new StringBuilder(100);
                // Prints the binding object's simple class name, then the collected fields; e.g. a
                // String binding with fields "a=1" and "b=2" gives String{a=1, b=2}.
                sb.append(this.binding.getClass().getSimpleName());
                sb.append('{');

                int results = ((ArrayList) this.database).size();

                int index = 0;
                while (index < results) {
                    sb.append((String) ((ArrayList) this.database).get(index));
                    if (index < results - 1) {
                        sb.append(", ");
                    }
                    index++;
                }
                sb.append('}');
                return sb.toString();
            default:
                // Every other tag uses Object's default form.
                return super.toString();
        }
    }
}
