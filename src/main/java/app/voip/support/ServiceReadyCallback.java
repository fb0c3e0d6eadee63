/*
 * The callback runs after the service instance exists and binding was requested.
 */
package app.voip.support;

public interface ServiceReadyCallback {
    void onServiceReady();
}
