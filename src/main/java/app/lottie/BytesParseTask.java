/*
 * Runs one of two jobs as a Callable, picked by mode: mode 0 parses the source byte stream into a
 * composition result, and any other mode stores the local canonical host name on the source
 * object. The source must be of the type its mode casts to, or call throws ClassCastException.
 */
package app.lottie;

import java.io.ByteArrayInputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class BytesParseTask implements Callable {
    public final int mode;
    public final Object source;

    public BytesParseTask(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    private Object parseBytes() {
        return CompositionParser.parseStream((ByteArrayInputStream) this.source, null);
    }

    private Void refreshHostname() throws UnknownHostException {
        io.sentry.r cache = (io.sentry.r) this.source;
        try {
            cache.e.getClass();
            cache.b = InetAddress.getLocalHost().getCanonicalHostName();
            cache.c = System.currentTimeMillis() + cache.a;
            return null;
        } finally {
            // Runs whether or not the lookup succeeds, so d is cleared even when
            // UnknownHostException propagates to the caller.
            cache.d.set(false);
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws UnknownHostException {
        switch (this.mode) {
            case 0:
                return parseBytes();
            default:
                return refreshHostname();
        }
    }
}
