/*
 * Gathers unrelated static helpers for an Android app. They build a service detail fragment, tint
 * text-field icons from merged drawable states, and start, stop and probe services while reporting
 * errors to Sentry. They also name zip entries, pack POSIX or DOS file bits into four-byte arrays
 * with zip4j, read package version data and test whether a JTS coordinate lies inside polygons.
 * The helpers share no state and can be called in any order. The abstract class also declares an
 * empty onFailure hook and an abstract logEvent for subclasses.
 */
package app.support.util;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.callstate.ServiceDetailFragment;
import app.model.ServiceModel;

import net.lingala.zip4j.exception.ZipException;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.core.content.ContextCompat;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryCollection;
import org.locationtech.jts.geom.GeometryCollectionIterator;

import org.locationtech.jts.algorithm.PointLocation;

import io.sentry.android.core.BuildInfoProvider;
import io.sentry.Sentry;
import io.sentry.SentryLevel;
import io.sentry.ILogger;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.DosFileAttributes;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import kotlin.ExceptionsKt;

import net.melsatia.CallbackRunnable;

import listeners.ServiceActionListener;

import net.lingala.zip4j.util.BitUtils;

import net.lingala.zip4j.model.ZipParameters;

public abstract class MiscUtils {

    public static final byte[] REGULAR_FILE_MODE_BYTES = new byte[]{0, 0, -92, -127};
    public static final byte[] DIRECTORY_MODE_BYTES = new byte[]{0, 0, -19, 65};

    /**
     * The model goes both to the constructor and into the arguments bundle under
     * "arg_service_model"; the listener reaches the fragment only through the constructor.
     */
    public static ServiceDetailFragment newServiceFragment(ServiceModel model,
                                                           ServiceActionListener listener) {
        // A null model throws here, before any fragment or bundle is built.
        Intrinsics.checkNotNullParameter(model, "model");
        ServiceDetailFragment serviceFragment = new ServiceDetailFragment(model, listener);
        Bundle args = new Bundle();
        args.putParcelable("arg_service_model", model);
        serviceFragment.setArguments(args);
        return serviceFragment;
    }


    /**
     * Returns untouched when there is no drawable or the list is null or not stateful. Otherwise
     * it merges the layout's and the icon's drawable states and tints with the one matching color.
     * Example: {focused} and {checked} merge to {focused, checked}; if no entry matches, the
     * list's default color is used.
     */
    public static void applyIconStateTint(TextInputLayout inputLayout,
                                          CheckableImageButton trailingIconView,
                                          ColorStateList itemColor) {
        Drawable trailingIcon = trailingIconView.getDrawable();
        if (trailingIconView.getDrawable() == null || itemColor == null || !itemColor.isStateful()) {
            return;
        }
        int[] inputLayoutState = inputLayout.getDrawableState();
        int[] iconState = trailingIconView.getDrawableState();
        int inputLayoutStateCount = inputLayoutState.length;
        int[] mergedState = Arrays.copyOf(inputLayoutState, inputLayoutStateCount + iconState.length);
        System.arraycopy(iconState, 0, mergedState, inputLayoutStateCount, iconState.length);
        int color = itemColor.getColorForState(mergedState, itemColor.getDefaultColor());
        // mutate gives the drawable its own state, so the tint does not spread to other drawables
        // loaded from the same resource.
        trailingIcon = trailingIcon.mutate();
        trailingIcon.setTintList(ColorStateList.valueOf(color));
        trailingIconView.setImageDrawable(trailingIcon);
    }

