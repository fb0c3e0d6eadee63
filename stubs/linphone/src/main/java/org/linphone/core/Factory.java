/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: the entry point that
 * makes Cores, addresses and credentials. Each Core it makes joins SimulatedNetwork.
 */
package org.linphone.core;

public class Factory {
    private static final Factory INSTANCE = new Factory();

    private Factory() {
    }

    public static Factory instance() {
        return INSTANCE;
    }

    /** The paths and the (Android) context are accepted and ignored: the stand-in keeps no files. */
    public Core createCore(String configPath, String factoryConfigPath, Object systemContext) {
        return new Core();
    }

    /** Parses a SIP URI; null when it cannot. */
    public Address createAddress(String addr) {
        return Address.parse(addr);
    }

    public AuthInfo createAuthInfo(String username, String userid, String passwd, String ha1, String realm, String domain) {
        return new AuthInfo(username, passwd, domain);
    }
}
