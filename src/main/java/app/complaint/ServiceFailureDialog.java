/*
 * Depending on what its two fields hold, either fails tracked API work or manages a failure-reason
 * dialog. notifyListeners fails the flagged pending results and task sources in two shared maps
 * with a given status, while loadFailures reads every service-failure reason from Room and
 * getDialog and dismiss2 handle the dialog. ReasonCancelDialog.onComplete removes finished task
 * sources from the dialog map so they are not failed later.
 */
package app.complaint;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.database.Cursor;

import com.google.android.gms.common.api.Status;

import io.sentry.Sentry;

import ir.cybevik.operator.dataBase.MyDB_Impl;

import app.support.util.TextUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ServiceFailureDialog
{
  /**
   * Holds the Room database for loadFailures, or a map of pending results to Boolean flags for
   * notifyListeners.
   */
  public Object dao;
  /**
   * Holds the Dialog, or a map of task completion sources to Boolean flags.
   */
  public Object dialog;
  
  public void dismiss2()
  {
    // Any exception, including a missing dialog, is printed, sent to Sentry and logged instead of
    // propagating.
    try
    {
      getDialog().dismiss();
      return;
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      Sentry.captureException(exception);
      TextUtils2.logError(exception, "I".concat(" class, dismiss method"));
      return;
    }
  }
  
  public Dialog getDialog()
  {
    Dialog currentDialog = (Dialog)dialog;
    if (currentDialog == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("dialog");
      throw null;
    }
    return currentDialog;
  }
  
  public ArrayList loadFailures()
  {
    androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("select * from tblServiceFailureReason", 0);
    androidx.room.RoomDatabase db = (MyDB_Impl)dao;
    db.assertNotSuspendingTransaction();
    Cursor cursor = db.query(query, null);
    ArrayList list;
    try
    {
      int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int subjectIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subject");
      int companyIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
      list = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext())
      {
        int id = cursor.getInt(idIndex);
        // A NULL subject reaches the ServiceFailureReasonTable constructor, which rejects it.
        String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
        int companyId = cursor.getInt(companyIdIndex);
        list.add(new ServiceFailureReasonTable(id, companyId, subject));
      }
    }
    finally
    {
      cursor.close();
      query.release();
    }
    return list;
  }
  
  public void notifyListeners(boolean force, Status status)
  {
    HashMap pendingCopy;
    // Each map is copied under its own lock, and the failures are issued on the copies without
    // holding either lock.
    synchronized ((Map)dao)
    {
      pendingCopy = new HashMap<>((Map)dao);
    }
    HashMap sourcesCopy;
    synchronized ((Map)dialog)
    {
      sourcesCopy = new HashMap<>((Map)dialog);
    }
    for (Map.Entry entry : (Set<Map.Entry>)pendingCopy.entrySet())
    {
      // With force false only entries flagged true are failed; force fails all of them.
      if (force || (Boolean)entry.getValue())
      {
        ((com.google.android.gms.common.api.internal.BasePendingResult)entry.getKey()).forceFailureUnlessReady(status);
      }
    }
    for (Map.Entry entry : (Set<Map.Entry>)sourcesCopy.entrySet())
    {
      // The same flag rule applies to task sources; trySetException leaves an already completed
      // task unchanged instead of throwing.
      if (!force && !(Boolean)entry.getValue()) {
        continue;
      }
      ((com.google.android.gms.tasks.TaskCompletionSource)entry.getKey()).trySetException(new com.google.android.gms.common.api.ApiException(status));
    }
  }
}
