/*
 * Plays two roles depending on how it is built. Built with a task completion source and a
 * ServiceFailureDialog, it is a completion listener that drops that source from the failure
 * dialog's source map once the task finishes, so notifyListeners there no longer fails it. Built
 * with a Room database in the dialog field, loadReasons reads the cancel reasons for one car
 * class, and show then replaces that field with a real Dialog listing the given reasons in a
 * RecyclerView. Because show overwrites the dialog field, loadReasons must run before show on the
 * same instance.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import app.dialog2.RecyclerBinding;
import app.operator.ui.OperatorClickListener;
import app.operator.ui.RecordListAdapter;
import app.support.util.MiscUtils;

import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;
import java.util.Map;

public final class ReasonCancelDialog
  implements com.google.android.gms.tasks.OnCompleteListener
{
  /**
   * Holds the ServiceFailureDialog in the completion-listener role, and the RecyclerBinding once
   * show has inflated the layout.
   */
  public Object binding;
  /**
   * Holds the task completion source, the Room database read by loadReasons, or the Dialog created
   * by show, depending on constructor and call order.
   */
  public Object dialog;
  
  public ReasonCancelDialog(Object first, Object second)
  {
    dialog = first;
    binding = second;
  }
  
  /**
   * Removes this listener's completion source from the ServiceFailureDialog's dialog map; the task
   * result itself is ignored.
   */
  @Override
  public void onComplete(com.google.android.gms.tasks.Task result)
  {
    ((Map)((ServiceFailureDialog)binding).dialog).remove((com.google.android.gms.tasks.TaskCompletionSource)dialog);
  }
  
  public ArrayList loadReasons(int carClass)
  {
    // The second argument is the number of bind parameters; the single ? is filled with carClass
    // on the next line.
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from tblReasonCancel where carClass=?", 1);
    query.bindLong(1, carClass);
    androidx.room.RoomDatabase db = (androidx.room.RoomDatabase)dialog;
    // Room's guard against running this blocking query inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    Cursor cursor = db.query(query, null);
    ArrayList list;
    try
    {
      // Each lookup throws if the result lacks that column, before any row is read.
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int descriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
      int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int companyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
      int carClassIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "carClass");
      // Sized to the row count so the list does not need to grow while filling.
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        int id = cursor.getInt(idIndex);
        // A NULL description is read as null, which the ReasonCancelTable constructor rejects with
        // an exception.
        String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
        int type = cursor.getInt(typeIndex);
        int companyId = cursor.getInt(companyIdIndex);
        int rowCarClass = cursor.getInt(carClassIndex);
        list.add(new ReasonCancelTable(id, description, type, companyId, rowCarClass));
      }
    }
    finally
    {
      // Runs even if a row fails to convert, so the cursor is closed and the query object is
      // handed back to Room's pool.
      cursor.close();
      query.release();
    }
    return list;
  }
  
  public void show(ArrayList reasons)
  {
    // reasons must be non-null; an empty list still shows the dialog, just with no rows.
    Intrinsics.checkNotNullParameter(reasons, "list");
    AppGlobals appHolder = MyApplication.appHolder;
    Activity activity = AppGlobals.getActivity();
    Dialog newDialog = new Dialog(activity);
    // From here on the dialog field holds this Dialog, replacing whatever it held before.
    this.dialog = newDialog;
    View root = LayoutInflater.from(newDialog.getContext()).inflate(2131492944, null, false);
    // Tracks which required view is being looked up so the exception at the end names the one that
    // was not found.
    int missingId = 2131296268;
    RecyclerView recyclerView = (RecyclerView)MiscUtils.findViewByIdRecursive(root, 2131296268);
    if (recyclerView != null)
    {
      // The recycler view was found, so a failure from here on refers to the icon view.
      missingId = 2131296647;
      ImageView iconImage = (ImageView)MiscUtils.findViewByIdRecursive(root, 2131296647);
      if (iconImage != null)
      {
        // The layout root must be a LinearLayout for this cast to succeed.
        LinearLayout layout = (LinearLayout)root;
        this.binding = new RecyclerBinding(layout, recyclerView, iconImage);
        Dialog current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        Window window = current.getWindow();
        if (window != null) {
          // Feature 1 is Android's FEATURE_NO_TITLE; it has to be requested before setContentView
          // below, otherwise the window rejects it.
          window.requestFeature(1);
        }
        current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        Window backgroundWindow = current.getWindow();
        if (backgroundWindow != null) {
          app.window.WindowUtils.setWindowBackground(0, backgroundWindow);
        }
        current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        RecyclerBinding currentBinding = (RecyclerBinding)this.binding;
        if (currentBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        current.setContentView(currentBinding.rootView);
        current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        // Lets the back key dismiss the dialog.
        current.setCancelable(true);
        currentBinding = (RecyclerBinding)this.binding;
        if (currentBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        app.view.ViewUtils.applyStyle(currentBinding.rootView);
        current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        Window attributesWindow = current.getWindow();
        WindowManager.LayoutParams attributes;
        if (attributesWindow != null) {
          attributes = attributesWindow.getAttributes();
        } else {
          attributes = null;
        }
        // The attributes are edited in place and only take effect once passed back through
        // setAttributes below; with no window every step is skipped.
        if (attributes != null) {
          // Dims the activity behind the dialog to 90 percent.
          attributes.dimAmount = 0.9F;
        }
        if (attributes != null) {
          // -1 is MATCH_PARENT, so the dialog spans the full window width.
          attributes.width = -1;
        }
        if (attributes != null) {
          attributes.windowAnimations = 2131951921;
        }
        current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        Window targetWindow = current.getWindow();
        if (targetWindow != null) {
          targetWindow.setAttributes(attributes);
        }
        RecordListAdapter adapter = new RecordListAdapter();
        new ArrayList<>();
        // The adapter is given the caller's list itself, not a copy.
        adapter.items = reasons;
        currentBinding = (RecyclerBinding)this.binding;
        if (currentBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        currentBinding.recyclerView.setAdapter(adapter);
        currentBinding = (RecyclerBinding)this.binding;
        if (currentBinding == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // Clicks on the icon go to an OperatorClickListener built with code 19 and this instance.
        currentBinding.iconImage.setOnClickListener(new OperatorClickListener(19, this));
        current = (Dialog)this.dialog;
        if (current == null)
        {
          Intrinsics.throwUninitializedPropertyAccessException("dialog");
          throw null;
        }
        current.show();
        return;
      }
    }
    // Reached when either lookup returned null; the message carries the resource name of the
    // missing view.
    String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }
  
  /**
   * Leaves both fields null, so only show can be used until they are assigned.
   */
  public ReasonCancelDialog()
  {
    new ArrayList<>();
  }
  
  /**
   * Like the no-argument constructor, leaves both fields null; the int is not used.
   */
  public ReasonCancelDialog(int unused) {}
}
