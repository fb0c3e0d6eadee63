/*
 * Serves several unrelated roles through two untyped fields, `primary` and `secondary`, which each
 * method casts to the type its role needs. The roles are: an item cache that fills itself from a
 * factory; blocking Room reads of the serviceType table; forwarding action-mode prepare and
 * destroy calls to a wrapped callback while updating the delegate's views; and building and
 * showing a dialog with a button, text field and icon. How an instance is constructed or filled
 * decides which methods work, and calling a method meant for another role fails with a
 * ClassCastException. `getDialog` and `getBinding` return usable values only after `showDialog`
 * has assigned both fields.
 */
package app.complaint;

import actions.ActionModeWrapper;
import actions.CompatActionMode;

import app.badge.ClickHandler;
import app.core.AppGlobals;
import app.dialog2.LoginBinding;
import app.operator.ui.OperatorClickListener;
import app.support.util.MiscUtils;
import app.ui2.KeyboardRunnable2;
import app.ui2.StringCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import collections.LookupMap;

import compat.InsetsHelper;
import compat.ThirdDestinationSearchTask;
import compat.ViewHelper;

import database.CursorHelper;

import delegate.CompatDelegate;
import delegate.DelegateListener;

import factories.ItemFactory;

import items.Item;

import ir.cybevik.operator.app.MyApplication;

import keys.ItemKey;

import menus.MenuModel;
import menus.MenuWrapper;

import views.ViewUtils;

