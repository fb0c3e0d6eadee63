/*
 * Part of the stand-in for the Linphone SDK (org.linphone.core), which is not served: the SIP
 * network around the Cores, for runs and tests to drive. It plays the registrar (its answer to a
 * Core's REGISTER, delivered on that Core's next iterate()), and the remote parties: incoming calls,
 * the callee answering, the remote side hanging up, a failing call. Every Core made by Factory
 * joins it until Core.stop(); the simulate* methods act on the newest of them (registration: all
 * of them) and tell the Core's listeners at once, on the calling thread.
 */
package org.linphone.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SimulatedNetwork {
    private static final List<Core> cores = new CopyOnWriteArrayList<>();
    private static final Map<String, String> accounts = new HashMap<>();
    private static volatile RegistrationState registrarReply = RegistrationState.Ok;

    private SimulatedNetwork() {
    }

    static void attach(Core core) {
        cores.remove(core);
        cores.add(core);
    }

    static void detach(Core core) {
        cores.remove(core);
    }

    /** The running Cores, oldest first. */
    public static List<Core> getCores() {
        return new ArrayList<>(cores);
    }

    /** The newest running Core, or null. */
    public static Core getCore() {
        List<Core> list = getCores();
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Forgets the Cores and accounts and sets the registrar back to answering Ok. */
    public static synchronized void reset() {
        cores.clear();
        accounts.clear();
        registrarReply = RegistrationState.Ok;
    }

    // ---- registrar ----

    /**
     * What the registrar answers a REGISTER with: Ok (the default), Failed, ... or null for no
     * answer at all (the config then stays in Progress).
     */
    public static void setRegistrarReply(RegistrationState reply) {
        registrarReply = reply;
    }

    /**
     * Makes the registrar check this user's password: a REGISTER for the user answers Failed
     * unless the Core holds an AuthInfo for that user with this password.
     */
    public static synchronized void setAccount(String username, String password) {
        accounts.put(username, password);
    }

    static synchronized RegistrationState registrarReply(Core core, ProxyConfig proxy) {
        RegistrationState reply = registrarReply;
        if (reply == RegistrationState.Ok) {
            Address identity = proxy.getIdentityAddress();
            String user = identity != null ? identity.getUsername() : null;
            if (user != null && accounts.containsKey(user)) {
                AuthInfo auth = core.findAuthInfo(user);
                if (auth == null || !accounts.get(user).equals(auth.getPassword())) {
                    return RegistrationState.Failed;
                }
            }
        }
        return reply;
    }

    static String registrationMessage(RegistrationState state) {
        switch (state) {
            case Ok:
                return "Registration successful";
            case Progress:
                return "Registration in progress";
            case Cleared:
                return "Unregistration done";
            case Failed:
                return "Forbidden";
            default:
                return "";
        }
    }

    /**
     * Puts every proxy config of every running Core in this state at once (the registrar or the
     * connection changed), telling the listeners, e.g. Ok, Progress, Failed.
     */
    public static void simulateRegistration(RegistrationState state) {
        for (Core core : getCores()) {
            for (ProxyConfig proxy : core.getProxyConfigList()) {
                core.setRegistrationState(proxy, state, registrationMessage(state));
            }
        }
    }

    // ---- remote parties ----

    /**
     * A call from this number rings on the newest Core (IncomingReceived); registration is not
     * required. Returns the call, or null when no Core runs.
     */
    public static Call simulateIncomingCall(String number) {
        return simulateIncomingCall(number, null);
    }

    /** As simulateIncomingCall(number), the INVITE carrying these custom headers (e.g. "unique_id"). */
    public static Call simulateIncomingCall(String number, Map<String, String> headers) {
        Core core = getCore();
        return core != null ? core.receiveCall(number, headers) : null;
    }

    /** The callee of the current outgoing call answers (Connected, StreamsRunning). False if there is none. */
    public static boolean simulateRemoteAnswer() {
        return simulateRemoteAnswer(null);
    }

    public static boolean simulateRemoteAnswer(Map<String, String> headers) {
        Core core = getCore();
        Call call = core != null ? core.getCurrentCall() : null;
        return call != null && core.remoteAnswer(call, headers);
    }

    /** The remote party ends the current call, ringing or running (End, Released). False if there is none. */
    public static boolean simulateRemoteHangup() {
        Core core = getCore();
        Call call = core != null ? core.getCurrentCall() : null;
        if (call == null) {
            return false;
        }
        core.end(call, Call.State.End, "Call terminated");
        return true;
    }

    /** The current call fails (Error with this message, Released). False if there is none. */
    public static boolean simulateCallError(String message) {
        Core core = getCore();
        Call call = core != null ? core.getCurrentCall() : null;
        if (call == null) {
            return false;
        }
        core.end(call, Call.State.Error, message);
        return true;
    }
}
