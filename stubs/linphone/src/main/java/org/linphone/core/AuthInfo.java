/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: SIP credentials, made
 * by Factory.createAuthInfo and given to Core.addAuthInfo. The simulated registrar checks the
 * password when SimulatedNetwork.setAccount named the user.
 */
package org.linphone.core;

public class AuthInfo {
    private final String username;
    private final String password;
    private final String domain;

    AuthInfo(String username, String password, String domain) {
        this.username = username;
        this.password = password;
        this.domain = domain;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public String getDomain() {
        return domain;
    }
}
