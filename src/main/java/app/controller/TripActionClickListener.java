/*
 * Handles four click actions for one trip's ServiceModel. Action 0 shows the customer's phone and
 * mobile numbers, 1 opens a route map for the driver, 2 opens a simple registration dialog for the
 * service, and any other value opens a VoIP registration dialog using the stored app token. For
 * trips of type 1, the map also gets route points parsed from the destination field and the
 * destination location. All actions run in one try block whose catch rethrows the same Throwable,
 * so checked JSON errors leave onClick without being wrapped.
 */
package app.controller;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import app.booking.RouteMapFragment;
import kotlin.jvm.internal.Intrinsics;
import app.core.AppGlobals;
import app.core.AppSettings;
import app.entries.RegistrationDialog;
import app.map.MapMarker;
import app.support.ApiRequests;
import app.model.LatLngModel;
import app.model.ServiceModel;
import app.ui2.PhoneNumbersDialog;

import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TripActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The trip the click refers to; each action checks first that it is not null.
     */
    public final ServiceModel model;

    public TripActionClickListener(ServiceModel model, int action) {
        this.action = action;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        try {
            int action = this.action;
            // Loop index for the route parse; it starts at 0 and only the type 1 map path uses it.
            int i = 0;
            ServiceModel serviceModel = this.model;
            switch (action) {
                case 0: {
                    Intrinsics.checkNotNullParameter(serviceModel, "$model");
                    String phoneNumber = serviceModel.customerPhoneNumber;
                    Intrinsics.checkNotNullExpressionValue(phoneNumber, "getCustomerPhoneNumber(...)");
                    String mobile = serviceModel.customerMobile;
                    Intrinsics.checkNotNullExpressionValue(mobile, "getCustomerMobile(...)");
                    new PhoneNumbersDialog(phoneNumber, mobile).showDialog();
                    return;
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(serviceModel, "$model");
                    int type = serviceModel.type;
                    // The fallback for a missing coordinate; every fallback in this action is 0.0,
                    // whichever variable holds it.
                    double defaultCoordinate = 0.0;
                    if (type == 1) {
                        // For this type the destination field holds the route as a JSON array of points
                        ArrayList<LatLngModel> routePoints = new ArrayList<>();
                        String routeJson = serviceModel.destinationAddress;
                        // Throws JSONException when the text is not a JSON array; the catch below
                        // rethrows it.
                        JSONArray array = new JSONArray(routeJson);
                        int length = array.length();
                        // Each element must be an object with fields lat and long whose text
                        // parses as a double. For example, [{"lat":"35.7","long":"51.4"}] yields
                        // one point at 35.7, 51.4, while text that is not a number throws
                        // NumberFormatException.
                        for (; i < length; i++) {
                            JSONObject point = array.getJSONObject(i);
                            String latitudeText = point.getString("lat");
                            Intrinsics.checkNotNullExpressionValue(latitudeText, "getString(...)");
                            double latitude = Double.parseDouble(latitudeText);
                            String longitudeText = point.getString("long");
                            Intrinsics.checkNotNullExpressionValue(longitudeText, "getString(...)");
                            double longitude = Double.parseDouble(longitudeText);
                            routePoints.add(new LatLngModel(latitude, longitude));
                        }
                        AppGlobals appGlobals = MyApplication.appHolder;
                        Activity activity = AppGlobals.getCurrentActivity();
                        Double driverLatitude = serviceModel.driverLatitude;
                        // A missing driver latitude or longitude becomes 0.0, so the marker is
                        // placed at 0, 0 instead of failing.
                        double lat = driverLatitude != null ? driverLatitude.doubleValue() : 0.0;
                        Double driverLongitude = serviceModel.driverLongitude;
                        double lng = driverLongitude != null ? driverLongitude.doubleValue() : 0.0;
                        LatLng driverPosition = new LatLng(lat, lng);
                        String locationTime = serviceModel.driverLastLocationTime;
                        Intrinsics.checkNotNullExpressionValue(locationTime, "getDriverLastLocationTime(...)");
                        int driverId = serviceModel.driverId;
                        LatLngModel destinationLocation = serviceModel.destinationLocation;
                        // A null destination location likewise becomes the point 0.0, 0.0.
                        double destinationLat = destinationLocation != null ? destinationLocation.latitude : 0.0;
                        double destinationLng = destinationLocation != null ? destinationLocation.longitude : defaultCoordinate;
                        LatLngModel destination = new LatLngModel(destinationLat, destinationLng);
                        // Type 1 trips use this fixed color string for the marker instead of the
                        // status color.
                        MapMarker marker = new MapMarker("#fdd835", driverPosition, locationTime, driverId);
                        marker.destinationPoint = destination;
                        marker.routePoints = routePoints;
                        // The destination and route are set on the marker before newFragment is
                        // called, and the result is opened in the current activity.
                        ApiRequests.openRoute(activity, marker.newFragment()).show();
                    } else {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        Activity activity = AppGlobals.getCurrentActivity();
                        // Other trip types take the marker color from the service's status color
                        // and pass no route or destination.
                        String statusColor = serviceModel.statusColor;
                        Intrinsics.checkNotNullExpressionValue(statusColor, "getStatusColor(...)");
                        Double driverLatitude = serviceModel.driverLatitude;
                        double lat = driverLatitude != null ? driverLatitude.doubleValue() : 0.0;
                        Double driverLongitude = serviceModel.driverLongitude;
                        double lng = driverLongitude != null ? driverLongitude.doubleValue() : defaultCoordinate;
                        LatLng driverPosition = new LatLng(lat, lng);
                        String locationTime = serviceModel.driverLastLocationTime;
                        Intrinsics.checkNotNullExpressionValue(locationTime, "getDriverLastLocationTime(...)");
                        int driverId = serviceModel.driverId;
                        ApiRequests.openRoute(activity, new MapMarker(statusColor, driverPosition, locationTime, driverId).newFragment()).show();
                    }
                    return;
                }
                case 2:
                    Intrinsics.checkNotNullParameter(serviceModel, "$model");
                    // RegistrationDialog is built with 0 here, while the VoIP path below uses the
                    // no-argument constructor.
                    new RegistrationDialog(0).showSimpleDialog(serviceModel.serviceId);
                    return;
                default: {
                    Intrinsics.checkNotNullParameter(serviceModel, "$model");
                    AppSettings.getInstance().getClass();
                    String token = AppSettings.instance.token;
                    RegistrationDialog registrationDialog = new RegistrationDialog();
                    int serviceId = serviceModel.serviceId;
                    // Throws NullPointerException when no token is stored, so the VoIP dialog is
                    // never opened without one.
                    Intrinsics.checkNotNull(token);
                    registrationDialog.showVoipDialog(serviceId, token);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword tells Java that the catch block ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the original exception (including checked JSON errors) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the very same Throwable is thrown;
        // T is inferred as an unchecked type at the call site, so onClick needs no throws clause.
        throw (T) thrown;
    }
}
