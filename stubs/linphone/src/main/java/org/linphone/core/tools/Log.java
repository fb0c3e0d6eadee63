/*
 * A stand-in for the Linphone SDK (org.linphone.core.tools.Log), which is not served: the SDK's
 * logger. The arguments are joined into one line and written to java.util.logging ("org.linphone").
 */
package org.linphone.core.tools;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Log {
    private static final Logger LOGGER = Logger.getLogger("org.linphone");

    private Log() {
    }

    public static void d(Object... objects) {
        LOGGER.log(Level.FINE, join(objects));
    }

    public static void i(Object... objects) {
        LOGGER.log(Level.INFO, join(objects));
    }

    public static void w(Object... objects) {
        LOGGER.log(Level.WARNING, join(objects));
    }

    public static void e(Object... objects) {
        LOGGER.log(Level.SEVERE, join(objects));
    }

    private static String join(Object... objects) {
        StringBuilder sb = new StringBuilder();
        if (objects != null) {
            for (Object o : objects) {
                if (o instanceof Throwable t) {
                    sb.append(t);
                } else {
                    sb.append(o);
                }
            }
        }
        return sb.toString();
    }
}
