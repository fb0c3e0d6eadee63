package app.complaint;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.core.AppGlobals;
import app.ui2.OverlayPermissionClickListener;
import app.view.ViewUtils;
import app.window.WindowUtils;
import io.sentry.SentryLevel;
import io.sentry.ILogger;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import org.locationtech.jts.algorithm.LineIntersector;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.noding.NodedSegmentString;
import org.locationtech.jts.noding.SegmentIntersector;
import org.locationtech.jts.noding.SegmentString;

/**
 * Serves several unrelated roles; which ones apply depends on what primary and secondary hold.
 * Each method casts them to the type it expects, so a method called on an instance built for
 * another role fails with ClassCastException.
 */
public final class ComplaintReasonDao implements SegmentIntersector {

    public Object primary;

    public Object secondary;

    public ComplaintReasonDao(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Collects the intersection points of two segments and adds them as nodes to both segment strings
    @Override
    public final void processIntersections(SegmentString segmentString, int segmentIndex, SegmentString otherSegmentString, int otherSegmentIndex) {
        NodedSegmentString segment = (NodedSegmentString) segmentString;
        NodedSegmentString otherSegment = (NodedSegmentString) otherSegmentString;
        LineIntersector intersector = (LineIntersector) this.primary;
        // A segment is never intersected with itself, only with other segments, including other
        // segments of the same string.
        if (segment == otherSegment && segmentIndex == otherSegmentIndex) {
            return;
        }
        Coordinate point = segment.getCoordinates()[segmentIndex];
        Coordinate[] pointArr = segment.getCoordinates();
        int nextIndex = segmentIndex + 1;
        Coordinate point2 = pointArr[nextIndex];
        Coordinate point3 = otherSegment.getCoordinates()[otherSegmentIndex];
        Coordinate[] pointArr2 = otherSegment.getCoordinates();
        int otherNextIndex = otherSegmentIndex + 1;
        intersector.computeIntersection(point, point2, point3, pointArr2[otherNextIndex]);
        // Each intersection point goes into the shared list once, but is added as a node to both
        // segment strings.
        if (intersector.hasIntersection() && (intersector.isInteriorIntersection(0) || intersector.isInteriorIntersection(1))) {
            int intersectionCount = intersector.getIntersectionNum();
            for (int i = 0; i < intersectionCount; i++) {
                ((ArrayList) this.secondary).add(intersector.getIntersection(i));
            }
            for (int i = 0; i < intersectionCount; i++) {
                // Each string gets its own new point object, so nodes in the two strings never
                // share an instance.
                Coordinate point4 = new Coordinate(intersector.getIntersection(i));
                Coordinate[] segmentPoints = segment.getCoordinates();
                // A point equal to the segment's end vertex is attached at nextIndex, so it is
                // keyed to the vertex where the following segment starts. The length check keeps
                // nextIndex in range.
                int index = nextIndex < segmentPoints.length && point4.equals2D(segmentPoints[nextIndex]) ? nextIndex : segmentIndex;
                segment.getNodeList().add(point4, index);
            }
            for (int i = 0; i < intersectionCount; i++) {
                Coordinate point5 = new Coordinate(intersector.getIntersection(i));
                Coordinate[] otherSegmentPoints = otherSegment.getCoordinates();
                // Same rule as above, applied to the other segment.
                int index = otherNextIndex < otherSegmentPoints.length && point5.equals2D(otherSegmentPoints[otherNextIndex]) ? otherNextIndex : otherSegmentIndex;
                otherSegment.getNodeList().add(point5, index);
            }
        }
    }

    // Never stops the noder early; every segment pair is processed.
    @Override
    public final boolean isDone() {
        return false;
    }

    public ComplaintReasonDao() {
    }

    /**
     * Throws instead of returning null when no dialog has been created, for example when
     * showDialog returned early.
     */
    public final Dialog getDialog() {
        Dialog dialog = (Dialog) this.primary;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }

    /**
     * primary must be a non-null path, because new File(null) throws NullPointerException outside
     * the catch. Returns null when the path is not a readable regular file or reading fails; a
     * failure is logged with the path first.
     */
    public Properties loadSentryProperties() {
        String filePath = (String) this.primary;
        try {
            File file = new File(filePath);
            if (file.isFile() && file.canRead()) {
                Properties properties;
                // try-with-resources closes the stream even when load throws.
                try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(inputStream);
                }
                return properties;
            }
            return null;
        } catch (IOException e) {
            ((ILogger) this.secondary).log(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", filePath);
            return null;
        }
    }

    /**
     * The raw insets are stored unchanged. The applied padding adds the offsets in d: left 8 with
     * d.left 3 applies 11.
     */
    public final void setPaddingInsets(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.e.set(left, top, right, bottom);
        Rect rect = cardView.d;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    public final void showDialog() {
        AppGlobals appGlobals = MyApplication.appGlobals;
        // No dialog is created here, so primary keeps its previous value.
        if (AppGlobals.getActivity().isFinishing()) {
            return;
        }
        this.primary = new Dialog(AppGlobals.getActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // requestFeature must come before setContentView; the platform throws if content is
            // already set.
            window.requestFeature(1);
        }
        final View viewInflate = LayoutInflater.from(getDialog().getContext()).inflate(2131492936, null, false);
        // missingViewId always holds the id of the lookup that failed, so the exception below
        // names the absent view.
        int missingViewId = 2131296386;
        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131296386);
        if (button != null) {
            missingViewId = 2131296393;
            Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131296393);
            if (button2 != null) {
                missingViewId = 2131297362;
                if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131297362)) != null) {
                    this.secondary = new ComplaintBinding((RelativeLayout) viewInflate, button, button2);
                    Dialog dialog = getDialog();
                    Object obj = this.secondary;
                    if (obj == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    dialog.setContentView((RelativeLayout) ((ComplaintBinding) obj).root);
                    // Back and outside touches do not dismiss the dialog; only the button
                    // listeners can close it.
                    getDialog().setCancelable(false);
                    Window window2 = getDialog().getWindow();
                    if (window2 != null) {
                        WindowUtils.setWindowBackground(0, window2);
                    }
                    Window window3 = getDialog().getWindow();
                    WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
                    Window window4 = getDialog().getWindow();
                    if (window4 != null) {
                        window4.setAttributes(attributes);
                    }
                    if (attributes != null) {
                        attributes.dimAmount = 0.9f;
                    }
                    Intrinsics.checkNotNull(attributes);
                    attributes.width = -1;
                    Object obj2 = this.secondary;
                    if (obj2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewUtils.applyTypeface((RelativeLayout) ((ComplaintBinding) obj2).root, AppGlobals.getIranSansMediumTypeface());
                    Object obj3 = this.secondary;
                    if (obj3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) ((ComplaintBinding) obj3).secondButton).setOnClickListener(new OverlayPermissionClickListener(this, 0));
                    Object obj4 = this.secondary;
                    if (obj4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((Button) ((ComplaintBinding) obj4).firstButton).setOnClickListener(new OverlayPermissionClickListener(this, 1));
                    getDialog().show();
                    return;
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingViewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ArrayList getComplaintReasons() {
        // Only customer reasons are returned.
        androidx.room.RoomSQLiteQuery roomQuery = androidx.room.RoomSQLiteQuery.acquire("select * from complaintReason where isCustomerReason=1", 0);
        ((MyDB_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor cursorQuery = ((MyDB_Impl) this.primary).query(roomQuery, null);
        try {
            // Columns are looked up by name, so the column order of select * does not matter.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
            int isCustomerReasonIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursorQuery, "isCustomerReason");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // A null name is passed through as null.
                arrayList.add(new ComplaintReasonTable(cursorQuery.getInt(idIndex), cursorQuery.isNull(nameIndex) ? null : cursorQuery.getString(nameIndex), cursorQuery.getShort(isCustomerReasonIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed on every path, including when reading a row throws.
            cursorQuery.close();
            roomQuery.release();
        }
    }

    public ArrayList getComplaintReasonNames() {
        androidx.room.RoomSQLiteQuery roomQuery = androidx.room.RoomSQLiteQuery.acquire("select name from complaintReason where isCustomerReason=1", 0);
        ((MyDB_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor cursorQuery = ((MyDB_Impl) this.primary).query(roomQuery, null);
        try {
            // A row with a null name adds a null entry, so the list size always equals the row
            // count.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Column 0 is the only selected column, name.
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomQuery.release();
        }
    }
}
