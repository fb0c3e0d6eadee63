package checks;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

import app.core.AppGlobals;

/**
 * The permissions the operator app cannot work without: microphone, phone state, Bluetooth
 * connect and notifications. The permission prompt (OperatorClickListener 15) closes only once
 * all of them are granted. Copied from the static check of the R8-merged app.util.CallbackAdapter,
 * whose permission list is PermissionScanner.
 */
public final class RequiredPermissions {
    private RequiredPermissions() {
    }

    /**
     * True only when every listed permission is granted; Bluetooth connect is skipped below API
     * 31.
     */
    public static boolean hasAllPermissions() {
        String[] permissions = {"android.permission.RECORD_AUDIO", "android.permission.READ_PHONE_STATE",
                "android.permission.BLUETOOTH_CONNECT", "android.permission.POST_NOTIFICATIONS"};
        Context context = AppGlobals.getContext();
        for (String permission : permissions) {
            // Bluetooth connect is only a runtime permission from Android 12 on
            if (permission.equals("android.permission.BLUETOOTH_CONNECT") && Build.VERSION.SDK_INT < 31) {
                continue;
            }
            boolean granted;
            // The storage permissions are granted through "all files access" from Android 11 on.
            if ((permission.equals("android.permission.READ_EXTERNAL_STORAGE")
                    || permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) && Build.VERSION.SDK_INT >= 30) {
                granted = Environment.isExternalStorageManager();
            } else {
                granted = ActivityCompat.checkSelfPermission(context, permission) == 0;
            }
            if (!granted) {
                return false;
            }
        }
        return true;
    }
}
