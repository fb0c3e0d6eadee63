/*
 * Holds three loosely related jobs that share two untyped fields. showDialog builds a static
 * dialog on the tracked activity, with three day choices and a dismiss area wired to listeners
 * that receive this instance and its stored DaySelectionCallback; dismissDialog closes that dialog
 * from anywhere. With a MyDB_Impl in callback, getWeights and getWeightNames read the cargoWeight
 * table. With the logger constructor, callback is a deque seeded with one event that peekEvent
 * reads. Because showDialog overwrites callback, the queries need an instance whose callback still
 * holds the database.
 */
package app.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import checks.ListFactory;
import app.core.AppGlobals;
import data.CursorUtils;
import app.support.util.TextUtils2;
import helpers.ViewFinder;
import ui.WindowUtils;
import app.ui2.DayChoiceClickListener;
import app.ui2.DaySelectionCallback;
import app.ui2.DismissClickListener;
import view.ViewUtils;

import io.sentry.P0_2;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;

public final class CargoWeightDialog {
    /**
     * One dialog shared by all instances; showDialog replaces it and dismissDialog clears it.
     */
    public static Dialog dialog = null;
    public Object binding;

    public Object callback;

    public CargoWeightDialog() {
    }

    public CargoWeightDialog(androidx.viewpager2.adapter.d_2 viewPager2, Fragment context, FrameLayout pager) {
        this.callback = context;
        this.binding = pager;
    }

    public CargoWeightDialog(io.sentry.w_2 logger, P0_2 event) {
        // Deque of events; the given event is pushed to its head.
        this.callback = new LinkedBlockingDeque();

        ListFactory.requireNonNull("logger is required", logger);

        this.binding = logger;

        ((LinkedBlockingDeque) this.callback).push(event);
    }

    /**
     * Closes the shared dialog if it is showing and clears the reference. Failures are printed and
     * reported instead of thrown; when dismiss throws, the reference stays set.
     */
    public static void dismissDialog() {
        try {
            Dialog d = dialog;
            if (d != null && d.isShowing()) {
                d = dialog;
                d.dismiss();
            }

            dialog = null;
        } catch (Exception ex) {
            ex.printStackTrace();

            io.sentry.j0_2.a(ex);

            TextUtils2.reportError(ex, "ExtendedTimeDialog class, dismiss method");
        }
    }