    /**
     * A stateful list collapses to one color as in applyIconStateTint. A null or non-stateful list
     * is set as it is, so null clears the tint, and the mode changes only for a non-null tintMode.
     */
    public static void applyIconTint(TextInputLayout inputLayout,
                                     CheckableImageButton iconView,
                                     ColorStateList tintList,
                                     PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = icon.mutate();
            if (tintList != null && tintList.isStateful()) {
                int[] inputLayoutState = inputLayout.getDrawableState();
                int[] iconState = iconView.getDrawableState();
                int inputLayoutStateCount = inputLayoutState.length;
                int[] mergedState = Arrays.copyOf(inputLayoutState, inputLayoutStateCount + iconState.length);
                System.arraycopy(iconState, 0, mergedState, inputLayoutStateCount, iconState.length);
                icon.setTintList(ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.getDefaultColor())));
            } else {
                icon.setTintList(tintList);
            }
            if (tintMode != null) {
                icon.setTintMode(tintMode);
            }
        }
        // mutate may return a different drawable, which must be put back on the view; with the
        // same instance, or no drawable, the view is left alone.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Focus and accessibility follow either listener, while clickable and pressable follow only a
     * click listener already set. Example: a long-click listener alone gives focusable,
     * long-clickable and not pressable; with neither listener the button is hidden from
     * accessibility.
     */
    public static void updateClickableState(final CheckableImageButton button,
                                            View.OnLongClickListener longClickListener) {
        boolean isClickable = button.hasOnClickListeners();
        boolean isLongClickable = longClickListener != null;
        boolean isInteractive = isClickable || isLongClickable;
        button.setFocusable(isInteractive);
        button.setClickable(isClickable);
        button.setPressable(isClickable);
        button.setLongClickable(isLongClickable);
        button.setImportantForAccessibility(isInteractive ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Matches each running service by fully qualified class name alone; the package of the running
     * component is not compared.
     */
    public static boolean isServiceRunning(Context context, Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any exception from stopping is printed and sent to Sentry instead of reaching the caller.
     */
    public static void stopServiceSafely(Context context, Class<?> serviceClass) {
        try {
            Intent intent = new Intent(context, serviceClass);
            context.stopService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }

    /**
     * Does nothing for a null context or a service already shown as running, so repeated calls
     * send no extra start intents. From Android O on, the service is started in the foreground,
     * and the platform then requires it to call startForeground soon.
     */
    public static void startServiceSafely(Context context, Class<?> serviceClass) {
        try {
            if (context == null || isServiceRunning(context, serviceClass)) {
                return;
            }
            // start the service normally if below Build.VERSION_CODES.O
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(context, serviceClass);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
            } else {
                context.startService(new Intent(context, serviceClass));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
        }
    }

    /**
     * Returns a character representing the specified location value.
     *
     * @param ruleLocation The location value.
     * @return The character representation of the location value.
     * @throws IllegalArgumentException if the specified location value is unknown.
     */
    public static char toLocationChar(int ruleLocation) {
        // For example, 1 yields 'b' and 3 throws.
        switch (ruleLocation) {
            case 0:
                return 'i';
            case 1:
                return 'b';
            case 2:
                return 'e';
            case -1:
                return '-';
            default:
                throw new IllegalArgumentException("Unknown location value: " + ruleLocation);
        }
    }

    /**
     * Picks the name in this order: a non-empty explicit name in zip, else the symbolic link's own
     * name, else the canonical file's name. A directory always gets a trailing slash, even with an
     * explicit name. Example: a directory whose canonical path ends in photos, with no name in
     * zip, yields "photos/".
     */
    public static String getZipEntryName(File file, ZipParameters zipParameters) throws ZipException {
        String fileNameToAdd;
        try {
            File currentFile = new File(file.getCanonicalPath());

            if (TextUtils2.isNotEmpty(zipParameters.getFileNameInZip())) {
                fileNameToAdd = zipParameters.getFileNameInZip();
            } else {
                if (isSymbolicLink(currentFile)) {
                    fileNameToAdd = currentFile.toPath().toRealPath(LinkOption.NOFOLLOW_LINKS).getFileName().toString();
                } else {
                    fileNameToAdd = currentFile.getName();
                }
            }

            if (currentFile.isDirectory()) {
                fileNameToAdd += "/";
            }
        } catch (IOException e) {
            // IOException from resolving the canonical path is rethrown as ZipException.
            throw new ZipException(e);
        }

        // An empty name throws ZipException, with a message quoting the name and the name in zip.
        if (!TextUtils2.isNotEmpty(fileNameToAdd)) {
            String errMsg = new StringBuilder("fileName to add to zip is empty or null. fileName: '" +
                    fileNameToAdd + "' DefaultFolderPath: '").append((String) null).append("' FileNameInZip: ")
                    .append(zipParameters.getFileNameInZip()).toString();

            if (isSymbolicLink(file)) {
                errMsg = errMsg + "isSymlink: true ";
            }

            if (TextUtils2.isNotEmpty(null)) {
                errMsg = "rootFolderNameInZip: '" + null + "' ";
            }

            throw new ZipException(errMsg);
        }

        return fileNameToAdd;
    }

    /**
     * Any Error or Exception, such as java.nio.file being absent on older Android releases, yields
     * false instead of propagating.
     */
    public static boolean isSymbolicLink(File file) {
        try {
            return Files.isSymbolicLink(file.toPath());
        } catch (Error | Exception ignore) {
            return false;
        }
    }

    /**
     * Null arguments fail the Intrinsics checks, and that exception leaves through the same
     * rethrow.
     */
    public static void addSuppressedCompat(Throwable exception, Throwable suppressed) {
        try {
            Intrinsics.checkNotNullParameter(exception, "<this>");
            Intrinsics.checkNotNullParameter(suppressed, "exception");
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // that case is skipped.
            // ExceptionsKt.addSuppressed skips self-suppression and, below API 19, calls the
            // method by reflection.
            ExceptionsKt.addSuppressed(exception, suppressed);
        } catch (Throwable thrown) {
            // checked exceptions from the reflective call propagate unchanged
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores six fields as boxed integers; milliseconds and time zone are dropped. Months are
     * zero-based, so March stores 2, and the hour runs from 0 to 23.
     */
    public static HashMap calendarToMap(Calendar calendar) {
        HashMap result = new HashMap();
        result.put("year", calendar.get(Calendar.YEAR));
        result.put("month", calendar.get(Calendar.MONTH));
        result.put("dayOfMonth", calendar.get(Calendar.DAY_OF_MONTH));
        result.put("hourOfDay", calendar.get(Calendar.HOUR_OF_DAY));
        result.put("minute", calendar.get(Calendar.MINUTE));
        result.put("second", calendar.get(Calendar.SECOND));
        return result;
    }

    /**
     * 4, negatives and anything above 6 all map to CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromInt(int scaleType) {
        switch (scaleType) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                return ImageView.ScaleType.CENTER;

        }
    }

    public static void checkNotNull(String key, Object value) {
        if (value == null) {
            throw new NullPointerException(key);
        }
    }

    /**
     * Asks each direct child in turn, and findViewById matches that child or any descendant, so
     * the first hit wins. The given view itself is never matched, and a non-group view yields
     * null. The cast to T is unchecked, so a wrong type fails where the caller uses the result.
     */
    public static <T extends View> T findViewByIdRecursive(View view, int resId) {
        if (view instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view;
            for (int i = 0, count = parent.getChildCount(); i < count; i++) {
                T result = parent.getChildAt(i).findViewById(resId);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * ColorStateListDrawable exists only from Android Q, hence the version check; other drawables
     * and null yield null.
     */
    public static ColorStateList getBackgroundColorStateList(Drawable background) {
        if (background instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) background).getColor());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && background instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) background).getColorStateList();
        }
        return null;
    }

    /**
     * Reads the platform emoji consistency set via reflection; returns an empty set if it is
     * unavailable or holds anything other than int arrays.
     */
    @SuppressWarnings("unchecked")
    public static Set getEmojiConsistencySet() {
        try {
            Class<?> emojiConsistencyClass = Class.forName("android.text.EmojiConsistency");
            // A null parameter-type array names the no-argument method, and the null receiver
            // invokes it as static.
            Method method = emojiConsistencyClass.getMethod("getEmojiConsistencySet", null);
            Object result = method.invoke(null, null);
            if (result == null) return Collections.EMPTY_SET;

            Set resultSet = (Set) result;
            // One element that is not an int array empties the whole result; an empty set passes
            // through as it is.
            for (Object item : resultSet) {
                if (item instanceof int[]) continue;
                return Collections.EMPTY_SET;
            }
            return resultSet;
        } catch (Throwable t) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Bounds are checked before order, which decides the exception type. With size 4, (2, 5)
     * throws IndexOutOfBoundsException and (3, 1) throws IllegalArgumentException. (5, 3) passes
     * the bounds test, since fromIndex is not compared with size, then fails on order. (2, 2)
     * passes as an empty range.
     */
    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(
                    "fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static void checkArgument(String key, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(key);
        }
    }

    /**
     * Zero passes; a negative throws with no message.
     */
    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * info.getClass() only throws when info is null; the version check reads Build directly. From
     * Android P the long version code is used, and earlier releases use the int versionCode.
     */
    public static String getVersionCodeString(PackageInfo pi, BuildInfoProvider info) {
        info.getClass();
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.toString(pi.getLongVersionCode()) : Integer.toString(pi.versionCode);
    }

    /**
     * API 33 needs the PackageInfoFlags overload. Any failure, including an unknown package or a
     * null info, is logged at ERROR and returns null, so callers must handle null.
     */
    public static PackageInfo getPackageInfoSafe(Context context, int flags, ILogger sentryLogger, BuildInfoProvider info) {
        try {
            info.getClass();
            return Build.VERSION.SDK_INT >= 33
                    ? context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(flags))
                    : context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (Throwable e) {
            sentryLogger.log(SentryLevel.ERROR, "Error getting package info.", e);
            return null;
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onFailure(CallbackRunnable runnable, Exception e) {
    }

    public abstract void logEvent(CallbackRunnable runnable, Object... args);

    /**
     * Reads permissions without following links and fills only bytes 2 and 3, so bytes 0 and 1
     * stay zero. Byte 3 holds the type bits (7 regular file, 6 directory, 5 symbolic link) plus
     * owner read at bit 0. Byte 2 holds the other eight permissions, from owner write at bit 7
     * down to others execute at bit 0. Example: a regular file with only owner read and write
     * gives byte 3 0x81 and byte 2 0x80.
     */
    public static byte[] getPosixPermissionBits(Path filePath) {
        byte[] modeBytes = new byte[4];
        try {
            Set<PosixFilePermission> permissions = Files.getFileAttributeView(filePath, PosixFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).readAttributes().permissions();

            // These type tests follow links, unlike the permission read above.
            if (Files.isRegularFile(filePath)) {
                modeBytes[3] = BitUtils.setBit(modeBytes[3], 7);
            }
            if (Files.isDirectory(filePath)) {
                modeBytes[3] = BitUtils.setBit(modeBytes[3], 6);
            }
            if (Files.isSymbolicLink(filePath)) {
                modeBytes[3] = BitUtils.setBit(modeBytes[3], 5);
            }

            if (permissions.contains(PosixFilePermission.OWNER_READ)) {
                modeBytes[3] = BitUtils.setBit(modeBytes[3], 0);
            }
            if (permissions.contains(PosixFilePermission.OWNER_WRITE)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 7);
            }
            if (permissions.contains(PosixFilePermission.OWNER_EXECUTE)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 6);
            }
            if (permissions.contains(PosixFilePermission.GROUP_READ)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 5);
            }
            if (permissions.contains(PosixFilePermission.GROUP_WRITE)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 4);
            }
            if (permissions.contains(PosixFilePermission.GROUP_EXECUTE)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 3);
            }
            if (permissions.contains(PosixFilePermission.OTHERS_READ)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 2);
            }
            if (permissions.contains(PosixFilePermission.OTHERS_WRITE)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 1);
            }
            if (permissions.contains(PosixFilePermission.OTHERS_EXECUTE)) {
                modeBytes[2] = BitUtils.setBit(modeBytes[2], 0);
            }

        } catch (IOException ignored) {
        }

        // An IOException from reading the attributes leaves all four bytes zero.
        return modeBytes;
    }

    /**
     * Reads DOS attributes without following links into byte 0: bit 0 read-only, 1 hidden, 2
     * system, 4 directory, 5 archive. Bit 3 and bytes 1 to 3 stay zero, and a failed read leaves
     * all zero. Example: a hidden read-only file gives 0x03, and an archived directory gives 0x30.
     */
    public static byte[] getDosAttributeBytes(Path filePath) {
        byte[] attributeBytes = new byte[4];
        try {
            DosFileAttributes attributes = Files.getFileAttributeView(filePath, DosFileAttributeView.class, LinkOption.NOFOLLOW_LINKS).readAttributes();

            byte attributeByte = (byte) 0;

            if (attributes.isReadOnly()) {
                attributeByte = BitUtils.setBit(attributeByte, 0);
            }
            if (attributes.isHidden()) {
                attributeByte = BitUtils.setBit(attributeByte, 1);
            }
            if (attributes.isSystem()) {
                attributeByte = BitUtils.setBit(attributeByte, 2);
            }
            if (attributes.isDirectory()) {
                attributeByte = BitUtils.setBit(attributeByte, 4);
            }
            if (attributes.isArchive()) {
                attributeByte = BitUtils.setBit(attributeByte, 5);
            }

            attributeBytes[0] = attributeByte;
        } catch (IOException ignored) {
        }
        return attributeBytes;
    }

    /**
     * Tells whether src lies inside any polygon in geoNode, searching nested collections; other
     * geometry types give false. Example: a multipolygon of two squares gives true once either
     * square contains src, and an empty collection gives false.
     */
    public static boolean canReach(Coordinate src, Geometry geoNode) {
        if (geoNode instanceof Polygon) {
            return canReachFace(src, (Polygon) geoNode);
        }
        if (geoNode instanceof GeometryCollection) {
            GeometryCollection collection = (GeometryCollection) geoNode;
            int count = collection.getNumGeometries();
            // the walk yields the collection itself first, then its members, flattening nested collections
            boolean atStart = true;
            int index = 0;
            GeometryCollectionIterator nested = null;
            while (true) {
                Object next;
                if (atStart) {
                    next = collection;
                    atStart = false;
                } else if (nested != null && nested.hasNext()) {
                    next = nested.next();
                } else {
                    nested = null;
                    if (index >= count) {
                        return false;
                    }
                    next = collection.getGeometryN(index++);
                    // A nested collection gets its own iterator, whose first item is that
                    // collection itself; later passes draw its members.
                    if (next instanceof GeometryCollection) {
                        nested = new GeometryCollectionIterator((GeometryCollection) next);
                        next = nested.next();
                    }
                }
                Geometry child = (Geometry) next;
                // Skipping geoNode keeps the first item, the collection itself, from recursing
                // into this same call forever.
                if (child != geoNode && canReach(src, child))
                    return true;
            }
        }
        return false;

    }

    /**
     * src counts only when it is inside the outer ring's envelope and the outer-ring locator does
     * not return 2. It also must not meet any hole whose envelope holds it and whose locator
     * returns anything but 2. An empty polygon never counts.
     */
    private static boolean canReachFace(Coordinate src, Polygon face) {
        if (face.isEmpty()) return false;
        LinearRing outerRing = face.getExteriorRing();
        // The envelope test is a cheap bounding-box filter run before the ring locator.
        if (!outerRing.getEnvelopeInternal().contains(src) || PointLocation.locateInRing(src, outerRing.getCoordinates()) == 2)
            return false;
        for (int i = 0; i < face.getNumInteriorRing(); i++) {
            LinearRing innerRing = face.getInteriorRingN(i);
            if (innerRing.getEnvelopeInternal().contains(src) && PointLocation.locateInRing(src, innerRing.getCoordinates()) != 2)
                return false;
        }
        return true;
    }

    /**
     * Rethrows any Throwable, checked or not, without declaring it, because the cast to the erased
     * type variable performs no check. The RuntimeException return type lets callers write throw
     * sneakyThrow(...), though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The spellings of {@link #findViewByIdRecursive} that the view bindings call. */
    public static <T extends View> T findChildViewById(View view, int resId) {
        return findViewByIdRecursive(view, resId);
    }

    /**
     * Same lookup as findViewByIdRecursive, searching only below the given view.
     */
    public static <T extends View> T findChildView(View view, int resId) {
        return findViewByIdRecursive(view, resId);
    }

    public static <T extends View> T findChild(View view, int resId) {
        return findViewByIdRecursive(view, resId);
    }
}
