/*
 * Callable that runs a prepared Room query against the ChatDao's database and maps every row into
 * a list of ChatEntry. The query is released only in finalize, not after call, so the same
 * instance can run its query more than once until it is collected.
 */
package app.complaint;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MessageQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;

    public final ChatDao database;

    public MessageQuery(ChatDao database, androidx.room.RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;

    }

    @Override
    public Object call() {
        Cursor cursor = this.database.database.query(this.query, null);
        try {
            // All seven columns are found by name and throw if absent.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "senderUserId");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "saveDate");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");

            ArrayList result = new ArrayList(cursor.getCount());
            while (true) {
                boolean hasNext = cursor.moveToNext();

                if (!hasNext) {
                    break;
                }

                // Id and the three int columns are read directly; message, saveDate and senderName
                // become null when NULL, passed in the order ChatEntry's constructor takes them.
                ChatEntry message = new ChatEntry(cursor.getLong(columnIndex), cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5), cursor.isNull(columnIndex6) ? null : cursor.getString(columnIndex6), cursor.isNull(columnIndex7) ? null : cursor.getString(columnIndex7), cursor.getInt(columnIndex2), cursor.getInt(columnIndex3), cursor.getInt(columnIndex4));

                result.add(message);

            }

            return result;


        } finally {
            // Only the cursor is closed here; the query stays usable.
            cursor.close();

        }
    }

    @Override
    public void finalize() {
        this.query.release();

    }
}
