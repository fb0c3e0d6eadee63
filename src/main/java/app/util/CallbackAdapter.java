/*
 * Bundles unrelated callbacks into one class. A single untyped target holds the object each
 * callback works on, and every instance method casts target to the type it needs: a Toolbar for
 * the menu callbacks, an r0_2 holder for the diff callbacks, Bounds for boundary tests, a
 * LazyValue of SharedPreferences for permission status, a ListLayoutManager or RecyclerView for
 * layout and child removal, an ACRA report store for deleting reports, an ItemAdapter for the API
 * request callback, and a ServiceHolder for service readiness. The constructor therefore decides
 * which methods can be used, and a mismatched cast throws ClassCastException. The static
 * hasAllPermissions and getPermissionItems share the same rule for storage permissions on Android
 * 11 and later.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.app.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.CopyOnWriteArrayList;

import org.acra.ACRA;

import app.network.ItemAdapter;
import app.voip.support.ServiceReadyCallback;
import checks.NullChecks;
import collections.CollectionUtils;
import collections.ListUtils;
import compat.PermissionCompat;
import coords.VertexSequence;
import app.core.AppGlobals;
import geometry.AreaShape;
import geometry.Bounds;
import geometry.LineShape;
import geometry.PointShape;
import geometry.Shape;
import geometry.Vertex;
import lazy.LazyValue;
import logging.ReportLogger;
import menu.MenuCallback;
import menu.MenuNode;
import net.melsatia.HttpRequest;
import app.model.DefaultChoice;
import app.model.EmptyChoice;
import app.model.NoneChoice;
import app.model.PermanentlyDenied;
import app.model.PermissionItem;
import app.badge.PermissionsProvider;
import recycler.ChildLayoutParams;
import recycler.Config;
import recycler.DiffCallback;
import recycler.ListLayoutManager;
import recycler.ViewBoundsCallback;
import app.complaint.ServiceHolder;
import state.PermissionStatus;

public final class CallbackAdapter implements MenuCallback, ViewBoundsCallback, ServiceReadyCallback {
    /**
     * Set by the constructors and public, so callers may swap it later. Methods that dereference
     * it fail on null, which is what the no-argument constructor leaves.
     */
    public Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    /**
     * Walks the permission array in order and returns false at the first one not granted, or true
     * after all have passed.
     */
    public static boolean hasAllPermissions() {
        String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.POST_NOTIFICATIONS"};
        int index = 0;
        while (true) {
            // granted starts true on each pass, so a permission skipped by the API-level test
            // below counts as granted.
            boolean granted = true;
            // The bound 4 is the array length and must change with it.
            if (index >= 4) {
                return true;
            }
            String permission = permissions[index];
            // Bluetooth connect is only a runtime permission from Android 12 on
            if (!NullChecks.areEqual(permission, "android.permission.BLUETOOTH_CONNECT") || Build.VERSION.SDK_INT >= 31) {
                NullChecks.checkParameter("permission", permission);
                AppGlobals companion = MyApplication.companion;
                // Uses the application context from AppGlobals, so no activity is needed and the
                // check can run from static code.
                Context context = AppGlobals.getContext();
                // On API 30 and later, the two storage permissions are judged by all-files access
                // instead of a runtime grant. Every other permission, and storage below API 30,
                // goes through checkSelfPermission, where 0 means granted.
                if (!permission.equals("android.permission.READ_EXTERNAL_STORAGE")
                        && !permission.equals("android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < 30) {
                    if (PermissionCompat.checkSelfPermission(context, permission) != 0) {
                        granted = false;
                    }
                } else {
                    granted = Environment.isExternalStorageManager();
                }
            }
            if (!granted) {
                return false;
            }
            index++;
        }
    }

    /**
     * With 6, target is a LazyValue over PermissionsProvider(14), which getPermissionItems reads
     * as SharedPreferences. Any other value yields ItemAdapter(8), which sendMissingApiRequest
     * uses as its request callback.
     */
    public CallbackAdapter(int i5) {
        switch (i5) {
            default:
                target = new ItemAdapter(8);
                return;
            case 6: {
                PermissionsProvider provider = new PermissionsProvider(14);
                target = new LazyValue(provider);
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuNode menuNode, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override
    public void onMenuModeChange(MenuNode menuNode) {
        Toolbar toolbar = (Toolbar) this.target;
        OverflowMenuPresenter presenter = toolbar.b.u;
        // Returns without notifying anyone while the overflow menu presenter reports its menu
        // showing.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so entries added or removed inside s
        // during the loop do not disturb it.
        for (androidx.fragment.app.S_2 provider : (CopyOnWriteArrayList<androidx.fragment.app.S_2>) toolbar.H.d) {
            provider.a.s(menuNode);
        }
    }

    /**
     * Nulls at the same place in both lists count as the same item; a null on one side only gives
     * false.
     */
    public boolean areItemsTheSame(int i2, int i5) {
        // Index i2 is looked up in r0Var.d and i5 in r0Var.e. A non-null pair is delegated to the
        // DiffCallback stored in the Config holder.
        androidx.fragment.app.r0_2 r0Var = (androidx.fragment.app.r0_2) this.target;
        Object obj = r0Var.d.get(i2);
        Object obj2 = r0Var.e.get(i5);
        if (obj != null && obj2 != null) {
            return ((DiffCallback) ((Config) r0Var.g).holder.callback).areItemsTheSame(obj, obj2);
        }
        if (obj != null || obj2 != null) {
            return false;
        }
        return true;
    }

    public boolean areContentsTheSame(int i2, int i5) {
        androidx.fragment.app.r0_2 r0Var = (androidx.fragment.app.r0_2) this.target;
        Object obj = r0Var.d.get(i2);
        Object obj2 = r0Var.e.get(i5);
        if (obj != null && obj2 != null) {
            return ((DiffCallback) ((Config) r0Var.g).holder.callback).areContentsTheSame(obj, obj2);
        }
        // Like areItemsTheSame, a null on one side only gives false.
        return obj == null && obj2 == null;
    }

    /**
     * Tests with exact double equality against the edges of the Bounds target, with no tolerance.
     */
    public boolean isOnBoundary(Shape shape) {
        Bounds bounds = (Bounds) this.target;
        // An area shape is never treated as lying on the boundary.
        if (shape instanceof AreaShape) {
            return false;
        }
        if (!(shape instanceof PointShape)) {
            if (shape instanceof LineShape) {
                VertexSequence sequence = ((LineShape) shape).sequence;
                // Checks each consecutive vertex pair. A repeated point passes if it touches any
                // edge, a vertical segment needs x on minX or maxX, a horizontal one needs y on
                // minY or maxY, and a diagonal segment fails. For example, with bounds 0..10, the
                // line (0,0)-(0,5)-(3,5) passes its first segment at x=0 but fails the second,
                // since y=5 is neither 0 nor 10.
                int i2 = 0;
                double d6;
                double d7;
                double d8;
                double d9;
                // every segment must lie on one edge of the bounds
                do {
                    Vertex[] vertices = sequence.vertices;
                    // A line with fewer than two vertices has no segment to test and counts as on
                    // the boundary.
                    if (i2 >= vertices.length - 1) {
                        return true;
                    }
                    Vertex point2 = vertices[i2];
                    d6 = point2.x;
                    d7 = point2.y;
                    i2++;
                    Vertex point3 = vertices[i2];
                    d8 = point3.x;
                    d9 = point3.y;
                } while (d6 != d8 || d7 != d9
                        ? d6 == d8 ? d6 == bounds.minX || d6 == bounds.maxX : d7 == d9 && (d7 == bounds.minY || d7 == bounds.maxY)
                        : d6 == bounds.minX || d6 == bounds.maxX || d7 == bounds.minY || d7 == bounds.maxY);
                return false;
            }
            // Any other shape is treated as a collection: every part must be on the boundary,
            // checked recursively, and a collection with no parts returns true.
            for (int i6 = 0; i6 < shape.getNumGeometries(); i6++) {
                if (!isOnBoundary(shape.getGeometryN(i6))) {
                    return false;
                }
            }
            return true;
        }
        Vertex point = ((PointShape) shape).getPoint();
        double d = point.x;
        // A point qualifies if either coordinate sits on a matching edge. For example, with bounds
        // 0..10, (0,7) passes and (5,5) does not.
        if (d == bounds.minX || d == bounds.maxX) {
            return true;
        }
        double d5 = point.y;
        return d5 == bounds.minY || d5 == bounds.maxY;
    }

    /**
     * Builds the fixed list in two passes. The first adds fine location, Bluetooth connect (only
     * from API 31), then read storage, write storage, notifications, audio recording and phone
     * state, each with NoneChoice. The second pass rebuilds each item with a status computed for
     * the given activity, keeping order.
     */
    public ArrayList getPermissionItems(Activity activity) {
        ArrayList arrayList = new ArrayList<>();
        NoneChoice noneChoice = NoneChoice.INSTANCE;
        arrayList.add(new PermissionItem("android.permission.ACCESS_FINE_LOCATION",
                "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc",
                "\u0628\u0631\u0627\u06cc \u062a\u0639\u06cc\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u062f\u0642\u06cc\u0642 \u0634\u0645\u0627 \u0648 \u0645\u0633\u0627\u0641\u0631\u0627\u0646 \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0646\u0642\u0634\u0647 \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u062f\u0642\u06cc\u0642 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165533));
        if (Build.VERSION.SDK_INT >= 31) {
            arrayList.add(new PermissionItem("android.permission.BLUETOOTH_CONNECT",
                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0644\u0648\u062a\u0648\u062b",
                    "\u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0648 \u062a\u062c\u0647\u06cc\u0632\u0627\u062a \u0635\u0648\u062a\u06cc \u0628\u0644\u0648\u062a\u0648\u062b\u06cc \u062f\u0631 \u062d\u06cc\u0646 \u062a\u0645\u0627\u0633 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0628\u0644\u0648\u062a\u0648\u062b \u062f\u0627\u0631\u06cc\u0645.",
                    noneChoice, 2131165448));
        }
        arrayList.addAll(ListUtils.listOf(new PermissionItem[]{new PermissionItem("android.permission.READ_EXTERNAL_STORAGE",
                "\u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627",
                "\u0628\u0631\u0627\u06cc \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0645\u062b\u0644 \u067e\u062e\u0634 \u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u0627\u062e\u06cc\u0631 \u06a9\u0647 \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u0646\u062f \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u062e\u0648\u0627\u0646\u062f\u0646 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165497),
                new PermissionItem("android.permission.WRITE_EXTERNAL_STORAGE",
                "\u0646\u0648\u0634\u062a\u0646 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627",
                "\u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u062a\u0645\u0627\u0633\u200c\u0647\u0627 \u0648 \u0644\u0627\u06af\u200c\u0647\u0627\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0646\u0648\u0634\u062a\u0646 \u0641\u0627\u06cc\u0644\u200c\u0647\u0627 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165498),
                new PermissionItem("android.permission.POST_NOTIFICATIONS", "\u0627\u0639\u0644\u0627\u0646\u200c\u0647\u0627",
                "\u0628\u0631\u0627\u06cc \u0627\u0637\u0644\u0627\u0639\u200c\u0631\u0633\u0627\u0646\u06cc \u062a\u0645\u0627\u0633\u200c\u0647\u0627\u06cc \u0648\u0631\u0648\u062f\u06cc\u060c \u067e\u06cc\u0627\u0645\u200c\u0647\u0627 \u0648 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc\u200c\u0647\u0627\u06cc \u0645\u0647\u0645 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0631\u0633\u0627\u0644 \u0627\u0639\u0644\u0627\u0646 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165535),
                new PermissionItem("android.permission.RECORD_AUDIO", "\u0636\u0628\u0637 \u0635\u062f\u0627",
                "\u0628\u0631\u0627\u06cc \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u062a\u0645\u0627\u0633 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc \u0628\u0627 \u06a9\u06cc\u0641\u06cc\u062a \u0628\u0627\u0644\u0627 \u0648 \u0627\u0646\u062a\u0642\u0627\u0644 \u0635\u062f\u0627\u06cc \u0634\u0645\u0627 \u062f\u0631 \u0645\u06a9\u0627\u0644\u0645\u0627\u062a VoIP\u060c \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0645\u06cc\u06a9\u0631\u0648\u0641\u0648\u0646 \u0646\u06cc\u0627\u0632 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165522),
                new PermissionItem("android.permission.READ_PHONE_STATE",
                "\u0648\u0636\u0639\u06cc\u062a \u062a\u0644\u0641\u0646",
                "\u0628\u0631\u0627\u06cc \u062a\u0634\u062e\u06cc\u0635 \u0648\u0636\u0639\u06cc\u062a \u062a\u0645\u0627\u0633 \u0648 \u0645\u062f\u06cc\u0631\u06cc\u062a \u062a\u0645\u0627\u0633\u200c\u0647\u0627\u06cc \u0648\u0631\u0648\u062f\u06cc \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0648\u0636\u0639\u06cc\u062a \u062a\u0644\u0641\u0646 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165449)}));
        // The result is sized from the first list, so the loop below does not grow it.
        ArrayList arrayList2 = new ArrayList<>(CollectionUtils.sizeOrDefault(arrayList));
        int size = arrayList.size();
        int i2 = 0;
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            i2++;
            PermissionItem permissionItem = (PermissionItem) obj;
            String str2 = permissionItem.permission;
            AppGlobals companion = MyApplication.companion;
            Context context = AppGlobals.getContext();
            PermissionStatus status;
            // storage access on Android 11+ is granted through the all-files access setting
            if (!str2.equals("android.permission.READ_EXTERNAL_STORAGE")
                    && !str2.equals("android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < 30
                    ? PermissionCompat.checkSelfPermission(context, str2) == 0 : Environment.isExternalStorageManager()) {
                status = EmptyChoice.INSTANCE;
            } else if (PermissionCompat.shouldShowRationale(activity, str2)) {
                status = DefaultChoice.INSTANCE;
            } else {
                // target must be the LazyValue made by the constructor with 6, and its value must
                // be SharedPreferences.
                Object value = ((LazyValue) this.target).getValue();
                NullChecks.checkExpression("getValue(...)", value);
                // The flag requested_ plus the permission name separates a permission asked for
                // before, which gives PermanentlyDenied, from one never asked, which keeps
                // NoneChoice.
                status = ((SharedPreferences) value).getBoolean("requested_".concat(str2), false) ? new PermanentlyDenied() : noneChoice;
            }
            String str3 = permissionItem.permission;
            String str4 = permissionItem.displayTitle;
            String str5 = permissionItem.description;
            int i5 = permissionItem.iconResId;
            // A new item is built rather than the old one changed, so the first list keeps its
            // NoneChoice statuses.
            arrayList2.add(new PermissionItem(str3, str4, str5, status, i5));
        }
        return arrayList2;
    }

    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        // Outer start of the child, including its decoration inset and margin. For example, left
        // 100, inset 4 and margin 8 give 88.
        return view.getLeft() - ((ChildLayoutParams) view.getLayoutParams()).insets.left - layoutParams.leftMargin;
    }

    @Override
    public int getParentStart() {
        // The parent start is just the start padding, matching getParentEnd, which subtracts the
        // end padding from the width.
        return ((ListLayoutManager) this.target).getPaddingStart();
    }

    @Override
    public View getChildAt(int i2) {
        return ((ListLayoutManager) this.target).getChildAt(i2);
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ChildLayoutParams) view.getLayoutParams();
        // Mirrors getChildStart on the right. For example, right 300, inset 4 and margin 8 give
        // 312.
        return view.getRight() + ((ChildLayoutParams) view.getLayoutParams()).insets.right + layoutParams.rightMargin;
    }

    @Override
    public int getParentEnd() {
        ListLayoutManager layoutManager = (ListLayoutManager) this.target;
        // For example, width 1080 with end padding 16 gives 1064.
        return layoutManager.width - layoutManager.getPaddingEnd();
    }

    public void removeViewAt(int i2) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The child is passed to recyclerView.o and has its animation cleared before removal.
        // removeViewAt runs even when there is no child at that index.
        View childAt = recyclerView.getChildAt(i2);
        if (childAt != null) {
            recyclerView.o(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i2);
    }

    public void deleteReports(boolean z4) {
        org.acra.file.b_2 bVar = (org.acra.file.b_2) this.target;
        int i2 = 0;
        File[] a;
        // true takes the file list from bVar.a(). false lists the ACRA-unapproved directory, which
        // getDir creates in private mode if it is absent.
        if (z4) {
            a = bVar.a();
        } else {
            a = bVar.a.getDir("ACRA-unapproved", 0).listFiles();
            // listFiles returns null on an I/O error, so an empty array keeps the loop below safe
            // to run.
            if (a == null) {
                a = new File[0];
            }
        }
        // Files are ordered by the a_2 comparator before deletion. A failed delete is logged as a
        // warning under the ACRA tag, and the loop goes on with the rest.
        Arrays.sort(a, new org.acra.file.a_2());
        for (; i2 < a.length; i2++) {
            if (!a[i2].delete()) {
                ReportLogger log = ACRA.log;
                String str = ACRA.LOG_TAG;
                String message = "Could not delete report : " + a[i2];
                ((io.sentry.hints.e_2) log).getClass();
                Log.w(str, message);
            }
        }
    }

    public void preparePayload(int i2, int i5) {
        androidx.fragment.app.r0_2 r0Var = (androidx.fragment.app.r0_2) this.target;
        Object obj = r0Var.d.get(i2);
        Object obj2 = r0Var.e.get(i5);
        // Both lists must have a non-null item at the given indices, otherwise an AssertionError
        // is thrown.
        if (obj == null || obj2 == null) {
            throw new AssertionError();
        }
        Object obj3 = ((Config) r0Var.g).holder.callback;
    }

    public void sendMissingApiRequest(Context context, boolean force) {
        // Reads the AvaPref preferences through the application context, not the context argument.
        // That argument is only passed on as the request parameter.
        SharedPreferences sharedPreferences = MyApplication.appContext.getSharedPreferences("AvaPref", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // requests are throttled to one every five seconds unless forced
        if (sharedPreferences.getLong("ApiRequestTime", 0L) + 5000L <= Calendar.getInstance().getTimeInMillis() || force) {
            // The time is committed synchronously before the URL check, so a call with no URL
            // configured still restarts the five-second window.
            edit.putLong("ApiRequestTime", Calendar.getInstance().getTimeInMillis());
            edit.commit();
            // Nothing is sent unless MissingApiUrl is stored. projectID defaults to 0 and userID
            // to "0", and target must be the ItemAdapter that receives the response.
            if (sharedPreferences.getString("MissingApiUrl", null) != null) {
                HttpRequest create = HttpRequest.create(sharedPreferences.getString("MissingApiUrl", null));
                create.addInt("projectId", sharedPreferences.getInt("projectID", 0));
                create.addString("userId", sharedPreferences.getString("userID", "0"));
                create.params = new Object[]{context};
                create.callback = (ItemAdapter) this.target;
                create.execute();
                return;
            }
        }
    }

    @Override
    public void onServiceReady() {
        ((ServiceHolder) this.target).getController().setReady(true);
    }

    /**
     * Leaves target null, so only the static hasAllPermissions is usable until target is assigned.
     */
    public CallbackAdapter() {
    }
}
