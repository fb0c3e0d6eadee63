package app.complaint;

import android.app.Dialog;
import android.database.Cursor;

import app.util.DriverInfoBinding;
import common.Intrinsics;
import data.CursorUtils;

import io.sentry.E0_2;

import ir.cybevik.operator.dataBase.MyDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * type records which constructor built the instance, and the meaning of binding and database
 * follows from it. toString only special-cases type 5.
 */
public final class CargoTypeRepo {
    public Object binding;
    public final int type;
    public Object database;

    /**
     * binding and database stay null here. getBinding and getDialog throw until they are assigned.
     */
    public CargoTypeRepo(int type) {
        this.type = type;
    }

    public CargoTypeRepo(MyDB database) {
        this.type = 0;

        this.database = database;

        this.binding = new InsertAdapter(database, 4, false);
    }

    public CargoTypeRepo(DownloadDialog downloadDialog, E0_2 options) {
        this.type = 4;

        this.database = downloadDialog;

        this.binding = options;
    }

    public CargoTypeRepo(Object binding) {
        this.type = 5;

        this.binding = binding;

        this.database = new ArrayList();
    }

    /**
     * The set compares members by reference, not by equals.
     */
    public CargoTypeRepo(androidx.room.q_2 database) {
        this.type = 3;

        this.database = database;

        Set identityHashSet = Collections.newSetFromMap(new IdentityHashMap());
        Intrinsics.requireExpressionNotNull("newSetFromMap(IdentityHashMap())", identityHashSet);
        this.binding = identityHashSet;
    }

    /**
     * Appends "key=value" to the list used by toString, e.g. ("id", 7) gives "id=7" and a null
     * value gives "id=null".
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
        Intrinsics.throwUninitialized("binding");
        throw null;
    }

    /**
     * NULL names stay as null entries, and an empty table gives an empty list.
     */
    public ArrayList getCargoTypeNames() {
        androidx.room.t_2 statement = androidx.room.t_2.j(0, "select name from cargoType");
        androidx.room.q_2 db = (androidx.room.q_2) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);

        try {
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

            statement.v();
        }
    }

    public ArrayList getCargoTypes() {
        androidx.room.t_2 statement = androidx.room.t_2.j(0, "select * from cargoType");
        androidx.room.q_2 db = (androidx.room.q_2) this.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = db.query(statement, null);

        try {
            int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");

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
            statement.v();
        }
    }

    /**
     * Returns null for an empty map. Otherwise this returns one entry per thread in the map.
     */
    public ArrayList buildThreadDumps(Map threadToStackTrace, ArrayList allDeadlockedThreads) {
        ArrayList allDeadlockedThreadsCopy;

        Thread currentThread = Thread.currentThread();

        if (threadToStackTrace.isEmpty()) {
            return null;
        }
        ArrayList threads = new ArrayList();

        if (!threadToStackTrace.containsKey(currentThread)) {
            // Adds the calling thread's stack when it is missing. This changes the caller's map.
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
            // contains() receives a boxed Long, so the deadlock list must hold Long ids to match.
            if (thread == currentThread || allDeadlockedThreadsCopy != null && allDeadlockedThreadsCopy.contains(thread.getId())) {
                isCurrent = true;
            } else {
                isCurrent = false;
            }

            StackTraceElement[] stacktrace = (StackTraceElement[]) entry.getValue();
            thread = (Thread) entry.getKey();

            io.sentry.protocol.x_2 sentryThread = new io.sentry.protocol.x_2();
            sentryThread.d = thread.getName();
            sentryThread.c = thread.getPriority();

            sentryThread.b = thread.getId();
            boolean isDaemon = thread.isDaemon();
            sentryThread.h = isDaemon;

            String stateName = thread.getState().name();
            sentryThread.e = stateName;
            sentryThread.f = isCurrent;

            DownloadDialog downloadDialog = (DownloadDialog) this.database;
            ArrayList frames = downloadDialog.buildStackFrames(stacktrace);

            E0_2 options = (E0_2) this.binding;
            boolean attachStackTrace = options.isAttachStacktrace();
            // A stack trace is attached only when options allow it and at least one frame survived
            // filtering.
            if (attachStackTrace && frames != null && !frames.isEmpty()) {
                io.sentry.protocol.w_2 sentryStackTrace = new io.sentry.protocol.w_2(frames);
                sentryStackTrace.d = Boolean.TRUE;
                sentryThread.i = sentryStackTrace;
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
        Intrinsics.throwUninitialized("dialog");
        throw null;
    }

    @Override
    public String toString() {
        // Type 5 prints the binding's simple class name and the fields in insertion order, e.g.
        // "Foo{id=7, n=x}". Other types use Object.toString.
        switch (this.type) {
            case 5:
                StringBuilder sb = new StringBuilder(100);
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
                return super.toString();
        }
    }
}