    public ArrayList getWeights() {
        androidx.room.t_2 sqLiteQuery = androidx.room.t_2.j(0, "select * from cargoWeight");
        MyDB_Impl object = (MyDB_Impl) this.callback;
        // Throws if called inside a suspending Room transaction; callback must hold the MyDB_Impl
        // here.
        object.assertNotSuspendingTransaction();

        androidx.room.q_2 rwQuery = object;

        Cursor cursor = rwQuery.query(sqLiteQuery, null);
        try {
            int columnIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
            int columnIndex2 = CursorUtils.getColumnIndexOrThrow(cursor, "weight");

            // One CargoWeight per row, with columns located by name; the cursor is closed in
            // finally even when reading fails.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(columnIndex);

                String string = null;
                boolean isNull2 = cursor.isNull(columnIndex2);
                if (!isNull2) {
                    string = cursor.getString(columnIndex2);
                }

                CargoWeight cargoWeight = new CargoWeight(id, string);
                arrayList.add(cargoWeight);
            }
            return arrayList;
        } finally {
            cursor.close();
            sqLiteQuery.v();

        }
    }

    public ArrayList getWeightNames() {

        androidx.room.t_2 sqLiteQuery = androidx.room.t_2.j(0, "select weight from cargoWeight");
        MyDB_Impl object = (MyDB_Impl) this.callback;
        object.assertNotSuspendingTransaction();

        androidx.room.q_2 rwQuery = object;

        Cursor cursor = rwQuery.query(sqLiteQuery, null);
        try {
            // Only the weight column is selected, so it is read at index 0; NULL values become
            // null entries.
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
            sqLiteQuery.v();

        }
    }

    public P0_2 peekEvent() {
        // Returns the head of the deque without removing it, or null when the deque is empty.
        LinkedBlockingDeque event = (LinkedBlockingDeque) this.callback;
        return (P0_2) event.peek();
    }

    public void showDialog(DaySelectionCallback callback) {
        InputMethodManager inputMethodManager;

        // Does nothing unless an activity is tracked and not finishing, so no dialog is built on a
        // closing screen.
        Activity activity = MyApplication.appActivityTracker;

        if (activity != null && !activity.isFinishing()) {


            dialog = new Dialog(MyApplication.appActivityTracker);

            dialog.getWindow().requestFeature(1);

            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            attributes.windowAnimations = R.style.MyDialogAnimation;

            LayoutInflater from = LayoutInflater.from(dialog.getContext());
            View inflate = from.inflate(R.layout.dialog_extended_time, null, false);

            // id tracks the view being looked up, so the exception below can name the first one
            // that is missing.
            int id = 2131296875;
            LinearLayout first = (LinearLayout) ViewFinder.findViewByIdRecursive(inflate, 2131296875);

            if (first != null) {
                id = 2131296878;
                LinearLayout second = (LinearLayout) ViewFinder.findViewByIdRecursive(inflate, 2131296878);

                if (second != null) {
                    id = 2131296879;
                    LinearLayout third = (LinearLayout) ViewFinder.findViewByIdRecursive(inflate, 2131296879);

                    if (third != null) {
                        RelativeLayout rootLayout = (RelativeLayout) inflate;
                        // Keeps the root and the three rows for the listener wiring below.
                        this.binding = new ResourceHolder(rootLayout, first, second, third, rootLayout, 3);

                        dialog.setContentView(rootLayout);

                        View decor = dialog.getWindow().getDecorView();
                        AppGlobals appHolder = MyApplication.appHolder;

                        ViewUtils.applyDecorStyle(decor, AppGlobals.getDecorConfig());

                        WindowUtils.applyBackground(0, dialog.getWindow());

                        attributes = dialog.getWindow().getAttributes();
                        // Window attributes are read again after the content and background are
                        // set, then changed and written back.
                        attributes.gravity = 53;
                        attributes.dimAmount = 0.9F;
                        attributes.width = -1;
                        attributes.windowAnimations = R.style.MyDialogAnimation;
                        dialog.getWindow().setAttributes(attributes);

                        dialog.setCancelable(true);
                        Object localView = ((ResourceHolder) this.binding).handle;
                        // Hides any open soft keyboard using the root view's window token.
                        if (localView != null) {
                            RelativeLayout lView = (RelativeLayout) localView;
                            localView = lView.getContext().getSystemService("input_method");

                            if (localView instanceof InputMethodManager) {

                                inputMethodManager = (InputMethodManager) localView;
                            } else {
                                inputMethodManager = null;
                            }
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(lView.getWindowToken(), 0);
                            }
                        }
                        // Stored before the listeners are attached, so the instance the listeners
                        // receive already holds it.
                        this.callback = callback;

                        ((LinearLayout) ((ResourceHolder) this.binding).helper).setOnClickListener(new DayChoiceClickListener(this, 0));
                        ((RelativeLayout) ((ResourceHolder) this.binding).cache).setOnClickListener(new DismissClickListener());

                        ((LinearLayout) ((ResourceHolder) this.binding).customerDao).setOnClickListener(new DayChoiceClickListener(this, 1));
                        ((LinearLayout) ((ResourceHolder) this.binding).dispatchDao).setOnClickListener(new DayChoiceClickListener(this, 2));
                        // Shown only after the content, window attributes and all four listeners
                        // are in place.
                        dialog.show();

                        return;
                    }
                }

            }

            // Reached when any of the three rows is missing; the message names the resource whose
            // lookup failed.
            Resources resources = inflate.getResources();
            String str = "Missing required view with ID: ".concat(resources.getResourceName(id));
            throw new NullPointerException(str);

        }
    }
}