import windows.WindowUtils;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class ServiceTypeDialog {

    // Holds the cache, the dialog, the database or the callback wrapper, depending on how this instance is used.
    public Object primary;

    // Holds the factory, the view binding or the delegate, depending on how this instance is used.
    public Object secondary;

    /**
     * Pairs an empty TreeMap cache with the factory. The TreeMap has no comparator, so ItemKey
     * keys are ordered and compared by their natural ordering.
     */
    public ServiceTypeDialog(ItemFactory factory) {
        primary = new TreeMap<>();
        this.secondary = factory;
    }

    /**
     * Returns the cached Item for the key, or on a miss asks the factory for one and stores it, so
     * later calls with an equal key return the same instance. A null from the factory is stored,
     * but the next lookup still sees null and calls the factory again.
     */
    public Item getOrCreate(ItemKey key) {
        TreeMap cache = (TreeMap) primary;
        Item item = (Item) cache.get(key);
        if (item == null) {
            item = ((ItemFactory) secondary).create(key);
            cache.put(key, item);
        }
        return item;
    }

    /**
     * Both getters cast without checking, so they throw if the field holds another role's object,
     * or return null before `showDialog` has run.
     */
    public LoginBinding getBinding() {
        return (LoginBinding) this.secondary;
    }

    public Dialog getDialog() {
        return (Dialog) this.primary;
    }

    /**
     * Returns every name in table order; a null name is kept as a null entry, and an empty table
     * gives an empty list.
     */
    public ArrayList getServiceTypeNames() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "select name from serviceType");
        RoomDatabase database = (RoomDatabase) primary;
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            // Closing the cursor and releasing the query in `finally` returns the pooled query
            // even if reading a row throws.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns the name of the first row with this id, or null when no row matches or its name
     * column is null.
     */
    public String getServiceTypeName(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(1, "select name from serviceType where id=? ");
        query.bindLong(1, id);
        RoomDatabase database = (RoomDatabase) primary;
        database.assertNotSuspendingTransaction();
        String name = null;
        Cursor cursor = database.query(query, null);
        try {
            // `name` is still null here, so both the no-row case and the null-column case fall
            // through to null.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : name;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same as `getServiceTypeNames` except for the row with id 3. Under SQL comparison rules, rows
     * whose id is NULL are also dropped, because `NULL<>3` is not true.
     */
    public ArrayList getServiceTypeNamesExcludingThree() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "select name from serviceType where id<>3");
        RoomDatabase database = (RoomDatabase) primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Resolves the id and name columns by name once, before the loop, then builds one
     * ServiceTypeEntry per row, keeping null names as null.
     */
    public ArrayList getAllServiceTypes() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "select * from serviceType");
        RoomDatabase database = (RoomDatabase) primary;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        ArrayList list;
        try {
            int idColumn = CursorHelper.getColumnIndex(cursor, "id");
            int nameColumn = CursorHelper.getColumnIndex(cursor, "name");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idColumn);
                String name = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                list.add(new ServiceTypeEntry(id, name));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Notifies the wrapped callback first, using the wrapped form of the mode, then tears down the
     * delegate's action-mode UI. It cancels any pending popup show, fades the action-mode view
     * out, clears `actionMode`, requests new insets and refreshes the delegate's state.
     */
    public void onDestroyActionMode(CompatActionMode mode) {
        CallbackWrapper wrapper = (CallbackWrapper) primary;
        ((ActionMode.Callback) wrapper.callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode));
        CompatDelegate delegate = (CompatDelegate) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            // A running fade is cancelled before the new one starts, so two animations never drive
            // the same view. The new one is stored so a later call can cancel it in turn.
            ThirdDestinationSearchTask currentAnimation = delegate.fadeAnimation;
            if (currentAnimation != null) {
                currentAnimation.cancel();
            }
            ThirdDestinationSearchTask fadeOut = ViewHelper.animate(delegate.actionModeView);
            fadeOut.alpha(0.0F);
            delegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new DelegateListener(2, this));
        }
        delegate.actionMode = null;
        ViewGroup group = delegate.subDecor;
        WeakHashMap animators = ViewHelper.animators;
        InsetsHelper.requestApplyInsets(group);
        delegate.updateState();
    }

    public boolean onPrepareActionMode(CompatActionMode mode, Menu menu) {
        // Requests new insets for the sub-decor before letting the callback prepare the menu.
        ViewGroup group = ((CompatDelegate) secondary).subDecor;
        WeakHashMap animators = ViewHelper.animators;
        InsetsHelper.requestApplyInsets(group);
        CallbackWrapper wrapper = (CallbackWrapper) primary;
        ActionMode.Callback callback = (ActionMode.Callback) wrapper.callback;
        ActionModeWrapper modeWrapper = wrapper.getActionModeWrapper(mode);
        LookupMap menus = (LookupMap) wrapper.menus;
        // Each framework menu is wrapped once and cached in `menus`, so repeated prepare calls
        // hand the callback the same wrapper.
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) wrapper.context, (MenuModel) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(modeWrapper, wrappedMenu);
    }

    /**
     * Builds a Dialog on the current activity and stores it in `primary`. It inflates the layout,
     * binds the button, text field and icon into a LoginBinding in `secondary`, styles the window,
     * attaches the click listeners and shows the dialog. It throws if any of the three views is
     * missing.
     */
    public void showDialog(StringCallback stringCallback) {
        AppGlobals appGlobals = MyApplication.appHolder;
        Activity activity = AppGlobals.getActivity();
        primary = new Dialog(activity);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(1);
        }
        LayoutInflater inflater = LayoutInflater.from(getDialog().getContext());
        WindowManager.LayoutParams attributes = null;
        View view = inflater.inflate(2131492949, null, false);
        // Resource id reported if one of the required views is missing.
        int missingId = 2131296418;
        // Each lookup runs only if the previous one succeeded, and `missingId` is set just before
        // it. If the button is found but the text field is not, `missingId` holds the text field's
        // id and the exception names that view.
        Button button = (Button) MiscUtils.findChildViewById(view, 2131296418);
        if (button != null) {
            missingId = 2131296559;
            EditText editText = (EditText) MiscUtils.findChildViewById(view, 2131296559);
            if (editText != null) {
                missingId = 2131296647;
                ImageView imageView = (ImageView) MiscUtils.findChildViewById(view, 2131296647);
                if (imageView != null) {
                    LinearLayout layout = (LinearLayout) view;
                    this.secondary = new LoginBinding(layout, button, editText, imageView);
                    getDialog().setContentView(getBinding().rootView);
                    ViewUtils.applyStyle(getBinding().rootView);
                    Window window2 = getDialog().getWindow();
                    if (window2 != null) {
                        // Sets the window background colour to 0.
                        WindowUtils.setBackgroundColor(0, window2);
                    }
                    Window window3 = getDialog().getWindow();
                    if (window3 != null) {
                        // `attributes` stays null when the window is absent, which is why every
                        // assignment below is guarded.
                        attributes = window3.getAttributes();
                    }
                    if (attributes != null) {
                        attributes.gravity = 17;
                    }
                    if (attributes != null) {
                        attributes.dimAmount = 0.9f;
                    }
                    if (attributes != null) {
                        attributes.width = -1;
                    }
                    if (attributes != null) {
                        attributes.windowAnimations = 2131951921;
                    }
                    Window window4 = getDialog().getWindow();
                    if (window4 != null) {
                        // The edited attributes are written back with `setAttributes` so the
                        // gravity, dim, width and animation changes are applied.
                        window4.setAttributes(attributes);
                    }
                    getDialog().setCancelable(true);
                    // Posts a KeyboardRunnable2 for this instance with a 100 ms delay rather than
                    // running it inline.
                    AppGlobals.getHandler().postDelayed(new KeyboardRunnable2(this, 0), 100L);
                    getBinding().iconImage.setOnClickListener(new OperatorClickListener(21, this));
                    getBinding().submitButton.setOnClickListener(new ClickHandler(18, this, stringCallback));
                    getDialog().show();
                    return;
                }
            }
        }
        // Reached only when one of the three lookups returned null. `getResourceName` turns
        // `missingId` into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Leaves both fields null. `showDialog` fills them; the other roles need them assigned
     * directly, since the fields are public.
     */
    public ServiceTypeDialog() {}
}
