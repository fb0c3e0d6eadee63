/*
 * Builds, once at class load, a table indexed by Call.State ordinal that gives four states the
 * numbers 1 to 4 and leaves every other slot at 0.
 */
package app.ui2;

import org.linphone.core.Call;

public abstract class CallStateMapping {
    public static final int[] $SwitchMap$org$linphone$core$Call$State;

    static {
        int[] states = new int[Call.State.values().length];
        // Each assignment has its own try, so a state absent from the linked library leaves its
        // slot at 0 instead of failing class initialisation.
        try {
            states[Call.State.IncomingReceived.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            states[Call.State.Released.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            states[Call.State.Connected.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            states[Call.State.End.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$org$linphone$core$Call$State = states;
    }
}
