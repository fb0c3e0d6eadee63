/*
 * Adapts one object to many callback interfaces (menus, accessibility, insets, audio playback
 * rows, a socket session, location updates, a font provider client, content building and Sentry
 * setup), and each instance serves only one of them. The constructor stores a kind code and a
 * target object, and every callback casts target to the type it needs. A method must therefore
 * only be called on an instance built with the matching target, or the cast throws. Only
 * onMenuClosed and onSubMenuSelected branch on kind, sending kind 21 to a popup holder and every
 * other kind to a menu delegate. getInstance keeps one shared kind-0 instance whose target is a
 * TaskExecutor.
 */
package app.task;

import windows.WindowUtils;

import location.LocationCallback;
import location.LocationHolder;
import location.LockHolder;

import collections.ArrayUtils;

import steps.DelayedStep;

import viewcompat.ContentBuilder;
import viewcompat.ContentHost;
import viewcompat.ContentInfoWrapper;
import viewcompat.InsetsCompat;

import accessibility.AccessibilityCommand;

import app.dialog2.PlayerViewBinding;
import app.entries.RegistrationDialog;

import app.ui2.StringCallback;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.badge.ApiHelper;
import app.badge.MainActivityRunnable;
import app.complaint.ServiceHolder;
import app.core.AppGlobals;
import app.core2.TaggedHandler;
import app.model.ServiceRequest;
import app.operator.ui.SectionViewHolder;
import app.support.PlaybackListener;
import app.support.SupportDataFormatter;
import app.survey.ui.SurveyQuestionFragment2;
import app.util.ActivityCallbacks;
import app.util.MenuBuilderCallback;
import app.util.MenuDelegate;
import app.voip.support.ServiceReadyCallback;

import geometry.Cost;

import segments.GeoSegment;
import segments.ItemMoveListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.MenuItemListener;

import socket.SocketSession;
import packets.SocketPacket;

import delegate.PopupHolder;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.c0_2;
import io.sentry.h0_2;

import ir.cybevik.operator.R;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;

import values.DelayedNode;
import values.DelayedValue;
import values.NegatedValue;
import values.ValueSource;

import points.Point;

import checks.NullChecks;

import insets.ListenerWrapperBase;

import menu.MenuCallback;
import menu.MenuController;
import menu.MenuEntry;
import menu.MenuNode;
import menu.MenuPresenterCallback;
import menu.MenuSelection;
import menu.SubMenuNode;

import geo.LocationInfo;
import geo.LocationListener;

import io.sentry.android.core.SentryAndroidOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import org.neshan.mapsdk.internal.utils.UserLocationUpdater;

import fields.FieldState;

import targets.AdapterTarget;

public class ActionAdapter implements LocationListener, AccessibilityCommand, ViewListener, ServiceReadyCallback, PlaybackListener, ContentBuilder, ItemMoveListener, MenuPresenterCallback, StringCallback, MenuCallback, h0_2, ContentHost, ActivityCallbacks, MenuBuilderCallback {
    /**
     * Volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    public static volatile ActionAdapter instance;
    // selects which of the wrapped behaviours this instance serves
    public final int kind;
    /**
     * The receiver that each callback casts to. Its type comes from the constructor or factory
     * used, for example TaskExecutor for kind 0 and a ContentInfo.Builder for kind 9.
     */
    public Object target;

    /**
     * Kind 24 gets an empty HashMap as target. Every other kind passed here gets a new
     * TaskExecutor, which starts its own thread pools.
     */
    public ActionAdapter(int i8) {
        this.kind = i8;
        switch (i8) {
            case 24:
                this.target = new HashMap();
                return;
            default:
                this.target = new TaskExecutor();
                return;
        }
    }

    /**
     * Only records the kind: target stays null and the flag is ignored.
     */
    public ActionAdapter(int i8, boolean z8) {
        this.kind = i8;
    }

    public ActionAdapter(int i8, Object target) {
        this.kind = i8;
        this.target = target;
    }

