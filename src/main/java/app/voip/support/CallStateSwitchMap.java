/*
 * Maps Call.State values to small integers by ordinal, so code can switch on fixed numbers. The
 * six listed states get 1 through 6, and every other state keeps 0.
 */
package app.voip.support;

import org.linphone.core.Call;

public abstract class CallStateSwitchMap {
    public static final int[] mapping = new int[Call.State.values().length];

    static {
        // Each entry is guarded on its own, so if one enum constant is missing at runtime, only
        // that entry is skipped.
        try {
            mapping[Call.State.Connected.ordinal()] = 0x1;
        } catch (NoSuchFieldError e){
        }
        try {
            mapping[Call.State.End.ordinal()] = 0x2;
        } catch (NoSuchFieldError e){
        }
        try {
            mapping[Call.State.Error.ordinal()] = 0x3;
        } catch (NoSuchFieldError e){
        }
        try {
            mapping[Call.State.OutgoingInit.ordinal()] = 0x4;
        } catch (NoSuchFieldError e){
        }
        try {
            mapping[Call.State.StreamsRunning.ordinal()] = 0x5;
        } catch (NoSuchFieldError e){
        }
        try {
            mapping[Call.State.Released.ordinal()] = 0x6;
        } catch (NoSuchFieldError e){
        }
    }
}
