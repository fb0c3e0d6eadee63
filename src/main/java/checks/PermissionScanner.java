/*
 * Builds the list the permission prompt shows, in two passes. The first pass creates template
 * items, each with a permission name, title, description and an integer, and all with the
 * placeholder status NoneChoice; the Bluetooth item is added only on API 31 and later. The second
 * pass asks the platform about each permission and copies the item with its PermissionStatus:
 * granted, may ask again, refused for good, or not asked. The last two are told apart by a boolean
 * flag in lazily opened preferences, which scan only reads.
 */
package checks;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import androidx.core.app.ActivityCompat;
import app.badge.PermissionsProvider;
import app.core.AppGlobals;
import app.model.DefaultChoice;
import app.model.EmptyChoice;
import app.model.NoneChoice;
import app.model.PermanentlyDenied;
import app.model.PermissionItem;
import common.PermissionStatus;
import ir.cybevik.operator.app.MyApplication;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The permission list of the permission prompt: the app role of the R8-merged
 * app.util.CallbackAdapter (kind 6, getPermissionItems), which MainActivity runs on start.
 */
public final class PermissionScanner {
    /** The "permission_requests" preferences holding the "requested_" flags (PermissionsProvider 14). */
    private final Lazy requestFlags;

    public PermissionScanner(int kind) {
        // Only the Lazy is built here, so creating a scanner opens no preferences. The provider
        // first runs when scan reaches the no-rationale branch, and later scans on the same
        // instance reuse that result.
        this.requestFlags = LazyKt.lazy(new PermissionsProvider(14));
    }

    /**
     * Items keep a fixed order: location, Bluetooth on API 31+, read and write storage,
     * notifications, audio and phone state. Each is returned as a new item carrying its current
     * status, and the input items stay NoneChoice.
     */
    public List<PermissionItem> scan(Activity activity) {
        // Templates are collected first, all with the same placeholder status, so the second loop
        // sets every item's status in one place.
        ArrayList<PermissionItem> arrayList = new ArrayList<>();
        // NoneChoice is a singleton that serves twice: as the placeholder status here, and as the
        // final status for a permission that is not granted, has no rationale and has no requested
        // flag.
        NoneChoice noneChoice = NoneChoice.INSTANCE;
        arrayList.add(new PermissionItem("android.permission.ACCESS_FINE_LOCATION",
                "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc",
                "\u0628\u0631\u0627\u06cc \u062a\u0639\u06cc\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u062f\u0642\u06cc\u0642 \u0634\u0645\u0627 \u0648 \u0645\u0633\u0627\u0641\u0631\u0627\u0646 \u0648 \u0646\u0645\u0627\u06cc\u0634 \u0646\u0642\u0634\u0647 \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u062f\u0642\u06cc\u0642 \u062f\u0627\u0631\u06cc\u0645.",
                noneChoice, 2131165533));
        // Below API 31 the Bluetooth item is left out, so the list holds six items instead of
        // seven, and every later item sits one position earlier.
        if (Build.VERSION.SDK_INT >= 31) {
            arrayList.add(new PermissionItem("android.permission.BLUETOOTH_CONNECT",
                    "\u0627\u062a\u0635\u0627\u0644 \u0628\u0644\u0648\u062a\u0648\u062b",
                    "\u0628\u0631\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0647\u0646\u062f\u0632\u0641\u0631\u06cc \u0648 \u062a\u062c\u0647\u06cc\u0632\u0627\u062a \u0635\u0648\u062a\u06cc \u0628\u0644\u0648\u062a\u0648\u062b\u06cc \u062f\u0631 \u062d\u06cc\u0646 \u062a\u0645\u0627\u0633 \u0646\u06cc\u0627\u0632 \u0628\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0628\u0644\u0648\u062a\u0648\u062b \u062f\u0627\u0631\u06cc\u0645.",
                    noneChoice, 2131165448));
        }
        // listOf keeps the array order and addAll appends, so these five items follow location
        // (and Bluetooth) in the order written.
        arrayList.addAll(CollectionsKt.listOf(new PermissionItem[]{new PermissionItem("android.permission.READ_EXTERNAL_STORAGE",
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
        // For a collection, collectionSizeOrDefault returns its real size, so the result list is
        // sized to the template count and the default of 10 is not used here.
        ArrayList<PermissionItem> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int i2 = 0;
        // Each template yields exactly one output item, so the output has the same length and
        // order as the templates.
        while (i2 < size) {
            Object obj = arrayList.get(i2);
            i2++;
            PermissionItem permissionItem = (PermissionItem) obj;
            String str2 = permissionItem.permission;
            AppGlobals companion = MyApplication.companion;
            // Grant checks use the application context from AppGlobals; the activity is needed
            // only for the rationale query below.
            Context context = AppGlobals.getContext();
            PermissionStatus status;
            // storage access on Android 11+ is granted through the all-files access setting
            if (!str2.equals("android.permission.READ_EXTERNAL_STORAGE")
                    && !str2.equals("android.permission.WRITE_EXTERNAL_STORAGE") || Build.VERSION.SDK_INT < 30
                    ? ActivityCompat.checkSelfPermission(context, str2) == 0 : Environment.isExternalStorageManager()) {
                // && binds tighter than ||, and the whole || expression picks the side of ?: that
                // runs. RECORD_AUDIO on any API goes to checkSelfPermission and counts as granted
                // when that returns 0. READ_EXTERNAL_STORAGE on API 33 counts as granted only when
                // all-files access is on. On API 29 it is checked like any other permission.
                status = EmptyChoice.INSTANCE;
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, str2)) {
                // The platform returns true after the user has refused without choosing never to
                // be asked again, so the prompt may request the permission again.
                status = DefaultChoice.INSTANCE;
            } else {
                // Without a rationale, the stored "requested_" flag, such as
                // "requested_android.permission.RECORD_AUDIO", separates a permission never asked
                // for from one refused for good.
                Object value = this.requestFlags.getValue();
                // If the provider yields null, this throws a NullPointerException here rather than
                // inside getBoolean.
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // A missing flag reads as false, so a permission with no stored request flag stays
                // NoneChoice. PermanentlyDenied is a new object for each item, unlike the
                // singleton statuses.
                status = ((SharedPreferences) value).getBoolean("requested_".concat(str2), false) ? new PermanentlyDenied() : noneChoice;
            }
            String str3 = permissionItem.permission;
            String str4 = permissionItem.displayTitle;
            String str5 = permissionItem.description;
            int i5 = permissionItem.iconResId;
            // Title, description and the integer are copied unchanged; only the status differs
            // from the template, and the templates are then dropped.
            arrayList2.add(new PermissionItem(str3, str4, str5, status, i5));
        }
        // Each call returns a new list. Between scans, only the preferences handle held by the
        // Lazy is kept.
        return arrayList2;
    }
}
