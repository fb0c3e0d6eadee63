/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: the SIP registration
 * state of a ProxyConfig, in the SDK's order.
 */
package org.linphone.core;

public enum RegistrationState {
    None,
    Progress,
    Ok,
    Cleared,
    Failed
}
