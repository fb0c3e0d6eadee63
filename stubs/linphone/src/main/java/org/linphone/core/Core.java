/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: the SIP user agent.
 * It holds the proxy configs with their registration state, the credentials and the calls, and
 * tells its CoreListeners of every registration and call-state change. The network side (the
 * registrar's answers, incoming calls, the remote party answering or hanging up) is played by
 * SimulatedNetwork. As in the SDK, replies to what this Core sends (the registrar's answer to a
 * REGISTER, the remote ringing for an outgoing call) arrive on the next iterate(); changes made
 * by this Core's own methods and by SimulatedNetwork are told at once, on the calling thread.
 */
package org.linphone.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.linphone.core.tools.Log;

public class Core {
    private final List<CoreListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ProxyConfig> proxyConfigs = new ArrayList<>();
    private final List<AuthInfo> authInfos = new ArrayList<>();
    private final List<Call> calls = new ArrayList<>();
    /** Network replies waiting for the next iterate(). */
    private final Deque<Runnable> pending = new ArrayDeque<>();
    private ProxyConfig defaultProxyConfig;
    private boolean running;

    Core() {
        running = true;
        SimulatedNetwork.attach(this);
    }

    // ---- listeners ----

    /** Adding a listener that is already added changes nothing. */
    public void addListener(CoreListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(CoreListener listener) {
        listeners.remove(listener);
    }

    // ---- life cycle ----

    /** A Core runs from its creation; start() restarts one that stop() ended and registers again. */
    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        SimulatedNetwork.attach(this);
        for (ProxyConfig proxy : new ArrayList<>(proxyConfigs)) {
            if (proxy.registerEnabled()) {
                register(proxy);
            }
        }
    }

    /** Ends every call, unregisters (Cleared) and leaves the network. Proxy configs are kept. */
    public synchronized void stop() {
        if (!running) {
            return;
        }
        terminateAllCalls();
        for (ProxyConfig proxy : new ArrayList<>(proxyConfigs)) {
            if (proxy.state == RegistrationState.Ok || proxy.state == RegistrationState.Progress) {
                setRegistrationState(proxy, RegistrationState.Cleared, "Unregistration done");
            }
        }
        pending.clear();
        running = false;
        SimulatedNetwork.detach(this);
    }

    /** Delivers the network replies that arrived since the last pass. */
    public synchronized void iterate() {
        if (!running) {
            return;
        }
        int n = pending.size();
        for (int i = 0; i < n && !pending.isEmpty(); i++) {
            pending.poll().run();
        }
    }

    boolean isRunning() {
        return running;
    }

    // ---- accounts and registration ----

    public ProxyConfig createProxyConfig() {
        return new ProxyConfig();
    }

    /** Adds the config (the first one added becomes the default) and registers it if enabled. */
    public synchronized int addProxyConfig(ProxyConfig proxyConfig) {
        if (proxyConfig == null || proxyConfigs.contains(proxyConfig)) {
            return -1;
        }
        proxyConfigs.add(proxyConfig);
        proxyConfig.core = this;
        if (defaultProxyConfig == null) {
            defaultProxyConfig = proxyConfig;
        }
        if (proxyConfig.registerEnabled() && running) {
            register(proxyConfig);
        }
        return 0;
    }

    /** Unregisters (Cleared) a config that was registered or registering, then drops it. */
    public synchronized void removeProxyConfig(ProxyConfig proxyConfig) {
        if (!proxyConfigs.contains(proxyConfig)) {
            return;
        }
        if (proxyConfig.state == RegistrationState.Ok || proxyConfig.state == RegistrationState.Progress) {
            setRegistrationState(proxyConfig, RegistrationState.Cleared, "Unregistration done");
        }
        proxyConfigs.remove(proxyConfig);
        if (defaultProxyConfig == proxyConfig) {
            defaultProxyConfig = null;
        }
    }

    public synchronized void clearProxyConfig() {
        for (ProxyConfig proxy : new ArrayList<>(proxyConfigs)) {
            removeProxyConfig(proxy);
        }
    }

    public synchronized ProxyConfig[] getProxyConfigList() {
        return proxyConfigs.toArray(new ProxyConfig[0]);
    }

    public synchronized ProxyConfig getDefaultProxyConfig() {
        return defaultProxyConfig;
    }

    public synchronized void setDefaultProxyConfig(ProxyConfig proxyConfig) {
        this.defaultProxyConfig = proxyConfig;
    }

    public synchronized void addAuthInfo(AuthInfo info) {
        if (info != null) {
            authInfos.add(info);
        }
    }

    public synchronized void clearAllAuthInfo() {
        authInfos.clear();
    }

    synchronized AuthInfo findAuthInfo(String username) {
        for (AuthInfo info : authInfos) {
            if (info.getUsername() != null && info.getUsername().equals(username)) {
                return info;
            }
        }
        return null;
    }

    /** Sends a new REGISTER for every config that has registering enabled (Progress now, answer on iterate()). */
    public synchronized void refreshRegisters() {
        if (!running) {
            return;
        }
        for (ProxyConfig proxy : new ArrayList<>(proxyConfigs)) {
            if (proxy.registerEnabled()) {
                register(proxy);
            }
        }
    }

    private void register(ProxyConfig proxy) {
        setRegistrationState(proxy, RegistrationState.Progress, "Registration in progress");
        pending.add(() -> {
            if (!proxyConfigs.contains(proxy) || proxy.state != RegistrationState.Progress) {
                return;
            }
            RegistrationState reply = SimulatedNetwork.registrarReply(this, proxy);
            if (reply != null) {
                setRegistrationState(proxy, reply, SimulatedNetwork.registrationMessage(reply));
            }
        });
    }

    synchronized void setRegistrationState(ProxyConfig proxy, RegistrationState state, String message) {
        proxy.state = state;
        for (CoreListener listener : listeners) {
            listener.onRegistrationStateChanged(this, proxy, state, message);
        }
    }

    // ---- calls ----

    /** The newest call that is not over (ringing, outgoing or running), or null. */
    public synchronized Call getCurrentCall() {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call call = calls.get(i);
            if (!call.isOver()) {
                return call;
            }
        }
        return null;
    }

    public synchronized int getCallsNb() {
        return calls.size();
    }

    /**
     * A SIP URI as is; a bare user name or number gets the default proxy's domain. Returns null
     * when there is no domain to complete it with.
     */
    public synchronized Address interpretUrl(String url) {
        if (url == null || url.trim().isEmpty()) {
            return null;
        }
        String s = url.trim();
        if (s.startsWith("sip:") || s.startsWith("sips:") || s.contains("@")) {
            return Address.parse(s);
        }
        String domain = defaultProxyConfig != null ? defaultProxyConfig.getDomain() : null;
        return domain != null ? new Address(s, domain) : null;
    }

    /** New params, or a copy of the given call's. */
    public CallParams createCallParams(Call call) {
        return call != null ? call.params.copy() : new CallParams(null);
    }

    /** Calls the address: OutgoingInit and OutgoingProgress now, OutgoingRinging on the next iterate(). */
    public synchronized Call inviteAddressWithParams(Address addr, CallParams params) {
        if (addr == null || !running) {
            Log.e("[Core] Can't invite: ", addr == null ? "no address" : "core stopped");
            return null;
        }
        Call call = new Call(this, false, addr, params != null ? params.copy() : new CallParams(null), null);
        calls.add(call);
        setCallState(call, Call.State.OutgoingInit, "Starting outgoing call");
        if (call.state == Call.State.OutgoingInit) {
            setCallState(call, Call.State.OutgoingProgress, "Outgoing call in progress");
        }
        pending.add(() -> {
            if (call.state == Call.State.OutgoingProgress) {
                setCallState(call, Call.State.OutgoingRinging, "Remote ringing");
            }
        });
        return call;
    }

    public synchronized int terminateAllCalls() {
        for (Call call : new ArrayList<>(calls)) {
            terminateCall(call);
        }
        return 0;
    }

    synchronized int acceptCall(Call call) {
        if (!call.incoming || (call.state != Call.State.IncomingReceived && call.state != Call.State.IncomingEarlyMedia)) {
            Log.w("[Call] Can't accept a call in state ", call.state);
            return -1;
        }
        setCallState(call, Call.State.Connected, "Connected");
        if (call.state == Call.State.Connected) {
            setCallState(call, Call.State.StreamsRunning, "Streams running");
        }
        return 0;
    }

    synchronized int terminateCall(Call call) {
        if (call.isOver() || call.state == Call.State.Idle) {
            return -1;
        }
        boolean declined = call.incoming && (call.state == Call.State.IncomingReceived || call.state == Call.State.IncomingEarlyMedia);
        end(call, Call.State.End, declined ? "Call declined" : "Call terminated");
        return 0;
    }

    /** End or Error, then Released (the call leaves the list). */
    synchronized void end(Call call, Call.State how, String message) {
        setCallState(call, how, message);
        if (call.state != Call.State.Released) {
            setCallState(call, Call.State.Released, "Call released");
        }
    }

    synchronized Call receiveCall(String number, Map<String, String> headers) {
        String domain = defaultProxyConfig != null ? defaultProxyConfig.getDomain() : null;
        Call call = new Call(this, true, new Address(number, domain != null ? domain : "localhost"),
                new CallParams(null), new CallParams(headers));
        calls.add(call);
        setCallState(call, Call.State.IncomingReceived, "Incoming call");
        return call;
    }

    synchronized boolean remoteAnswer(Call call, Map<String, String> headers) {
        Call.State s = call.state;
        if (call.incoming || !(s == Call.State.OutgoingInit || s == Call.State.OutgoingProgress
                || s == Call.State.OutgoingRinging || s == Call.State.OutgoingEarlyMedia)) {
            return false;
        }
        call.remoteParams = new CallParams(headers);
        setCallState(call, Call.State.Connected, "Connected");
        if (call.state == Call.State.Connected) {
            setCallState(call, Call.State.StreamsRunning, "Streams running");
        }
        return true;
    }

    synchronized void setCallState(Call call, Call.State state, String message) {
        call.state = state;
        if (state == Call.State.Released) {
            calls.remove(call);
        }
        for (CoreListener listener : listeners) {
            listener.onCallStateChanged(this, call, state, message);
        }
    }
}
