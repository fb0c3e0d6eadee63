/*
 * Holds the shared client-telemetry API descriptor and a client type that passes its context,
 * activity, descriptor and options unchanged to ServiceApiClient.
 */
package transport.telemetry;

import app.complaint.BindableQuery;

import android.content.Context;

import ir.cybevik.operator.activity.MainActivity;

import apicommon.ObservableOptions;

import api.ClientOptions;
import api.RequestSettings;
import api.ServiceApiClient;

import client.ClientFactory;

public final class TelemetryApi extends ServiceApiClient {
    public static final BindableQuery API;

    static {
        // API is built once when the class loads, from the name string, a ClientFactory(3) and a
        // fresh ObservableOptions.
        ObservableOptions clientKey = new ObservableOptions();
        BindableQuery demandLocationRequest = new BindableQuery("ClientTelemetry.API", new ClientFactory(3), clientKey);
        API = demandLocationRequest;
    }

    public TelemetryApi(Context context, MainActivity mainActivity, BindableQuery demandLocationRequest, ClientOptions connected, RequestSettings fail) {
        super(context, mainActivity, demandLocationRequest, connected, fail);
    }
}