    /**
     * A DelayedNode is returned unchanged. Any other value is wrapped with the negated current
     * value of the target ValueSource; for example, a source value of 5 gives NegatedValue(-5,
     * delayedValue).
     */
    public DelayedValue applyOffset(DelayedValue delayedValue) {
        if (delayedValue instanceof DelayedNode) {
            return delayedValue;
        }
        return new NegatedValue(-((ValueSource) this.target).getValue(), delayedValue);
    }

    /**
     * The first null check avoids locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static ActionAdapter getInstance() {
        if (instance == null) {
            synchronized (ActionAdapter.class) {
                if (instance == null) {
                    instance = new ActionAdapter(0);
                }
            }
        }
        return instance;
    }

    /**
     * Inflates without attaching to viewGroup, so the caller must add the view itself. The root is
     * wrapped as a kind-12 adapter.
     */
    public static ActionAdapter inflateRoot(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_enroll_sheet, viewGroup, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new ActionAdapter(12, (FrameLayout) inflate);
    }

    /**
     * Arguments are row count, column count and selection mode. The collection is always marked
     * non-hierarchical, and the result is a kind-11 adapter.
     */
    public static ActionAdapter newCollectionInfo(int i8, int i9, int i10) {
        return new ActionAdapter(11, AccessibilityNodeInfo.CollectionInfo.obtain(i8, i9, false, i10));
    }

    /**
     * The first packet received while the session is in state 1 moves it to state 2, marks it
     * connected and emits "open" before the packet is handled. A "close" packet sets state 3,
     * emits "close" and returns false. Every other packet is re-emitted and returns true. For
     * example, a session in state 1 that receives "close" emits "open" and then "close".
     */
    public boolean sendPacket(SocketPacket socketPacket) {
        SocketSession socketSession = (SocketSession) this.target;
        if (socketSession.state == 1) {
            socketSession.state = 2;
            socketSession.connected = true;
            socketSession.emit("open");
        }
        if ("close".equals(socketPacket.type)) {
            socketSession.state = 3;
            socketSession.emit("close");
            return false;
        }
        socketSession.emit("packet", socketPacket);
        return true;
    }

    /**
     * Kind 21 passes the node to the popup holder. Otherwise a sub-menu node first collapses its
     * overflow view, and the close is then forwarded to the delegate's callback if one is set.
     */
    @Override 
    public void onMenuClosed(MenuNode menuNode, boolean z8) {
        int i8 = this.kind;
        switch (i8) {
            case 21:
                ((PopupHolder) this.target).closeMenu(menuNode);
                return;
            default:
                if (menuNode instanceof SubMenuNode) {
                    ((SubMenuNode) menuNode).menuHolder.getOverflowView().setExpanded(false);
                }
                MenuCallback menuCallback = ((MenuDelegate) this.target).callback;
                if (menuCallback != null) {
                    menuCallback.onMenuClosed(menuNode, z8);
                    return;
                }
                return;
        }
    }

