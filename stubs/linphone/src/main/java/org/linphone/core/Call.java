/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: one SIP call held by a
 * Core. accept() answers an incoming call, terminate() declines or hangs up; each state change is
 * told to the Core's listeners. The remote side is played by SimulatedNetwork.
 */
package org.linphone.core;

public class Call {
    /**
     * The call states in the SDK's declaration order (liblinphone 4.x before PushIncomingReceived),
     * so the ordinals the app switches on are 6 Connected, 7 StreamsRunning, 12 Error, 13 End,
     * 18 Released.
     */
    public enum State {
        Idle,
        IncomingReceived,
        OutgoingInit,
        OutgoingProgress,
        OutgoingRinging,
        OutgoingEarlyMedia,
        Connected,
        StreamsRunning,
        Pausing,
        Paused,
        Resuming,
        Referred,
        Error,
        End,
        PausedByRemote,
        UpdatedByRemote,
        IncomingEarlyMedia,
        Updating,
        Released,
        EarlyUpdatedByRemote,
        EarlyUpdating
    }

    final Core core;
    final boolean incoming;
    private final Address remoteAddress;
    final CallParams params;
    CallParams remoteParams;
    State state = State.Idle;

    Call(Core core, boolean incoming, Address remoteAddress, CallParams params, CallParams remoteParams) {
        this.core = core;
        this.incoming = incoming;
        this.remoteAddress = remoteAddress;
        this.params = params;
        this.remoteParams = remoteParams;
    }

    /** Answers an incoming call: Connected, then StreamsRunning. Returns -1 (no change) otherwise. */
    public int accept() {
        return core.acceptCall(this);
    }

    /** Declines a ringing call or hangs up: End, then Released. Returns -1 for a call already over. */
    public int terminate() {
        return core.terminateCall(this);
    }

    public Address getRemoteAddress() {
        return remoteAddress;
    }

    /** The parameters the remote side sent (custom headers); null until it has sent any. */
    public CallParams getRemoteParams() {
        return remoteParams;
    }

    public State getState() {
        return state;
    }

    public Core getCore() {
        return core;
    }

    boolean isOver() {
        return state == State.End || state == State.Error || state == State.Released;
    }
}
