/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: a CoreListener whose
 * methods do nothing, for subclasses to override the events they need.
 */
package org.linphone.core;

public class CoreListenerStub implements CoreListener {
    @Override
    public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
    }

    @Override
    public void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message) {
    }
}
