/*
 * Builds a lookup table from each Call.State ordinal to a small case number: Connected 1, End 2,
 * Error 3, Released 4, StreamsRunning 5, and 0 for every other state.
 */
package app.booking;

import org.linphone.core.Call;

public abstract class CallStateMap {
    public static final int[] $SwitchMap$org$linphone$core$Call$State;

    static {
        int[] iArr = new int[Call.State.values().length];
        // Each entry sits in its own try, so a constant absent from the runtime library leaves
        // only that slot at 0.
        try {
            iArr[Call.State.Connected.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Call.State.End.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Call.State.Error.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Call.State.Released.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[Call.State.StreamsRunning.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$org$linphone$core$Call$State = iArr;
    }
}
