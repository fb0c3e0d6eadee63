/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: a SIP address
 * (sip:username@domain).
 */
package org.linphone.core;

import java.util.Objects;

public class Address {
    private final String username;
    private final String domain;

    Address(String username, String domain) {
        this.username = username;
        this.domain = domain;
    }

    /**
     * Parses "sip:user@domain[:port][;params]", "user@domain" or "domain" (no user part). Returns
     * null for an empty text.
     */
    static Address parse(String text) {
        if (text == null) {
            return null;
        }
        String s = text.trim();
        if (s.startsWith("<") && s.endsWith(">")) {
            s = s.substring(1, s.length() - 1);
        }
        if (s.startsWith("sips:")) {
            s = s.substring(5);
        } else if (s.startsWith("sip:")) {
            s = s.substring(4);
        }
        // This stub discards URI parameters here, and stripPort drops any port, so asStringUriOnly
        // rebuilds only sip:user@domain. The Linphone SDK's Address keeps the port and the URI
        // parameters.
        int semi = s.indexOf(';');
        if (semi >= 0) {
            s = s.substring(0, semi);
        }
        if (s.isEmpty()) {
            return null;
        }
        int at = s.indexOf('@');
        if (at < 0) {
            return new Address(null, stripPort(s));
        }
        String user = s.substring(0, at);
        return new Address(user.isEmpty() ? null : user, stripPort(s.substring(at + 1)));
    }

    private static String stripPort(String hostPort) {
        int colon = hostPort.lastIndexOf(':');
        return colon > 0 ? hostPort.substring(0, colon) : hostPort;
    }

    public String getUsername() {
        return username;
    }

    public String getDomain() {
        return domain;
    }

    public String asStringUriOnly() {
        return "sip:" + (username != null ? username + "@" : "") + (domain != null ? domain : "");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Address a && Objects.equals(username, a.username) && Objects.equals(domain, a.domain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, domain);
    }

    @Override
    public String toString() {
        return asStringUriOnly();
    }
}
