package coroutines.channels;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class ChannelDefaults {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // The concurrency value is the property value read here.
        // Reads the property with default 16, clamped to 1..Integer.MAX_VALUE.
        DEFAULT_CONCURRENCY = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
