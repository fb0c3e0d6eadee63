/*
 * Bundles several unrelated jobs behind three untyped fields, context, database and dsn, whose
 * meaning is fixed by the constructor used. Each method casts them to the type it needs, so a
 * method only works on an instance built with matching values. With the Context-and-config
 * constructor, sendReports builds senders through createReportSenders, locates pending report
 * files, hands them to a ServiceHolder and then posts a result toast. The String constructor
 * parses a DSN into a public key, an optional secret and an API endpoint. The other methods handle
 * download errors, a Room table clear, a remote callback and constraint-layout measuring.
 */
package app.complaint;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import io.sentry.j0_2;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;

import org.acra.ACRA;
import org.acra.sender.ReportSenderFactory;
import org.acra.util.BundleWrapper;

import app.booking.RouteMapFragment;
import app.complaints.ResponseTask;
import app.dialog2.ShapeStateHolder;

public final class ReportSenderService
  implements listeners.DownloadListener
{
  public static final int ZERO = 0;
  public static ReportSenderService instance;
  /**
   * Holds, depending on the constructor, the Android Context, a directory string, the Room
   * database, a binding, a widget list or the DSN secret.
   */
  public Object context;
  /**
   * Holds the report locator, the shared clear-table statement, the root widget container or the
   * parsed API URI.
   */
  public Object database;
  /**
   * Holds the report config, a file name, a remote delegate, the measure object or the DSN public
   * key.
   */
  public Object dsn;
  
  /**
   * Stores the three views in context, dsn and database respectively; nothing is derived from them
   * here.
   */
  public ReportSenderService(ViewGroup group, View view, View otherView)
  {
    context = group;
    dsn = view;
    database = otherView;
  }
  
  @Override
  public void onError(download.DownloadError error)
  {
    Log.e("z", "onError: " + error.code);
    Log.e("z", "onError: " + (String)error.message);
    // context and dsn must hold a directory and a file name; they are joined without a separator,
    // so the directory needs its own trailing separator.
    String directory = (String)context;
    String fileName = (String)dsn;
    try
    {
      // A failed delete just returns false; only an exception thrown while deleting is printed and
      // passed to j0_2.a.
      new File(directory + fileName).delete();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
      j0_2.a(exception);
    }
    ((voice.VoiceSession)ServiceHolder.voiceInstance.quaternary).getClass();
    // A 401 starts a new RefreshTask and a 404 goes to the voice session's onError; any other code
    // only removes the file.
    if (error.code == 401)
    {
      ((voice.VoiceSession)ServiceHolder.voiceInstance.quaternary).getClass();
      new voice.RefreshTask().execute(new Void[0]);
    }
    if (error.code == 404) {
      ((voice.VoiceSession)ServiceHolder.voiceInstance.quaternary).onError();
    }
  }
  
  @Override
  public void scheduleFileDelete()
  {
    // Same directory-plus-name path as onError.
    File file = new File((String)context + (String)dsn);
    ((voice.VoiceSession)ServiceHolder.voiceInstance.quaternary).onNext();
    // The voice session is told first, then task 25 receives the file on the main handler after
    // 500 ms.
    MyApplication.mainHandler.postDelayed(new ResponseTask(25, this, file), 500L);
  }
  
  public void clearTable()
  {
    // Needs the Room database in context and the shared clear statement in database.
    androidx.room.RoomDatabase db = (MyDB_Impl)context;
    db.assertNotSuspendingTransaction();
    androidx.room.SharedSQLiteStatement statement = (ClearTableStatement)database;
    // The acquired statement is shared, so it is released in the outer finally even when the
    // transaction throws.
    androidx.sqlite.db.SupportSQLiteStatement boundStatement = statement.acquire();
    try
    {
      // The transaction is marked successful only if the statement call returns normally;
      // endTransaction always runs and commits or rolls back accordingly.
      db.beginTransaction();
      try
      {
        boundStatement.k();
        db.setTransactionSuccessful();
      }
      finally
      {
        db.endTransaction();
      }
    }
    finally
    {
      statement.release(boundStatement);
    }
  }
  
  public ShapeStateHolder getBinding()
  {
    ShapeStateHolder binding = (ShapeStateHolder)context;
    // Throws when no binding was stored in context, instead of returning null.
    if (binding == null)
    {
      checks.NullChecks.throwUninitialized("binding");
      throw null;
    }
    return binding;
  }
  
  // Registers the fragment as a callback on the remote delegate (transaction code 9).
  public void sendCallback(RouteMapFragment fragment)
  {
    try
    {
      if (false) {
        throw (RemoteException)null;
      }
      // dsn must hold the remote delegate; the fragment is wrapped in a CallbackStub and written
      // into the parcel as a binder.
      binder.BaseProxy proxy = (common.RemoteDelegate)dsn;
      callbacks.CallbackStub stub = new callbacks.CallbackStub(fragment);
      Parcel parcel = proxy.obtainParcel();
      parcels.ParcelWriter.writeBinder(parcel, stub);
      proxy.transact(parcel, 9);
      return;
    }
    catch (RemoteException exception)
    {
      // A RemoteException from the transaction is rethrown wrapped in RemoteCallException.
      throw new remote.RemoteCallException(exception);
    }
  }
  
  public ArrayList createReportSenders(boolean foreground)
  {
    // dsn must hold the report config.
    reportconfig.ReportConfig config = (reportconfig.ReportConfig)dsn;
    readonly.ReadOnlyList factoryClasses = config.senderFactoryClasses;
    if (ACRA.DEV_LOGGING)
    {
      reportlog.ReportLogger log = ACRA.log;
      String tag = ACRA.LOG_TAG;
      String message = "config#reportSenderFactoryClasses : " + factoryClasses;
      ((io.sentry.hints.e_2)log).getClass();
      Log.d(tag, message);
    }
    ArrayList factories;
    // An explicit list of factory classes in the config takes precedence; only when it is empty
    // are factories found through the plugin lookup.
    if (!factoryClasses.items.isEmpty())
    {
      if (ACRA.DEV_LOGGING)
      {
        reportlog.ReportLogger log = ACRA.log;
        String tag = ACRA.LOG_TAG;
        ((io.sentry.hints.e_2)log).getClass();
        Log.d(tag, "Creating reportSenderFactories for reportSenderFactory config");
      }
      factories = new ArrayList<>();
      Iterator iterator = factoryClasses.iterator();
      while (true)
      {
        Iterator inner = ((readonly.ReadOnlyIterator)iterator).inner;
        if (!inner.hasNext()) {
          break;
        }
        Class factoryClass = (Class)inner.next();
        Object factory = factoryClass;
        try
        {
          // Reflective creation needs an accessible no-argument constructor; a class that fails is
          // logged and skipped, so one bad entry does not stop the rest.
          factory = factoryClass.newInstance();
        }
        catch (InstantiationException exception)
        {
          reportlog.ReportLogger log = ACRA.log;
          String tag = ACRA.LOG_TAG;
          String message = "Failed to create instance of class ".concat(factoryClass.getName());
          ((io.sentry.hints.e_2)log).getClass();
          Log.e(tag, message, exception);
          factory = null;
        }
        catch (IllegalAccessException exception)
        {
          reportlog.ReportLogger log = ACRA.log;
          String tag = ACRA.LOG_TAG;
          String message = "Failed to create instance of class ".concat(factoryClass.getName());
          ((io.sentry.hints.e_2)log).getClass();
          Log.e(tag, message, exception);
          factory = null;
        }
        if (factory != null) {
          factories.add(factory);
        }
      }
    }
    else
    {
      if (ACRA.DEV_LOGGING)
      {
        reportlog.ReportLogger log = ACRA.log;
        String tag = ACRA.LOG_TAG;
        ((io.sentry.hints.e_2)log).getClass();
        Log.d(tag, "Using PluginLoader to find ReportSender factories");
      }
      config.pluginLoader.getClass();
      factories = plugins.PluginLookup.load(config, ReportSenderFactory.class);
    }
    if (ACRA.DEV_LOGGING)
    {
      reportlog.ReportLogger log = ACRA.log;
      String tag = ACRA.LOG_TAG;
      String message = "reportSenderFactories : " + factories;
      ((io.sentry.hints.e_2)log).getClass();
      Log.d(tag, message);
    }
    ArrayList senders = new ArrayList<>();
    int size = factories.size();
    int index = 0;
    while (index < size)
    {
      Object factory = factories.get(index);
      index++;
      // Each factory builds one sender from the context and the config.
      org.acra.sender.ReportSender sender = ((ReportSenderFactory)factory).create((Context)context, config);
      if (ACRA.DEV_LOGGING)
      {
        reportlog.ReportLogger log = ACRA.log;
        String tag = ACRA.LOG_TAG;
        String message = "Adding reportSender : " + sender;
        ((io.sentry.hints.e_2)log).getClass();
        Log.d(tag, message);
      }
      sender.getClass();
      // Senders are kept only when foreground is false; with foreground true the list comes back
      // empty and sendReports falls back to a NullSender.
      if (!foreground) {
        senders.add(sender);
      }
    }
    return senders;
  }
  
  // Fills the shared measure data from the widget, lets the measurer run and applies the result.
  public boolean measureWidget(int strategy, androidx.constraintlayout.widget.f_2 measurer, layoutsolver.Widget widget)
  {
    // Every input field is overwritten and measuredNeedsSolverPass cleared, so nothing left from
    // the previous widget leaks into this measure.
    layoututil.Measure measure = (layoututil.Measure)dsn;
    int[] behaviors = widget.dimensionBehaviors;
    int[] matchDefaults = widget.matchConstraintDefaults;
    measure.horizontalBehavior = behaviors[0];
    measure.verticalBehavior = behaviors[1];
    measure.horizontalDimension = widget.getWidth();
    measure.verticalDimension = widget.getHeight();
    measure.measuredNeedsSolverPass = false;
    measure.measureStrategy = strategy;
    // Behavior 3 with a positive ratio whose match default is 4 is switched to behavior 1 before
    // measuring; for example a horizontal behavior 3 with ratio 1.5 and matchDefaults[0] of 4 is
    // passed on as 1.
    boolean horizontalMatch = measure.horizontalBehavior == 3;
    boolean verticalMatch = measure.verticalBehavior == 3;
    boolean horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0F;
    boolean verticalRatio = verticalMatch && widget.dimensionRatio > 0.0F;
    if (horizontalRatio && matchDefaults[0] == 4) {
      measure.horizontalBehavior = 1;
    }
    if (verticalRatio && matchDefaults[1] == 4) {
      measure.verticalBehavior = 1;
    }
    measurer.b(widget, measure);
    // Measured width, height, baseline flag and baseline distance are copied back onto the widget.
    widget.setWidth(measure.measuredWidth);
    widget.setHeight(measure.measuredHeight);
    widget.hasBaseline = measure.measuredHasBaseline;
    widget.setBaselineDistance(measure.measuredBaseline);
    // The strategy is reset so the shared object does not carry it into a later use.
    measure.measureStrategy = 0;
    return measure.measuredNeedsSolverPass;
  }
  
  // Sends at most five pending reports and shows the configured toast afterwards.
  public void sendReports(boolean foreground, BundleWrapper extras)
  {
    // dsn must hold the report config and database the report locator, as set by the
    // Context-and-config constructor.
    reportconfig.ReportConfig config = (reportconfig.ReportConfig)dsn;
    if (ACRA.DEV_LOGGING)
    {
      reportlog.ReportLogger log = ACRA.log;
      String tag = ACRA.LOG_TAG;
      ((io.sentry.hints.e_2)log).getClass();
      Log.d(tag, "About to start sending reports from SenderService");
    }
    try
    {
      ArrayList senders = createReportSenders(foreground);
      if (senders.isEmpty())
      {
        if (ACRA.DEV_LOGGING)
        {
          reportlog.ReportLogger log = ACRA.log;
          String tag = ACRA.LOG_TAG;
          ((io.sentry.hints.e_2)log).getClass();
          Log.d(tag, "No ReportSenders configured - adding NullSender");
        }
        // With no sender available a NullSender is added, so the loop below still has one target.
        senders.add(new org.acra.sender.NullSender());
      }
      File[] reports = ((org.acra.file.ReportLocator)database).a();
      ServiceHolder distributor = new ServiceHolder((Context)context, config, senders, extras);
      int length = reports.length;
      int sentCount = 0;
      boolean anyNotSilent = false;
      for (int index = 0; index < length; index++)
      {
        File report = reports[index];
        boolean silent = report.getName().contains(reportconst.ReportConstants.SILENT_MARKER);
        boolean notSilent = !silent;
        // When onlySendSilentReports is set, files whose names lack the silent marker are skipped
        // entirely.
        if (!extras.getBoolean("onlySendSilentReports") || silent)
        {
          // The flag is updated before the limit check, so a non-silent report reached after five
          // sends still triggers the toast even though it is not sent.
          anyNotSilent |= notSilent;
          // Only successful sends count toward the limit; failures do not, so more files can be
          // tried. For example ok, fail, ok, ok, ok, ok gives five sends, and the loop stops at
          // the next eligible file.
          if (sentCount >= 5) {
            break;
          }
          if (distributor.sendCrashReport(report)) {
            sentCount++;
          }
        }
      }
      // No toast appears when every handled report was silent.
      if (anyNotSilent)
      {
        String toast;
        // The success toast is used if at least one report went out, otherwise the failure toast;
        // a null toast setting shows nothing.
        if (sentCount > 0) {
          toast = config.successToast;
        } else {
          toast = config.failureToast;
        }
        if (toast != null)
        {
          if (ACRA.DEV_LOGGING)
          {
            reportlog.ReportLogger log = ACRA.log;
            String tag = ACRA.LOG_TAG;
            String message = new StringBuilder().append("About to show ").append(sentCount > 0 ? "success" : "failure")
                    .append(" toast").toString();
            ((io.sentry.hints.e_2)log).getClass();
            Log.d(tag, message);
          }
          // The toast task is posted to the main looper so it runs on the UI thread whichever
          // thread is sending.
          new Handler(Looper.getMainLooper()).post(new ResponseTask(21, this, toast));
        }
      }
    }
    catch (Exception exception)
    {
      // Any failure while sending is logged and swallowed; the finished log below still runs.
      reportlog.ReportLogger log = ACRA.log;
      String tag = ACRA.LOG_TAG;
      ((io.sentry.hints.e_2)log).getClass();
      Log.e(tag, "", exception);
    }
    if (ACRA.DEV_LOGGING)
    {
      reportlog.ReportLogger log = ACRA.log;
      String tag = ACRA.LOG_TAG;
      ((io.sentry.hints.e_2)log).getClass();
      Log.d(tag, "Finished sending reports from SenderService");
    }
  }
  
  public void layoutContainer(layoutsolver.WidgetContainer container, int optimizationLevel, int width, int height)
  {
    // The minimums are saved and zeroed so the new width and height are set with no minimum in
    // place, then restored with negatives stored as 0; a saved minWidth of -5 comes back as 0,
    // while 40 stays 40.
    int minWidth = container.minWidth;
    int minHeight = container.minHeight;
    container.minWidth = 0;
    container.minHeight = 0;
    container.setWidth(width);
    container.setHeight(height);
    if (minWidth < 0) {
      container.minWidth = 0;
    } else {
      container.minWidth = minWidth;
    }
    if (minHeight < 0) {
      container.minHeight = 0;
    } else {
      container.minHeight = minHeight;
    }
    // Layout runs on the container held in database, which need not be the one just resized, using
    // the given optimization level.
    layoutsolver.WidgetContainer root = (layoutsolver.WidgetContainer)database;
    root.optimizationLevel = optimizationLevel;
    root.layout();
  }
  
  public void collectBarriers(layoutsolver.WidgetContainer container)
  {
    // context must hold the shared widget list; it is cleared first so entries from an earlier
    // call are not kept.
    ArrayList widgets = (ArrayList)context;
    widgets.clear();
    int size = container.children.size();
    for (int index = 0; index < size; index++)
    {
      layoutsolver.Widget child = (layoutsolver.Widget)container.children.get(index);
      int[] behaviors = child.dimensionBehaviors;
      // A child is collected when either of its dimension behaviors is 3.
      if (behaviors[0] == 3 || behaviors[1] == 3) {
        widgets.add(child);
      }
    }
    // Sets the dependency graph's rebuild flag after the scan.
    container.dependencyGraph.needsRebuild = true;
  }
  
  /**
   * The locator is built from the same context that the senders and the ServiceHolder receive.
   */
  public ReportSenderService(Context appContext, reportconfig.ReportConfig config)
  {
    context = appContext;
    dsn = config;
    database = new org.acra.file.ReportLocator(appContext);
  }
  
  /**
   * Stores the value in context and the callback in dsn; database stays null.
   */
  public ReportSenderService(Object value, async.ResultCallback callback)
  {
    context = value;
    dsn = callback;
  }
  
  public ReportSenderService(String dsnString)
  {
    try
    {
      // A null DSN is rejected first; every exception in this block, including the argument checks
      // below, ends up wrapped in a new IllegalArgumentException.
      factories.ListFactory.requireNotNull("The DSN is required.", dsnString);
      URI uri = new URI(dsnString).normalize();
      String userInfo = uri.getUserInfo();
      if (userInfo == null || userInfo.isEmpty()) {
        throw new IllegalArgumentException("Invalid DSN: No public key provided.");
      }
      // Limit -1 keeps empty pieces, so user info pub: yields public key pub and an empty secret,
      // while pub alone leaves the secret null.
      String[] keys = userInfo.split(":", -1);
      String publicKey = keys[0];
      dsn = publicKey;
      if (publicKey == null || publicKey.isEmpty()) {
        throw new IllegalArgumentException("Invalid DSN: No public key provided.");
      }
      context = keys.length > 1 ? keys[1] : null;
      String path = uri.getPath();
      // For path /base/42/ the trailing slash is dropped to /base/42, projectStart becomes 6,
      // basePath /base/ and projectId 42.
      if (path.endsWith("/")) {
        path = path.substring(0, path.length() - 1);
      }
      int projectStart = path.lastIndexOf("/") + 1;
      String basePath = path.substring(0, projectStart);
      if (!basePath.endsWith("/")) {
        basePath = basePath.concat("/");
      }
      String projectId = path.substring(projectStart);
      if (projectId.isEmpty()) {
        throw new IllegalArgumentException("Invalid DSN: A Project Id is required.");
      }
      // The endpoint keeps scheme, host and port, drops user info, query and fragment, and inserts
      // api/ before the project id, so /base/42 becomes /base/api/42.
      database = new URI(uri.getScheme(), null, uri.getHost(), uri.getPort(), basePath + "api/" + projectId, null, null);
      return;
    }
    catch (Throwable exception)
    {
      throw new IllegalArgumentException(exception);
    }
  }
  
  /**
   * Leaves all fields null.
   */
  public ReportSenderService() {}
}
