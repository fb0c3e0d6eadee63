/*
 * Keeps two untyped slots whose meaning depends on the method used. They hold a Room database for
 * the two complaintReason queries, a file path and a W_2 for loadSentryProperties, a CardView in
 * secondary for setPaddingInsets, and an intersector with an ArrayList for g. showDialog fills
 * both slots itself with a Dialog and a ComplaintBinding, so getDialog only returns after
 * showDialog has run. The other methods need the constructor to have supplied the matching
 * objects, and since none checks types, a mismatch throws ClassCastException.
 */
package app.complaint;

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
import io.sentry.W_2;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

public final class ComplaintReasonDao implements b4.e_2 {

    public Object primary;

    public Object secondary;

    public ComplaintReasonDao(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    // Collects the intersection points of two segments and adds them as nodes to both segment strings
    @Override
    public final void g(b4.a_2 segment, int segmentIndex, b4.a_2 otherSegment, int otherSegmentIndex) {
        b.c_2 intersector = (b.c_2) this.primary;
        // A segment is never tested against itself at the same index.
        if (segment == otherSegment && segmentIndex == otherSegmentIndex) {
            return;
        }
        J0.a_2 point = segment.b[segmentIndex];
        J0.a_2[] pointArr = segment.b;
        int nextIndex = segmentIndex + 1;
        J0.a_2 point2 = pointArr[nextIndex];
        J0.a_2 point3 = otherSegment.b[otherSegmentIndex];
        J0.a_2[] pointArr2 = otherSegment.b;
        int otherNextIndex = otherSegmentIndex + 1;
        // Each segment runs from the vertex at its index to the vertex after it, so both indexes
        // must be below the last vertex of their strings.
        intersector.a(point, point2, point3, pointArr2[otherNextIndex]);
        if (intersector.b() && (intersector.c(0) || intersector.c(1))) {
            J0.a_2[] intersections = (J0.a_2[]) intersector.e;
            // Every result point is appended to the list in secondary on each call. A point found
            // through several segment pairs therefore appears once per pair.
            for (int i = 0; i < intersector.b; i++) {
                ((ArrayList) this.secondary).add(intersections[i]);
            }
            for (int i = 0; i < intersector.b; i++) {
                J0.a_2 point4 = new J0.a_2(intersections[i]);
                J0.a_2[] segmentPoints = segment.b;
                // The node is filed at nextIndex when that vertex exists and point4.c holds
                // against it, otherwise at segmentIndex. For segmentIndex 2 the choice is between
                // 3 and 2.
                int index = nextIndex < segmentPoints.length && point4.c(segmentPoints[nextIndex]) ? nextIndex : segmentIndex;
                segment.a.addNode(index, point4);
            }
            // The other segment string receives its own node for each point, chosen by the same
            // rule with otherNextIndex.
            for (int i = 0; i < intersector.b; i++) {
                J0.a_2 point5 = new J0.a_2(((J0.a_2[]) intersector.e)[i]);
                J0.a_2[] otherSegmentPoints = otherSegment.b;
                int index = otherNextIndex < otherSegmentPoints.length && point5.c(otherSegmentPoints[otherNextIndex]) ? otherNextIndex : otherSegmentIndex;
                otherSegment.a.addNode(index, point5);
            }
        }
    }

    public ComplaintReasonDao() {
    }

    /**
     * Returns the dialog stored by showDialog. Before that call, L3.h_2.g is invoked with "dialog"
     * instead of returning.
     */
    public final Dialog getDialog() {
        Dialog dialog = (Dialog) this.primary;
        if (dialog != null) {
            return dialog;
        }
        L3.h_2.g("dialog");
        throw null;
    }

    /**
     * Reads the file named by primary as java.util.Properties. Returns null when the path is not a
     * readable regular file or when reading fails; on failure it also reports the exception and
     * path through secondary at ERROR level.
     */
    public Properties loadSentryProperties() {
        String filePath = (String) this.primary;
        try {
            File file = new File(filePath);
            if (file.isFile() && file.canRead()) {
                Properties properties;
                // try-with-resources closes the stream even when load throws, and that IOException
                // then reaches the outer catch.
                try (InputStream inputStream = new BufferedInputStream(new FileInputStream(file))) {
                    properties = new Properties();
                    properties.load(inputStream);
                }
                return properties;
            }
            return null;
        } catch (IOException e) {
            ((W_2) this.secondary).d(SentryLevel.ERROR, e, "Failed to load Sentry configuration from file: %s", filePath);
            return null;
        }
    }

    /**
     * Stores the requested insets in the card view's e rect, then passes each side plus the
     * matching side of its d rect to CardView.a. For example, left 4 with d.left 2 gives 6.
     */
    public final void setPaddingInsets(int left, int top, int right, int bottom) {
        CardView cardView = (CardView) this.secondary;
        cardView.e.set(left, top, right, bottom);
        Rect rect = cardView.d;
        CardView.a(cardView, left + rect.left, top + rect.top, right + rect.right, bottom + rect.bottom);
    }

    /**
     * Builds and shows a complaint dialog on the current activity, storing the Dialog in primary
     * and its ComplaintBinding in secondary. Returns without doing anything while the activity is
     * finishing.
     */
    public final void showDialog() {
        AppGlobals appGlobals = MyApplication.appGlobals;
        if (AppGlobals.getActivity().isFinishing()) {
            return;
        }
        this.primary = new Dialog(AppGlobals.getActivity());
        Window window = getDialog().getWindow();
        if (window != null) {
            // Window features must be requested before setContentView below, because Android
            // rejects feature requests once content is set.
            window.requestFeature(1);
        }
        final View viewInflate = LayoutInflater.from(getDialog().getContext()).inflate(2131492936, null, false);
        // missingViewId moves forward after each successful lookup, so if a view is absent, the
        // exception names the first ID that was not found.
        int missingViewId = 2131296386;
        Button button = (Button) u4.c_2.q(viewInflate, 2131296386);
        if (button != null) {
            missingViewId = 2131296393;
            Button button2 = (Button) u4.c_2.q(viewInflate, 2131296393);
            if (button2 != null) {
                missingViewId = 2131297362;
                if (((TextView) u4.c_2.q(viewInflate, 2131297362)) != null) {
                    // The binding is built only after all three views exist; the text view is
                    // checked but not kept.
                    this.secondary = new ComplaintBinding((RelativeLayout) viewInflate, button, button2);
                    Dialog dialog = getDialog();
                    Object obj = this.secondary;
                    if (obj == null) {
                        L3.h_2.g("binding");
                        throw null;
                    }
                    dialog.setContentView((RelativeLayout) ((ComplaintBinding) obj).root);
                    // Back presses and outside touches do not close the dialog.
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
                    L3.h_2.b(attributes);
                    attributes.width = -1;
                    Object obj2 = this.secondary;
                    if (obj2 == null) {
                        L3.h_2.g("binding");
                        throw null;
                    }
                    ViewUtils.applyTypeface((RelativeLayout) ((ComplaintBinding) obj2).root, AppGlobals.getIranSansMediumTypeface());
                    Object obj3 = this.secondary;
                    if (obj3 == null) {
                        L3.h_2.g("binding");
                        throw null;
                    }
                    ((Button) ((ComplaintBinding) obj3).secondButton).setOnClickListener(new OverlayPermissionClickListener(this, 0));
                    Object obj4 = this.secondary;
                    if (obj4 == null) {
                        L3.h_2.g("binding");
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

    /**
     * Runs a parameterless Room query for rows with isCustomerReason=1 and maps each row to a
     * ComplaintReasonTable. Primary must be the database.
     */
    public ArrayList getComplaintReasons() {
        androidx.room.t_2 roomQuery = androidx.room.t_2.j(0, "select * from complaintReason where isCustomerReason=1");
        ((MyDB_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor cursorQuery = ((MyDB_Impl) this.primary).query(roomQuery, null);
        try {
            // Column positions are resolved by name once, before the loop, so the mapping does not
            // depend on the column order of select *.
            int idIndex = F1.b_2.o(cursorQuery, "id");
            int nameIndex = F1.b_2.o(cursorQuery, "name");
            int isCustomerReasonIndex = F1.b_2.o(cursorQuery, "isCustomerReason");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(new ComplaintReasonTable(cursorQuery.getInt(idIndex), cursorQuery.isNull(nameIndex) ? null : cursorQuery.getString(nameIndex), cursorQuery.getShort(isCustomerReasonIndex)));
            }
            return arrayList;
        } finally {
            // The cursor is closed and v() is called on the query even if mapping a row throws.
            cursorQuery.close();
            roomQuery.v();
        }
    }

    /**
     * Returns only the name column of customer reasons. The single-column projection lets the loop
     * read position 0 directly, and NULL names become null entries.
     */
    public ArrayList getComplaintReasonNames() {
        androidx.room.t_2 roomQuery = androidx.room.t_2.j(0, "select name from complaintReason where isCustomerReason=1");
        ((MyDB_Impl) this.primary).assertNotSuspendingTransaction();
        Cursor cursorQuery = ((MyDB_Impl) this.primary).query(roomQuery, null);
        try {
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                arrayList.add(cursorQuery.isNull(0) ? null : cursorQuery.getString(0));
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomQuery.v();
        }
    }
}
