/*
 * Builds ACRA BundleWrapper objects that are backed by a PersistableBundle instead of a real
 * wrapper class. newEmptyBundleWrapper wraps a fresh PersistableBundle in a dynamic proxy. Both
 * factory methods start from such a proxy and copy entries into it through its forwarded put
 * methods. Each proxy owns its own bundle, so wrappers never share entries.
 */
package app.support.util;

import android.os.Bundle;
import android.os.PersistableBundle;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.acra.util.BundleWrapper;

public abstract class BundleUtils {

    public static BundleWrapper.Internal newEmptyBundleWrapper() {
        PersistableBundle pb = new PersistableBundle();
        // asPersistableBundle returns the backing bundle and asBundle returns null. Every other
        // call, including equals and toString, is forwarded by reflection to the public
        // PersistableBundle method with the same name and parameter types; a name the bundle lacks
        // fails at getMethod.
        return (BundleWrapper.Internal) Proxy.newProxyInstance(
                BundleWrapper.class.getClassLoader(),
                new Class<?>[]{BundleWrapper.Internal.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("asPersistableBundle")) {
                        return pb;
                    } else if (method.getName().equals("asBundle")) {
                        return null;
                    }

                    Class c = pb.getClass();
                    Method m = c.getMethod(method.getName(), method.getParameterTypes());
                    return m.invoke(pb, args);
                });
    }

    public static BundleWrapper fromBundle(Bundle bundle) {
        BundleWrapper bundleWrapper = BundleUtils.newEmptyBundleWrapper();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Only the ten listed value types are copied; null values and any other type, such
                // as a Parcelable or a float, are dropped without error.
                if (value instanceof Integer)
                    bundleWrapper.putInt(key, (Integer) value);
                else if (value instanceof int[])
                    bundleWrapper.putIntArray(key, (int[]) value);
                else if (value instanceof Long)
                    bundleWrapper.putLong(key, (Long) value);
                else if (value instanceof long[])
                    bundleWrapper.putLongArray(key, (long[]) value);
                else if (value instanceof Double)
                    bundleWrapper.putDouble(key, (Double) value);
                else if (value instanceof double[])
                    bundleWrapper.putDoubleArray(key, (double[]) value);
                else if (value instanceof String)
                    bundleWrapper.putString(key, (String) value);
                else if (value instanceof String[])
                    bundleWrapper.putStringArray(key, (String[]) value);
                else if (value instanceof Boolean)
                    bundleWrapper.putBoolean(key, (Boolean) value);
                else if (value instanceof boolean[])
                    bundleWrapper.putBooleanArray(key, (boolean[]) value);
            }
        }
        return bundleWrapper;
    }

    public static BundleWrapper fromPersistableBundle(PersistableBundle bundle) {
        BundleWrapper bundleWrapper = BundleUtils.newEmptyBundleWrapper();
        if (bundle != null) {
            bundleWrapper.putAll(bundle);
        }
        return bundleWrapper;
    }
}
