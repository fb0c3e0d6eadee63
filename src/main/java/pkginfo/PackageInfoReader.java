package pkginfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads this app's own PackageInfo (versionName for the About screen, versionCode for requests).
 */
public final class PackageInfoReader {
    public final PackageInfo packageInfo;

    public PackageInfoReader(Context context) {
        try {
            this.packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this is not expected.
            throw new IllegalStateException(e);
        }
    }
}
