/*
 * Packs several unrelated jobs into one object with two untyped public slots, first and second,
 * whose contents depend on the constructor or on the caller that fills them. Each method casts the
 * slots to its own types: a Sentry envelope header and item list, a dialog and binding, a Room
 * database for carClass queries, a Rect and layout for insets, a -1-filled int array with a marker
 * list, or animation values with a Lottie value. Using a method on an instance that holds other
 * types fails with ClassCastException.
 */
package app.complaint;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import animation.AnimationValues;
import checks.Validation;
import compat.ContentHost;
import compat.InsetsCompat;
import compat.ViewCompat;
import app.dialog2.LoginBinding;
import helpers.CursorUtils;
import io.sentry.SentryEnvelopeHeader;
import io.sentry.SentryEnvelopeItem;
import io.sentry.protocol.SdkVersion;
import io.sentry.protocol.SentryId;
import lang.Intrinsics;
import lottie.LottieValue;
import recycler.Marker;
import widget.CategoryLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CarClassStore implements ContentHost {
    public Object first;
    public Object second;

    /**
     * Rejects a null header through Validation; the item list is stored as given, so later changes
     * by the caller show through.
     */
    public CarClassStore(SentryEnvelopeHeader header, ArrayList items) {
        Validation.requireNonNull("SentryEnvelopeHeader is required.", header);
        this.first = header;
        this.second = items;
    }

    /**
     * Prepares the animation role: setParams rewrites this one AnimationValues in place, and
     * getResult returns null until second is assigned.
     */
    public CarClassStore() {
        first = new AnimationValues();
        second = null;
    }

    public CarClassStore(SentryId eventId, SdkVersion sdkVersion, SentryEnvelopeItem item) {
        first = new SentryEnvelopeHeader(eventId, sdkVersion, null);
        ArrayList<SentryEnvelopeItem> items = new ArrayList<>(1);
        items.add(item);
        second = items;
    }

    /**
     * Leaves both slots null, so insertGap and removeGap do nothing until ensureCapacity first
     * allocates the array.
     */
    public CarClassStore(int itemCount) {

    }

    /**
     * Raises an uninitialized-property exception naming binding while second is still null.
     */
    public LoginBinding getBinding() {
        LoginBinding loginBinding = (LoginBinding) this.second;
        if (loginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return loginBinding;
    }

    public Dialog getDialog() {
        Dialog dialog = (Dialog) this.first;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        return dialog;
    }

    /**
     * Only the name column is selected, so each row is read from index 0; a NULL name becomes a
     * null entry rather than being skipped, and an empty table gives an empty list.
     */
    public ArrayList<String> getCarClassNames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.j(0, "select name from carClass");
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<String> names;
        try {
            names = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                names.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // Cursor and query are released in finally, so both happen even when reading a row
            // throws.
            cursor.close();
            query.release();
        }
        return names;
    }

    public ArrayList<CarClassTable> getAllCarClasses() {
        RoomSQLiteQuery query = RoomSQLiteQuery.j(0, "select * from carClass");
        RoomDatabase database = (RoomDatabase) this.first;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList<CarClassTable> carClasses;
        try {
            // Positions are looked up by name once, before the loop; a missing column throws
            // before any row is read.
            int idColumn = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int nameColumn = CursorUtils.getColumnIndexOrThrow(cursor, "name");
            int activeColumn = CursorUtils.getColumnIndexOrThrow(cursor, "isActive");
            carClasses = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                int isActive = cursor.getInt(activeColumn);
                // The constructor takes id, isActive, name, which is not the column order above.
                carClasses.add(new CarClassTable(id, isActive, name));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return carClasses;
    }

    /**
     * Second is the layout whose children receive the insets; first is a Rect reused as scratch on
     * every call.
     */
    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        ViewGroup parent = (CategoryLayout) this.second;
        InsetsCompat applied = ViewCompat.onApplyWindowInsets(view, insets);
        // When the view's own handling consumes the insets, children are not visited.
        if (applied.impl.isConsumed()) {
            return applied;
        }
        Rect rect = (Rect) this.first;
        rect.left = applied.getLeft();
        rect.top = applied.getTop();
        rect.right = applied.getRight();
        rect.bottom = applied.getBottom();
        // Keep the smallest inset each child reports on every side.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            InsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(parent.getChildAt(i), applied);
            rect.left = Math.min(childInsets.getLeft(), rect.left);
            rect.top = Math.min(childInsets.getTop(), rect.top);
            rect.right = Math.min(childInsets.getRight(), rect.right);
            rect.bottom = Math.min(childInsets.getBottom(), rect.bottom);
        }
        // Example: applied top 48 with children reporting top 0 and 48 returns top 0; the other
        // sides are reduced the same way.
        return applied.replaceInsets(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * With no array yet, allocates max(count, 10) + 1 slots set to -1, so count 3 gives 11 and
     * count 20 gives 21; otherwise it grows only when count is not yet a valid index.
     */
    public void ensureCapacity(int count) {
        int[] values = (int[]) this.first;
        if (values == null) {
            final int[] fresh = new int[Math.max(count, 10) + 1];
            this.first = fresh;
            Arrays.fill(fresh, -1);
            return;
        }
        if (count >= values.length) {
            int len;
            // Doubles from the current length until count fits: length 11 with count 30 goes to
            // 22, then 44.
            for (len = values.length; len <= count; len *= 2) ;

            final int[] target = new int[len];
            this.first = target;
            System.arraycopy(values, 0, target, 0, values.length);
            Arrays.fill(target, values.length, target.length, -1);
        }
    }

    /**
     * Opens insertCount empty slots at insertIndex and moves later markers along. Example: index
     * 2, count 3 moves values from slot 2 to slot 5, sets slots 2 to 4 to -1 and turns a marker at
     * 4 into 7, while a marker at 1 stays.
     */
    public void insertGap(int insertIndex, int insertCount) {
        int[] values = (int[]) this.first;
        if (values != null && insertIndex < values.length) {
            final int insertEnd = insertIndex + insertCount;
            ensureCapacity(insertEnd);
            // Reread because ensureCapacity may have replaced the array in first.
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, insertIndex, grown, insertEnd, grown.length - insertIndex - insertCount);
            Arrays.fill((int[]) this.first, insertIndex, insertEnd, -1);
            List markers = (ArrayList) this.second;
            if (markers != null) {
                for (int i = markers.size() - 1; i >= 0; --i) {
                    final Marker marker = (Marker) ((ArrayList) this.second).get(i);
                    final int position = marker.position;
                    if (position >= insertIndex) {
                        marker.position = position + insertCount;
                    }
                }
            }
        }
    }

    /**
     * Closes the range at removeIndex: later values move down by removeCount and the freed tail
     * becomes -1. With index 2 and count 3, a marker at 3 is deleted, one at 6 becomes 3 and one
     * at 1 stays.
     */
    public void removeGap(int removeIndex, int removeCount) {
        int[] values = (int[]) this.first;
        if (values != null && removeIndex < values.length) {
            final int removeEnd = removeIndex + removeCount;
            ensureCapacity(removeEnd);
            int[] grown = (int[]) this.first;
            System.arraycopy(grown, removeEnd, grown, removeIndex, grown.length - removeIndex - removeCount);
            int[] shifted = (int[]) this.first;
            Arrays.fill(shifted, shifted.length - removeCount, shifted.length, -1);
            List markers = (ArrayList) this.second;
            if (markers != null) {
                // Walks backward so removing entry i does not shift entries still to be visited.
                for (int i = markers.size() - 1; i >= 0; --i) {
                    final Marker marker = (Marker) ((ArrayList) this.second).get(i);
                    final int position = marker.position;
                    if (position >= removeIndex) {
                        if (position < removeEnd) {
                            ((ArrayList) this.second).remove(i);
                        } else {
                            marker.position = position - removeCount;
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets every slot to -1 but keeps the length, and drops the marker list so later gap calls
     * skip marker updates.
     */
    public void clear() {
        int[] values = (int[]) this.first;
        if (values != null) {
            Arrays.fill(values, -1);
        }
        second = null;
    }

    public Object setParams(float startX, float startY, Object startValue, Object endValue, float endX, float endY, float progress) {
        AnimationValues animationValues = (AnimationValues) this.first;
        animationValues.startX = startX;
        animationValues.startY = startY;
        animationValues.startValue = startValue;
        animationValues.endValue = endValue;
        animationValues.endX = endX;
        animationValues.endY = endY;
        animationValues.progress = progress;
        return getResult(animationValues);
    }

    /**
     * Returns the LottieValue held in second, null after the no-argument constructor until a
     * caller assigns it.
     */
    public Object getResult(AnimationValues values) {
        return (LottieValue) second;
    }
}
