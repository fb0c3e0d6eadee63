/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: one SIP account
 * (identity, registrar address, whether to register) and its current registration state, as held
 * by a Core. Made by Core.createProxyConfig and added with Core.addProxyConfig.
 */
package org.linphone.core;

public class ProxyConfig {
    private Address identityAddress;
    private String serverAddr;
    private boolean registerEnabled;
    RegistrationState state = RegistrationState.None;
    Core core;

    ProxyConfig() {
    }

    public RegistrationState getState() {
        return state;
    }

    public int setIdentityAddress(Address identityAddress) {
        this.identityAddress = identityAddress;
        return 0;
    }

    public Address getIdentityAddress() {
        return identityAddress;
    }

    /** The registrar, e.g. "sip:voip.example.com:5060" or "voip.example.com". */
    public int setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
        return 0;
    }

    public void enableRegister(boolean enable) {
        this.registerEnabled = enable;
    }

    public boolean registerEnabled() {
        return registerEnabled;
    }

    /** The domain of the identity, else the registrar's host. */
    public String getDomain() {
        if (identityAddress != null && identityAddress.getDomain() != null) {
            return identityAddress.getDomain();
        }
        Address server = Address.parse(serverAddr);
        return server != null ? server.getDomain() : null;
    }
}
