/*
 * A stand-in for the Linphone SDK (org.linphone.core), which is not served: the parameters of a
 * call; here only its custom SIP headers.
 */
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class CallParams {
    private final Map<String, String> customHeaders = new LinkedHashMap<>();

    CallParams(Map<String, String> headers) {
        if (headers != null) {
            customHeaders.putAll(headers);
        }
    }

    /** The value of the custom header, or null when the call carried none of that name. */
    public String getCustomHeader(String headerName) {
        return customHeaders.get(headerName);
    }

    CallParams copy() {
        return new CallParams(customHeaders);
    }
}