    /**
     * The next index is taken from the pager passed in, one past its current item. It is applied
     * to the holder's pager only when that pager's flag s is set. The method returns true either
     * way.
     */
    @Override
    public boolean goToNextPage(View v) {
        ViewPager2 pager = (ViewPager2) v;
        ServiceHolder holder = (ServiceHolder) this.target;
        int currentItem = pager.getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) holder.quaternary;
        if (viewPager2.s) {
            viewPager2.b(currentItem, true);
        }
        return true;
    }

    @Override
    public ContentInfoWrapper build() {
        // Requires the ContentInfo.Builder target set by the ClipData constructor.
        return new ContentInfoWrapper(new TaggedHandler(((ContentInfo.Builder) this.target).build()));
    }

    @Override
    public void onPlay() {
        // Shows a fixed snackbar message for 1500 ms on the row's root card. The root must be
        // non-null, or the check throws.
        AppGlobals appGlobals = MyApplication.appHolder;
        CardView root = ((SectionViewHolder) this.target).binding.rootView;
        NullChecks.checkExpressionNotNull("getRoot(...)", root);
        AppGlobals.showSnackbar(root, "صوتی برای این تماس وجود ندارد", "", 1500L);
    }

    @Override
    public void close() {
        // Releases the provider client acquired by the Context/Uri constructor. The client can be
        // null when acquisition failed, and then nothing is released.
        ContentProviderClient client = (ContentProviderClient) this.target;
        if (client != null) {
            client.release();
        }
    }

    /**
     * Builds a keyed support message from the fragment's survey together with the chosen problem
     * text, then sends it through the fragment's activity. The survey is re-checked for null
     * before each read, and the check throws if the survey was never set.
     */
    @Override 
    public void onValueSelected(String problem) {
        NullChecks.checkParameterNotNull("problem", problem);
        SurveyQuestionFragment2 fragment = (SurveyQuestionFragment2) this.target;
        ServiceRequest survey = fragment.survey;
        if (survey == null) {
            NullChecks.throwUninitialized("survey");
            throw null;
        }
        int status = survey.status;
        // Status 0 and status 1 map to fixed labels. Any other status is shown as its number, so
        // status 7 becomes "7".
        String displayValue = status != 0
                ? status != 1 ? String.valueOf(status) : "پذیرفته شده"
                : "جدید";
        ServiceRequest poolSurvey = fragment.survey;
        if (poolSurvey == null) {
            NullChecks.throwUninitialized("survey");
            throw null;
        }
        String poolId = String.valueOf(poolSurvey.poolId);
        FieldState data = new FieldState("SURVEY_POOL_ID", poolId);
        ServiceRequest idSurvey = fragment.survey;
        if (idSurvey == null) {
            NullChecks.throwUninitialized("survey");
            throw null;
        }
        String surveyId = String.valueOf(idSurvey.surveyId);
        FieldState data2 = new FieldState("SURVEY_ID", surveyId);
        ServiceRequest current = fragment.survey;
        if (current == null) {
            NullChecks.throwUninitialized("survey");
            throw null;
        }
        String name = current.name;
        FieldState data3 = new FieldState("SURVEY_NAME", name);
        String poolName = current.poolName;
        FieldState data4 = new FieldState("SURVEY_POOL_NAME", poolName);
        String phone = android.support.v4.media.session.a_2.e(current.phone);
        FieldState data5 = new FieldState("PHONE", phone);
        FieldState data6 = new FieldState("STATUS", displayValue);
        ServiceRequest dateSurvey = fragment.survey;
        if (dateSurvey == null) {
            NullChecks.throwUninitialized("survey");
            throw null;
        }
        String saveDate = dateSurvey.saveDate;
        // Each FieldState pairs a key with a value. The map is formatted under the "survey"
        // category.
        String supportText = SupportDataFormatter.buildSupportData(
                ArrayUtils.mapOf(data, data2, data3, data4, data5, data6,
                        new FieldState("SAVE_DATE", saveDate), new FieldState("PROBLEM", problem)),
                "survey");
        FragmentActivity fragmentActivity = fragment.requireActivity();
        NullChecks.checkExpressionNotNull("requireActivity(...)", fragmentActivity);
        RegistrationDialog binding = fragment.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        SupportDataFormatter.sendSupportMessage(fragmentActivity, supportText, (LinearLayout) binding.topLeftCorner);
    }

    /**
     * Removes only the delayed steps that dispatchSelection posted with this node as the token.
     */
    @Override
    public void onMenuCancelled(MenuNode menuNode, MenuItem menuItem) {
        ((MenuController) this.target).handler.removeCallbacksAndMessages(menuNode);
    }

    @Override
    public void onPause() {
        SectionViewHolder row = (SectionViewHolder)this.target;
        PlayerViewBinding binding = row.binding;
        // Child 2 of the state flipper is the one shown while paused.
        binding.stateFlipper.setDisplayedChild(2);
        binding.controls.pause();
    }

    /**
     * Compares edge i8..i8+1 of the first segment with edge i9..i9+1 of the second, and inserts
     * each point found by the cost into both segments' point lists. Both i8+1 and i9+1 must be
     * valid indices, or the array read throws.
     */
    @Override
    public void onItemMoved(GeoSegment geoSegment, int i8, GeoSegment geoSegment2, int i9) {
        Cost cost = (Cost) this.target;
        // Comparing an edge with itself does nothing.
        if (geoSegment != geoSegment2 || i8 != i9) {
            Point[] points = geoSegment.points;
            Point point = points[i8];
            int n = i8 + 1;
            Point nextPoint = points[n];
            Point[] otherPoints = geoSegment2.points;
            Point otherPoint = otherPoints[i9];
            int movedNow = i9 + 1;
            Point otherNextPoint = otherPoints[movedNow];
            cost.updateCost(point, nextPoint, otherPoint, otherNextPoint);
            boolean valid = cost.isValid();
            // If the cost rejects the pair of edges, the segments are left unchanged.
            if (!valid) {
                return;
            }
            // Option 1 is tried only when option 0 fails.
            if (!cost.tryPoint(0)) {
                cost.tryPoint(1);
            }
            // Within one segment, a single found point is ignored for edges that share a vertex.
            // For example, edges 2 and 3 share point 3, so the method returns. Edges 2 and 5 do
            // not, so insertion goes ahead.
            if (!(geoSegment != geoSegment2 || cost.count != 1)) {
                boolean adjacent = Math.abs(i8 - i9) == 1;
                if (adjacent) {
                    return;
                }
                Point firstPoint = points[0];
                Point lastPoint = points[points.length - 1];
                // In a closed segment, where the first point equals the last, pairing index 0 with
                // index length-1 also counts as adjacent.
                if (firstPoint.equals(lastPoint)) {
                    int i10 = points.length - 1;
                    if (i8 == 0) {
                        if (i9 == i10) {
                            return;
                        }
                    }
                    if (i9 == 0) {
                        if (i8 == i10) {
                            return;
                        }
                    }
                }
            }
            int idx = 0;
            while (idx < cost.count) {
                Point point2 = new Point(((Point[]) cost.candidates)[idx]);
                int j = i8;
                // A copy of each point is inserted at index i8+1 when it is adjacent to the point
                // stored there, and at i8 otherwise.
                if (n < points.length && point2.isAdjacent(points[n])) {
                    j = n;
                }
                geoSegment.list.add(j, point2);
                idx++;
            }
            int index = 0;
            while (index < cost.count) {
                Point p = new Point(((Point[]) cost.candidates)[index]);
                Point[] targetPoints = geoSegment2.points;
                // The same placement rule applies to the second segment, using i9+1 or i9.
                int k = movedNow < targetPoints.length && p.isAdjacent(targetPoints[movedNow]) ? movedNow : i9;
                geoSegment2.list.add(k, p);
                index++;
            }
        }
    }

    /**
     * Kind 21 notifies the window callback with feature id 108 and always returns true. Otherwise
     * the sub-menu's id is recorded and the delegate's callback decides. The method returns false
     * when the node is already current or when no callback is set.
     */
    @Override
    public boolean onSubMenuSelected(MenuNode menuNode) {
        switch (this.kind) {
            case 21: {
                Window.Callback callback = ((PopupHolder) this.target).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menuNode);
                }
                return true;
            }
            default: {
                MenuDelegate menuDelegate = (MenuDelegate) this.target;
                boolean handled = false;
                if (menuNode != menuDelegate.current) {
                    SubMenuNode item = (SubMenuNode) menuNode;
                    menuDelegate.selectedId = item.menuInfo.id;
                    MenuCallback callback = menuDelegate.callback;
                    if (callback != null) {
                        handled = callback.onSubMenuSelected(menuNode);
                    }
                }
                return handled;
            }
        }
    }

    @Override
    public InsetsCompat onApplyInsets(View v, InsetsCompat insetsCompat) {
        // Copies the left, top and right insets into the wrapper and applies them. The insets are
        // returned as given, so nothing is consumed.
        ListenerWrapperBase wrapperBase = (ListenerWrapperBase)this.target;
        wrapperBase.left = insetsCompat.getLeft();
        wrapperBase.top = insetsCompat.getTop();
        wrapperBase.right = insetsCompat.getRight();
        wrapperBase.apply();
        return insetsCompat;
    }

    @Override
    public void onStop() {
        SectionViewHolder holder = (SectionViewHolder)this.target;
        PlayerViewBinding playerViewBinding = holder.binding;
        // Child 1 of the flipper is the stopped state, and onNext shows the same state.
        playerViewBinding.stateFlipper.setDisplayedChild(1);
        playerViewBinding.controls.stop();
    }

    @Override
    public boolean onMenuItemSelected(MenuNode menuNode, MenuItem menuItem) {
        // Notifies the navigation view's listener if one is set. It always returns false.
        MenuItemListener listener = ((BottomNavigationView)this.target).f;
        if (listener != null) {
            listener.onItemSelected(menuItem);
        }
        return false;
    }

    @Override
    public void onSeek(int i8) {
        ((SectionViewHolder)this.target).binding.slider.setValueTo((float)i8);
    }

    @Override
    public void onNext() {
        SectionViewHolder holder = (SectionViewHolder)this.target;
        PlayerViewBinding playerViewBinding = holder.binding;
        playerViewBinding.stateFlipper.setDisplayedChild(1);
        playerViewBinding.controls.stop();
    }

    @Override
    public void onLocationUpdate(UserLocationUpdater userLocationUpdater) {
        // The lock is cleared and the cached location read while synchronized on the holder. The
        // callback then runs after the lock is released. A null location means no callback at all.
        LockHolder lockHolder = ((LocationHolder) this.target).lock;
        LocationInfo locationInfo = null;
        synchronized (lockHolder) {
            lockHolder.locked = false;
            locationInfo = (LocationInfo) ((androidx.emoji2.text.f_2) lockHolder.holder).c;
        }
        if (locationInfo != null) {
            ((LocationCallback) lockHolder.callback).onLocationReady(locationInfo, 2441);
        }
    }

    @Override
    public androidx.fragment.app.f_2 q(SentryAndroidOptions sentryAndroidOptions) {
        // With an outbox path configured, this builds an envelope sender from the options' reader,
        // serializer, logger and flush timeout, and returns an object holding it together with the
        // outbox directory. Without a path it logs an error and returns null.
        String outboxPath = ((io.sentry.android.core.i)this.target).a.getOutboxPath();
        if (outboxPath != null) {
            sentryAndroidOptions.getLogger();
            c0_2 envelopeSender = new c0_2(
                    sentryAndroidOptions.getEnvelopeReader(),
                    sentryAndroidOptions.getSerializer(),
                    sentryAndroidOptions.getLogger(),
                    sentryAndroidOptions.getFlushTimeoutMillis());
            ILogger sentryLogger = sentryAndroidOptions.getLogger();
            File file = new File(outboxPath);
            return new androidx.fragment.app.f_2(sentryLogger, outboxPath, envelopeSender, file);
        }
        sentryAndroidOptions.getLogger().k(SentryLevel.ERROR, "No outbox dir path is defined in options.");
        return null;
    }

    @Override
    public void onRelease() {
    }

    /**
     * Returns null when there is no client or when the provider throws RemoteException, so callers
     * must handle null. The second array supplies the argument for the single "query = ?"
     * selection.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] x1, String[] x2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query((Uri)uri, (String[])x1, "query = ?", x2, null, null);
        }
        catch (RemoteException throwable) {
            Log.w((String)"FontsProvider", (String)"Unable to query the content provider", (Throwable)throwable);
            return null;
        }
    }

    @Override
    public void onPlaybackCompleted() {
        // Resets the row to its initial state: flipper child 0, playback paused, slider at 0 and
        // time shown as 00:00.
        SectionViewHolder holder = (SectionViewHolder)this.target;
        PlayerViewBinding binding = holder.binding;
        binding.stateFlipper.setDisplayedChild(0);
        binding.controls.pause();
        binding.slider.setValue(0.0f);
        binding.timeText.setText("00:00");
    }

    @Override
    public void setContentLinkUri(Uri uri) {
        // The three setters below forward to the kind-9 ContentInfo.Builder target.
        ApiHelper.setContentLinkUri((ContentInfo.Builder) this.target, uri);
    }

    @Override
    public void setContentFlags(int i8) {
        ApiHelper.setContentFlags((ContentInfo.Builder) this.target, i8);
    }

    @Override
    public void setExtras(Bundle bundle) {
        ApiHelper.setContentExtras((ContentInfo.Builder) this.target, bundle);
    }

    @Override
    public void onVolumeChange(int duration) {
        // Slider progress comes from the shared voice player's position and duration, each taken
        // as 0 when there is no player. The label shows the argument in milliseconds as minutes
        // and seconds; for example, 83500 gives 83 s, shown as "01:23".
        PlayerViewBinding binding = ((SectionViewHolder) this.target).binding;
        ServiceHolder.getVoiceInstance().getClass();
        MediaPlayer player = (MediaPlayer) ServiceHolder.voiceInstance.primary;
        float total = player != null ? player.getDuration() : 0.0f;
        ServiceHolder.getVoiceInstance().getClass();
        MediaPlayer currentPlayer = (MediaPlayer) ServiceHolder.voiceInstance.primary;
        float progress = android.support.v4.media.session.a_2.f(
                currentPlayer != null ? currentPlayer.getCurrentPosition() : 0.0f, total);
        binding.slider.setValue(progress);
        int seconds = duration / 1000;
        Locale locale = new Locale("en_US");
        final Object[] objects = new Object[2];
        objects[0] = seconds / 60;
        objects[1] = seconds % 60;
        binding.timeText.setText(String.format(locale, "%02d:%02d", Arrays.copyOf(objects, 2)));
    }

    @Override
    public boolean z(String s3, ILogger sentryLogger) {
        // Delegates the match to WindowUtils.
        return WindowUtils.matches(s3, sentryLogger);
    }

    @Override
    public void onError() {
        ((SectionViewHolder)this.target).binding.errorFlipper.setDisplayedChild(1);
    }

    @Override
    public void dispatchMenu(MenuNode menuNode) {
    }

    /**
     * Cancels all pending steps, then finds the entry holding this node by a linear search and
     * returns if it is absent. It then schedules a DelayedStep 200 ms later, passing the following
     * entry, or null when the node is in the last entry. For example, with 3 entries and the node
     * at index 2, the step gets null.
     */
    @Override
    public void dispatchSelection(MenuNode menuNode, MenuSelection menuSelection) {
        MenuController menuController = (MenuController) this.target;
        menuController.handler.removeCallbacksAndMessages(null);
        ArrayList entries = menuController.entries;
        int size = entries.size();
        int n4 = 0;
        while (true) {
            if (n4 >= size) {
                n4 = -1;
                break;
            }
            if (menuNode == ((MenuEntry) entries.get(n4)).node) {
                break;
            }
            n4 = n4 + 1;
        }
        if (n4 == -1) {
            return;
        }
        int n2 = n4 + 1;
        MenuEntry item = null;
        if (n2 < entries.size()) {
            item = (MenuEntry) entries.get(n2);
        }
        // The menu node is the token, which lets onMenuCancelled remove this step.
        menuController.handler.postAtTime(new DelayedStep(this, item, menuSelection, menuNode, 1), menuNode, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void onServiceReady() {
        int n = MainActivity.NO_TAB;
        // Runs a kind-6 MainActivityRunnable on the activity's UI thread, because this callback
        // may arrive on another thread.
        MainActivity mainActivity = (MainActivity)this.target;
        MainActivityRunnable task = new MainActivityRunnable(mainActivity, 6);
        mainActivity.runOnUiThread(task);
    }

    /**
     * The location argument is not stored; only target is kept.
     */
    public ActionAdapter(AdapterTarget target, LocationInfo locationInfo) {
        this.kind = 29;
        this.target = target;
    }

    public ActionAdapter(Context context, Uri uri) {
        this.kind = 6;
        // The unstable client may be null, and close and queryProvider both accept that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public ActionAdapter(ClipData data, int i8) {
        this.kind = 9;
        // Builds a ContentInfo builder from the clip and source flag for build and the content
        // setters.
        this.target = ApiHelper.createContentBuilder(data, i8);
    }
}
