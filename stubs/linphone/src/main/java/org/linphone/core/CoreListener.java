/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: the Core's listener
 * interface, with the two events the app handles.
 */
package org.linphone.core;

public interface CoreListener {
    void onCallStateChanged(Core core, Call call, Call.State state, String message);

    void onRegistrationStateChanged(Core core, ProxyConfig proxyConfig, RegistrationState state, String message);
}
