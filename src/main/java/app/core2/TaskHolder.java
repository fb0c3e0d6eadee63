/*
 * Bundles many small callbacks into one holder: each instance keeps an int kind and an Object
 * target set by its constructor, and the callback methods cast target to the type they expect and
 * delegate to it. The constructors choose the pair, for example a single-thread scheduled executor
 * for the executor methods, a RemoteDelegate for marker creation, or a copy of whichever of four
 * points lies nearest their centroid. Among the callbacks, onValueSelected switches on kind,
 * collecting labelled fields from one of four fragment types into a support report and sending it.
 * A method works only on an instance whose target has the runtime type that method casts to; on a
 * holder built for another purpose the cast throws ClassCastException.
 */
package app.core2;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.emoji2.text.o_2;
import androidx.emoji2.text.v_2;
import androidx.fragment.app.FragmentActivity;

import app.action.ActionListener;
import app.auth.LoginFragment;
import app.auth.LoginListener;
import app.backoff.Backoff;
import app.badge.MainActivityRunnable;
import app.binder.BaseProxy;
import app.booking.BookingFragment;
import app.button.SwipeDismissListener;
import app.collections.ArrayUtils;
import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.common.Preconditions;
import app.complaint.AddressHolder;
import app.complaint.CarClassTable;
import app.complaint.ReasonCancelDialog;
import app.complaint.ui.ComplaintFragment;
import app.controller.ServiceDetailFragment;
import app.dialog.BottomSheetInsetsListener;
import app.dialog.ProgressDialog;
import app.dialog2.ActivityRideBinding;
import app.dialog2.PaymentFormBinding;
import app.dialog2.ScreenBinding;
import app.dialog2.ServiceDetailBinding2;
import app.dialog2.ShapeStateHolder;
import app.driver.DriverSupportFragment;
import app.fields.FieldState;
import app.geometry.Envelope;
import app.geometry.Point;
import app.handle.Handle;
import app.input.InputContentWrapper;
import app.location.LocationListener;
import app.lottie.CompositionFactory;
import app.lottie.LongClickListener;
import app.lottie.LottieCallable;
import app.lottie.utils.Logger2;
import app.map.items.MapItem;
import app.map.segments.GeoSegment;
import app.maps.delegate.RemoteDelegate;
import app.maps.internal.MarkerConstants;
import app.maps.internal.MarkerDelegate;
import app.maps.internal.MarkerDelegateProxy;
import app.maps.internal.ParcelHelper;
import app.maps.model.Marker;
import app.maps.model.MarkerException;
import app.maps.model.MarkerOptions;
import app.model.CityModel;
import app.model.ComplaintDetailsModel;
import app.model.ServiceModel;
import app.options.ObservableOptions;
import app.reference.SelfReference;
import app.rtree.RTreeIndex;
import app.rtree.RTreeNode;
import app.runtime.Intrinsics;
import app.search.Cost;
import app.socket.ConnectionError;
import app.socket.EngineHolder;
import app.socket.ManagerHolder;
import app.socket.Subscription;
import app.socket.SurveyPagesAdapter;
import app.support.AddressListCallback;
import app.support.SupportDataFormatter;
import app.tasks.TaskCallback;
import app.text.StringUtils;
import app.textview.TextViewHelper;
import app.ui2.AddressPickerFragment;
import app.ui2.StringCallback;
import app.updates.UpdaterCallback;
import app.view.ContentHost;
import app.view.InsetsCompat;
import app.view.ViewUtils;
import app.window.WindowUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.h0_2;
import io.sentry.l_2;
import io.sentry.y_2;

import ir.cybevik.operator.activity.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import org.neshan.mapsdk.internal.utils.UserLocationUpdater;

/**
 * One instance serves only the interfaces whose methods match what its constructor stored in
 * target, so callers must pair each holder with the callbacks meant for it.
 */
public class TaskHolder implements LocationListener, SelfReference, ActionListener, ContentHost, SwipeDismissListener, AddressListCallback, StringCallback, o_2, TaskCallback, UpdaterCallback, h0_2, y_2 {

    /**
     * In onValueSelected, kind picks the fragment type to read: 14, 16, 19, or any other value.
     * The constructors also fix it, for example 3 for a RemoteDelegate, 18 for the nearest-corner
     * point and 28 in the int-only constructor.
     */
    public final int kind;
    /**
     * Public and non-final, so it may be replaced after construction; each method that reads it
     * assumes the runtime type it casts to.
     */
    public Object target;

    /**
     * Nothing is checked here: the caller must give a kind and target that match the callbacks it
     * will invoke.
     */
    public TaskHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void resetAnimation() {
        // Stops the loading animation in the picker binding and then hides it; 8 is View.GONE,
        // which also removes the view from layout. The binding must still exist, which is checked
        // on each read.
        AddressPickerFragment fragment = (AddressPickerFragment) this.target;
        ShapeStateHolder binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((LottieAnimationView) binding.bottomRightSize).e();
        ShapeStateHolder binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((LottieAnimationView) binding2.bottomRightSize).setVisibility(8);
    }

    @Override
    public boolean swipeDismissView(View view) {
        // Dismisses the view only when behavior.v(view) returns true; otherwise nothing moves and
        // false is returned so the caller can handle the gesture.
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.target;
        boolean v = behavior.v(view);
        int rtl = 0;
        if (v) {
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so rtl becomes 1 only for
            // right-to-left layouts.
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            // move the view out of sight in the configured swipe direction
            int e = behavior.e;
            // Mode e equal to 0 under RTL, or e equal to 1 under LTR, moves the view left by its
            // full width; any other combination moves it right. Example: a 300-pixel view, LTR, e
            // = 1 gives offset -300; the same view with e = 0 gives +300.
            int offset = e == 0 && rtl != 0 || e == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
            WeakHashMap viewMap = ViewUtils.viewMap;
            // The shift and zero alpha leave the view in place in the hierarchy but off to one
            // side and invisible before the dismiss callback runs.
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            // The callback is optional; with none set the view is still moved and hidden and true
            // is returned.
            TaggedHandler callback = behavior.b;
            if (callback != null) {
                callback.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void c(long timeoutMillis) {
        // Locking on the executor itself makes concurrent shutdown calls take turns, so only the
        // first one finds it running and does the shutdown and wait.
        synchronized ((ScheduledExecutorService) this.target) {
            if (!((ScheduledExecutorService) this.target).isShutdown()) {
                ((ScheduledExecutorService) this.target).shutdown();
                try {
                    // Waits at most timeoutMillis for queued tasks to finish; if they are still
                    // running after that, shutdownNow interrupts them.
                    if (!((ScheduledExecutorService) this.target).awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                        ((ScheduledExecutorService) this.target).shutdownNow();
                    }
                } catch (InterruptedException interruptedException) {
                    ((ScheduledExecutorService) this.target).shutdownNow();
                    // Restores the interrupt flag cleared by the caught InterruptedException, so
                    // code further up the calling thread can still see that it was interrupted.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public void onValueSelected(String problem) {
        // Each branch gathers labelled FieldState values from its fragment, passes them with the
        // selected problem text and a report title to SupportDataFormatter.buildSupportData, then
        // sends the result with the fragment's activity and root view.
        switch (this.kind) {
            case 14: {
                Intrinsics.checkNotNullParameter("problem", problem);
                BookingFragment fragment = (BookingFragment) this.target;
                ArrayList carClasses = fragment.carClasses;
                ArrayList cities = fragment.cities;
                PaymentFormBinding binding = fragment.binding;
                // Every read of the binding repeats this check; the helper call reports the
                // missing binding, and throw null ends the branch either way.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String mobile = StringUtils.trim(binding.editText6.getText().toString()).toString();
                // An empty mobile field stays empty; only non-empty text goes through the
                // formatting call.
                String formattedMobile = mobile.length() == 0 ? "" : android.support.v4.media.session.a_2.e(mobile);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String source = StringUtils.trim(binding.autoCompleteTextView2.getText().toString()).toString();
                // The first destination counts whenever its field is non-empty; the second only
                // from step 2 and the third only from step 3. Example: step 2 with fields "A", "B"
                // and "C" collects ["A", "B"].
                ArrayList destinations = new ArrayList<>();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = binding.autoCompleteTextView1.getText();
                Intrinsics.checkNotNullExpressionValue("getText(...)", text);
                if (text.length() > 0) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    destinations.add(StringUtils.trim(binding.autoCompleteTextView1.getText().toString()).toString());
                }
                if (fragment.currentStep >= 2) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text2 = binding.autoCompleteTextView3.getText();
                    Intrinsics.checkNotNullExpressionValue("getText(...)", text2);
                    if (text2.length() > 0) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        destinations.add(StringUtils.trim(binding.autoCompleteTextView3.getText().toString()).toString());
                    }
                }
                if (fragment.currentStep >= 3) {
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text3 = binding.autoCompleteTextView4.getText();
                    Intrinsics.checkNotNullExpressionValue("getText(...)", text3);
                    if (text3.length() > 0) {
                        binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        destinations.add(StringUtils.trim(binding.autoCompleteTextView4.getText().toString()).toString());
                    }
                }
                // The collected destinations are joined with " | " as separator, so ["A", "B"]
                // becomes one value rather than separate fields.
                String destString = ListUtils.join(destinations, " | ", null, 62);
                String cityName;
                // Linear search by id: the loop stops at the first city whose id equals cityId, or
                // sets found to null once the index passes the end. Example: ids [3, 7] with
                // cityId 7 give the second city's name; cityId 9, a cityId of 0 or below, or an
                // empty list give "".
                if (fragment.cityId > 0 && !cities.isEmpty()) {
                    int size = cities.size();
                    int index = 0;
                    Object found;
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = cities.get(index);
                        index++;
                    } while (((CityModel) found).id != fragment.cityId);
                    CityModel city = (CityModel) found;
                    if (city != null) {
                        cityName = city.name;
                    } else {
                        cityName = "";
                    }
                } else {
                    cityName = "";
                }
                String carClassName;
                // Same id search over car classes keyed by vehicleGroup; a matching class with a
                // null name also yields "".
                if (fragment.vehicleGroup > 0 && !carClasses.isEmpty()) {
                    int size = carClasses.size();
                    int index = 0;
                    Object found;
                    do {
                        if (index >= size) {
                            found = null;
                            break;
                        }
                        found = carClasses.get(index);
                        index++;
                    } while (((CarClassTable) found).id != fragment.vehicleGroup);
                    CarClassTable carClass = (CarClassTable) found;
                    if (carClass != null) {
                        carClassName = carClass.name;
                        if (carClassName == null) {
                            carClassName = "";
                        }
                    } else {
                        carClassName = "";
                    }
                } else {
                    carClassName = "";
                }
                String serviceType;
                // A zoneIndex of 0 or below means no service type; any exception from the database
                // lookup also yields "" so the report is still sent.
                if (fragment.zoneIndex > 0) {
                    try {
                        serviceType = fragment.database.serviceTypeDao().getTitle(fragment.zoneIndex);
                    } catch (Exception e) {
                        serviceType = "";
                    }
                } else {
                    serviceType = "";
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // No selection gives -1 from getCheckedRadioButtonId, which never equals
                // radioButton6's id, so an unchecked group falls to the second label.
                int checkedRadioButtonId = binding.radioGroup1.getCheckedRadioButtonId();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String paymentSide = checkedRadioButtonId == binding.radioButton6.getId() ? "\u0645\u0628\u062f\u0627"
                        : "\u0645\u0642\u0635\u062f";
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As above, only radioButton2 gives the first label; any other checked button or
                // none gives the second.
                int checkedPaymentId = binding.radioGroup3.getCheckedRadioButtonId();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String paymentMethod = checkedPaymentId == binding.radioButton2.getId() ? "\u0627\u0639\u062a\u0628\u0627\u0631\u06cc"
                        : "\u0646\u0642\u062f\u06cc";
                // Destination codes that are empty or equal to "0" count as unset and are dropped.
                // Example: ["12", "0", ""] keeps only "12", which is then joined with " | ".
                Iterable destCodes = CollectionUtils.asList(new String[]{fragment.firstDestCodeText, fragment.secondDestCodeText, fragment.thirdDestCodeText});
                ArrayList validCodes = new ArrayList<>();
                for (Object code : destCodes) {
                    String codeText = (String) code;
                    if (codeText.length() > 0 && !codeText.equals("0")) {
                        validCodes.add(code);
                    }
                }
                String destStations = ListUtils.join(validCodes, " | ", null, 62);
                // Each FieldState pairs a fixed label with its text; they are collected in the
                // order passed to ArrayUtils.of below.
                FieldState mobileField = new FieldState("MOBILE", formattedMobile);
                FieldState sourceField = new FieldState("SOURCE", source);
                FieldState destField = new FieldState("DEST", destString);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String customerName = StringUtils.trim(binding.customerNameText.getText().toString()).toString();
                FieldState customerNameField = new FieldState("CUSTOMER_NAME", customerName);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phone = StringUtils.trim(binding.phoneText.getText().toString()).toString();
                FieldState phoneField = new FieldState("PHONE", phone);
                FieldState cityField = new FieldState("CITY", cityName);
                // An origin station code of "0" is treated as unset and reported as "".
                String originStation = !Intrinsics.areEqual(fragment.originStationCode, "0") ? fragment.originStationCode : "";
                FieldState originStationField = new FieldState("ORIGIN_STATION", originStation);
                FieldState destStationsField = new FieldState("DEST_STATIONS", destStations);
                FieldState carClassField = new FieldState("CAR_CLASS", carClassName);
                String carType = fragment.carType;
                FieldState carTypeField = new FieldState("CAR_TYPE", carType);
                FieldState serviceTypeField = new FieldState("SERVICE_TYPE", serviceType);
                String passengerCount = fragment.passengerCount;
                FieldState countField = new FieldState("COUNT", passengerCount);
                int stopTime = fragment.stopTime;
                // A stop time of 0 or below is reported as "" rather than "0".
                String stopTimeText = stopTime > 0 ? String.valueOf(stopTime) : "";
                FieldState stopTimeField = new FieldState("STOP_TIME", stopTimeText);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A checked box reports a fixed text, an unchecked one "", and the return-trip box
                // below follows the same rule.
                String driverHelp = binding.driverHelpCheck.isChecked() ? "\u0628\u0644\u0647" : "";
                FieldState driverHelpField = new FieldState("DRIVER_HELP", driverHelp);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String returnBack = binding.returnBackCheck.isChecked() ? "\u0628\u0644\u0647" : "";
                FieldState returnBackField = new FieldState("RETURN_BACK", returnBack);
                FieldState paymentSideField = new FieldState("PAYMENT_SIDE", paymentSide);
                FieldState paymentMethodField = new FieldState("PAYMENT_METHOD", paymentMethod);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String discount = StringUtils.trim(binding.discountText.getText().toString()).toString();
                FieldState discountField = new FieldState("DISCOUNT", discount);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String description = StringUtils.trim(binding.descriptionText.getText().toString()).toString();
                // The user's problem text is always the last field, and "service register" names
                // the report.
                String result = SupportDataFormatter.buildSupportData(ArrayUtils.of(mobileField, sourceField, destField,
                        customerNameField, phoneField, cityField, originStationField, destStationsField, carClassField,
                        carTypeField, serviceTypeField, countField, stopTimeField, driverHelpField, returnBackField,
                        paymentSideField, paymentMethodField, discountField, new FieldState("DESCRIPTION", description),
                        new FieldState("PROBLEM", problem)), "service register");
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so the report is only sent from an attached fragment.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SupportDataFormatter.sendSupportMessage(activity, result, binding.rootView);
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter("problem", problem);
                ComplaintFragment fragment = (ComplaintFragment) this.target;
                // Complaint details come from a static field of ComplaintFragment rather than from
                // this fragment instance; a null value is reported as an uninitialized property.
                ComplaintDetailsModel region = ComplaintFragment.complaintDetails;
                if (region == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("complaintDetailsModel");
                    throw null;
                }
                int type = region.type;
                // Types 1, 2 and 3 map to fixed labels; any other type is reported as its number,
                // so type 5 gives "5".
                String statusText = type != 1
                        ? type != 2
                        ? type != 3 ? String.valueOf(type)
                        : "\u0646\u062a\u06cc\u062c\u0647\u200c\u06af\u06cc\u0631\u06cc"
                        : "\u062a\u0645\u0627\u0633"
                        : "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0633\u0641\u0631";
                // Null name parts are skipped before joining with a space and trimming. Example:
                // firstLine "A" and secondLine null give "A".
                String[] nameParts = {region.firstLine, region.secondLine};
                ArrayList parts = new ArrayList<>();
                for (int i = 0; i < 2; i++) {
                    String part = nameParts[i];
                    if (part != null) {
                        parts.add(part);
                    }
                }
                String driverName = StringUtils.trim(ListUtils.join(parts, " ", null, 62)).toString();
                // Numeric ids and codes are turned to text with String.valueOf; null text fields
                // such as customerName and complaintType become "".
                FieldState complaintIdField = new FieldState("COMPLAINT_ID", String.valueOf(region.id));
                FieldState serviceIdField = new FieldState("SERVICE_ID", String.valueOf(region.serviceId));
                String customerName = region.customerName;
                FieldState customerNameField = new FieldState("CUSTOMER_NAME", customerName == null ? "" : customerName);
                FieldState customerCodeField = new FieldState("CUSTOMER_CODE", String.valueOf(region.customerCode));
                String customerPhone = region.customerPhone;
                FieldState customerPhoneField = new FieldState("CUSTOMER_PHONE", customerPhone);
                String customerMobile = android.support.v4.media.session.a_2.e(region.customerMobile);
                FieldState customerMobileField = new FieldState("CUSTOMER_MOBILE", customerMobile);
                String complaintType = region.complaintType;
                FieldState complaintTypeField = new FieldState("COMPLAINT_TYPE", complaintType == null ? "" : complaintType);
                FieldState statusField = new FieldState("STATUS", statusText);
                FieldState driverNameField = new FieldState("DRIVER_NAME", driverName);
                String driverMobile = android.support.v4.media.session.a_2.e(region.driverMobile);
                FieldState driverMobileField = new FieldState("DRIVER_MOBILE", driverMobile);
                String address = region.address;
                // The fields are passed in this order with the problem text last and "complaint"
                // as the report title.
                String result = SupportDataFormatter.buildSupportData(ArrayUtils.of(complaintIdField, serviceIdField,
                        customerNameField, customerCodeField, customerPhoneField, customerMobileField, complaintTypeField,
                        statusField, driverNameField, driverMobileField,
                        new FieldState("ADDRESS", address == null ? "" : address),
                        new FieldState("PROBLEM", problem)), "complaint");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
                ScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SupportDataFormatter.sendSupportMessage(activity, result, binding.rootView);
                return;
            }
            case 19: {
                Intrinsics.checkNotNullParameter("problem", problem);
                // Uses the fragment's own serviceModel; if it is null the branch stops with an
                // uninitialized-property report.
                ServiceDetailFragment fragment = (ServiceDetailFragment) this.target;
                ServiceModel address = fragment.serviceModel;
                if (address == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("serviceModel");
                    throw null;
                }
                // Every text field read from the service model is replaced by "" when null, and
                // the two mobiles go through the formatting call after that replacement.
                FieldState serviceIdField = new FieldState("SERVICE_ID", String.valueOf(address.id));
                String customerName = address.customerName;
                FieldState customerNameField = new FieldState("CUSTOMER_NAME", customerName == null ? "" : customerName);
                String customerPhone = address.customerPhone;
                FieldState customerPhoneField = new FieldState("CUSTOMER_PHONE", customerPhone == null ? "" : customerPhone);
                String customerMobile = address.customerMobile;
                FieldState customerMobileField = new FieldState("CUSTOMER_MOBILE",
                        android.support.v4.media.session.a_2.e(customerMobile == null ? "" : customerMobile));
                String sourceAddress = address.sourceAddress;
                FieldState sourceAddressField = new FieldState("SOURCE_ADDRESS", sourceAddress == null ? "" : sourceAddress);
                String destAddress = address.destAddress;
                FieldState destAddressField = new FieldState("DEST_ADDRESS", destAddress == null ? "" : destAddress);
                String cityName = address.cityName;
                FieldState cityNameField = new FieldState("CITY_NAME", cityName == null ? "" : cityName);
                String driverName = address.driverName;
                FieldState driverNameField = new FieldState("DRIVER_NAME", driverName == null ? "" : driverName);
                String driverMobile = address.driverMobile;
                FieldState driverMobileField = new FieldState("DRIVER_MOBILE",
                        android.support.v4.media.session.a_2.e(driverMobile == null ? "" : driverMobile));
                String statusDesc = address.statusDesc;
                // Same field list as the driver-support branch below; only the "customer support"
                // title and the binding that supplies the root view differ.
                String result = SupportDataFormatter.buildSupportData(ArrayUtils.of(serviceIdField, customerNameField,
                        customerPhoneField, customerMobileField, sourceAddressField, destAddressField, cityNameField,
                        driverNameField, driverMobileField, new FieldState("STATUS_DESC", statusDesc == null ? "" : statusDesc),
                        new FieldState("PROBLEM", problem)), "customer support");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
                ServiceDetailBinding2 region = fragment.binding;
                if (region == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SupportDataFormatter.sendSupportMessage(activity, result, region.rootView);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter("problem", problem);
                // Every kind other than 14, 16 and 19 lands here, so the target must then be a
                // DriverSupportFragment.
                DriverSupportFragment fragment = (DriverSupportFragment) this.target;
                ServiceModel service = fragment.serviceModel;
                FieldState serviceIdField = new FieldState("SERVICE_ID", String.valueOf(service.id));
                String customerName = service.customerName;
                FieldState customerNameField = new FieldState("CUSTOMER_NAME", customerName == null ? "" : customerName);
                String customerPhone = service.customerPhone;
                FieldState customerPhoneField = new FieldState("CUSTOMER_PHONE", customerPhone == null ? "" : customerPhone);
                String customerMobile = service.customerMobile;
                FieldState customerMobileField = new FieldState("CUSTOMER_MOBILE",
                        android.support.v4.media.session.a_2.e(customerMobile == null ? "" : customerMobile));
                String sourceAddress = service.sourceAddress;
                FieldState sourceAddressField = new FieldState("SOURCE_ADDRESS", sourceAddress == null ? "" : sourceAddress);
                String destAddress = service.destAddress;
                FieldState destAddressField = new FieldState("DEST_ADDRESS", destAddress == null ? "" : destAddress);
                String cityName = service.cityName;
                FieldState cityNameField = new FieldState("CITY_NAME", cityName == null ? "" : cityName);
                String driverName = service.driverName;
                FieldState driverNameField = new FieldState("DRIVER_NAME", driverName == null ? "" : driverName);
                String driverMobile = service.driverMobile;
                FieldState driverMobileField = new FieldState("DRIVER_MOBILE",
                        android.support.v4.media.session.a_2.e(driverMobile == null ? "" : driverMobile));
                String statusDesc = service.statusDesc;
                // Fields mirror the customer-support branch; "driver support" is the report title.
                String result = SupportDataFormatter.buildSupportData(ArrayUtils.of(serviceIdField, customerNameField,
                        customerPhoneField, customerMobileField, sourceAddressField, destAddressField, cityNameField,
                        driverNameField, driverMobileField, new FieldState("STATUS_DESC", statusDesc == null ? "" : statusDesc),
                        new FieldState("PROBLEM", problem)), "driver support");
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue("requireActivity(...)", activity);
                // The root view of the ride binding is the view handed to sendSupportMessage with
                // the activity and report.
                ActivityRideBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SupportDataFormatter.sendSupportMessage(activity, result, binding.rootView);
                return;
            }
        }
    }

    @Override
    public Future e(io.sentry.android.core.k_2 timeoutWatchDog) {
        // Schedules the watchdog to run once after 30000 ms, that is 30 seconds; the returned
        // Future lets the caller cancel it before it fires.
        return ((ScheduledExecutorService) this.target).schedule(timeoutWatchDog, 30000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public Object asSelf() {
        // Returns the holder itself, so the caller gets this object back as its own reference.
        return this;
    }

    @Override
    public void appendLengthPrefixed(Serializable utf8Value) {
        // Appends the value's length, a colon and the value. Example: "abc" appends "3:abc". The
        // length counts Java chars (UTF-16 units), not bytes.
        StringBuilder builder = (StringBuilder) this.target;
        String value = (String) utf8Value;
        builder.append(value.length() + ":" + value);
    }

    @Override
    public InsetsCompat applyInsets(View view, InsetsCompat insets) {
        // Swaps the dialog's insets listener for one built from the new insets: the old one is
        // removed from the bottom sheet's list first so that repeated inset passes do not pile up
        // listeners.
        ProgressDialog dialog = (ProgressDialog) this.target;
        BottomSheetInsetsListener insetsListener = dialog.insetsListener;
        if (insetsListener != null) {
            dialog.bottomSheet.Y.remove(insetsListener);
        }
        (dialog.insetsListener = new BottomSheetInsetsListener(dialog.context, insets)).attach(dialog.getWindow());
        BottomSheetBehavior bottomSheet = dialog.bottomSheet;
        BottomSheetInsetsListener insetsListener2 = dialog.insetsListener;
        ArrayList arrayList = bottomSheet.Y;
        // The contains check keeps the new listener from being added twice to the bottom sheet's
        // list.
        if (!arrayList.contains(insetsListener2)) {
            arrayList.add(insetsListener2);
        }
        // The insets are returned unchanged; this handler only records them through the new
        // listener.
        return insets;
    }

    @Override
    public Future i(LottieCallable lottieCallable) {
        // Runs the Lottie task on the holder's executor; with the single-thread executor from the
        // int constructor, submitted tasks run one at a time in submission order.
        return ((ScheduledExecutorService) this.target).submit(lottieCallable);
    }

    @Override
    public boolean j(CharSequence sourceText, int sourceStart, int sourceEnd, v_2 out) {
        // Compares the selected text range with the stored target string using TextUtils.equals.
        if (TextUtils.equals(sourceText.subSequence(sourceStart, sourceEnd), (String) this.target)) {
            // On a match, keeps the low two bits of out.c and sets the value-4 bit. Example: c = 9
            // becomes (9 & 3) | 4 = 5; c = 7 stays 7. It returns false on a match and true
            // otherwise.
            out.c = out.c & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public void onListLoaded(ArrayList list) {
        // Stops and hides the loading animation first, then hands the loaded list to showResults
        // for display.
        AddressPickerFragment fragment = (AddressPickerFragment) this.target;
        ShapeStateHolder binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((LottieAnimationView) binding.bottomRightSize).e();
        ShapeStateHolder binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        ((LottieAnimationView) binding2.bottomRightSize).setVisibility(8);
        fragment.showResults(list);
    }

    public boolean queryMarkers(MapItem queryItem, GeoSegment segment, int limit) {
        // The query envelope is computed once and cached on the item: a square around its center
        // with half-size 0.75 / resolution. Example: resolution 0.5 and center (10, 20) give x
        // from 8.5 to 11.5 and y from 18.5 to 21.5.
        if (queryItem.envelope == null) {
            double halfSize = 0.75 / queryItem.resolution;
            Point center;
            double x;
            double y;
            queryItem.envelope = new Envelope((x = (center = queryItem.center).x) - halfSize, x + halfSize,
                    (y = center.y) - halfSize, y + halfSize);
        }
        Envelope searchArea = queryItem.envelope;
        // The Cost object carries the search state: found starts false, and the visitor receives
        // it together with the item, segment and limit.
        Cost cost = new Cost(1);
        cost.envelope = new Envelope();
        cost.found = false;
        cost.item = queryItem;
        cost.segment = segment;
        cost.limit = limit;
        RTreeIndex rTreeIndex = (RTreeIndex) this.target;
        ReasonCancelDialog visitor = new ReasonCancelDialog(searchArea, cost);
        // build the tree lazily from the pending entries on first query
        if (!rTreeIndex.built) {
            // An empty pending list produces an empty root node; otherwise the pending entries are
            // built into the tree. Pending is cleared and built set, so later queries skip this
            // step.
            rTreeIndex.root = rTreeIndex.pending.isEmpty() ? new RTreeNode() : rTreeIndex.build(rTreeIndex.pending, -1);
            rTreeIndex.pending = null;
            rTreeIndex.built = true;
        }
        // The tree is searched only when the root has children and its bounds intersect the search
        // area; otherwise the method returns the initial false.
        if ((!rTreeIndex.built ? !rTreeIndex.pending.isEmpty() : !rTreeIndex.root.children.isEmpty())
                && ((Envelope) rTreeIndex.root.getBounds()).intersects(searchArea)) {
            RTreeIndex.search(searchArea, rTreeIndex.root, visitor);
        }
        // The result is whatever the visitor left in cost.found during the search.
        return cost.found;
    }

    @Override
    public void notifyListener(boolean enabled) {
        // The listener must be set and must be a MainActivity, since it is cast directly.
        LoginListener listener = ((LoginFragment) this.target).listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        MainActivity activity = (MainActivity) listener;
        // The runnable, built with code 3, is posted to the activity's UI thread, so this may be
        // called from any thread.
        activity.runOnUiThread(new MainActivityRunnable(activity, 3));
    }

    public Marker createMarker(MarkerOptions markerOptions) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            BaseProxy delegate = (RemoteDelegate) this.target;
            // Writes the marker options into a fresh parcel and sends it to the remote delegate as
            // transaction code 11; the reply holds the binder of the created marker.
            Parcel data = delegate.obtainParcel();
            ParcelHelper.write(data, markerOptions);
            Parcel reply = delegate.transact(data, 11);
            IBinder binder = reply.readStrongBinder();
            int version = MarkerConstants.VERSION;
            MarkerDelegate markerDelegate;
            if (binder == null) {
                markerDelegate = null;
            } else {
                // queryLocalInterface returns the implementation directly when the binder lives in
                // this process; otherwise the binder is wrapped in a proxy under the same
                // interface descriptor.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (localInterface instanceof MarkerDelegate) {
                    markerDelegate = (MarkerDelegate) localInterface;
                } else {
                    markerDelegate = new MarkerDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 1);
                }
            }
            // The reply parcel is recycled once the binder has been read, before the result is
            // returned.
            reply.recycle();
            // A null binder in the reply yields a null marker instead of an exception.
            if (markerDelegate != null) {
                return new Marker(markerDelegate);
            }
            return null;
        } catch (RemoteException remoteException) {
            // Remote failures are rethrown wrapped in MarkerException, so callers receive a
            // MarkerException rather than the RemoteException.
            throw new MarkerException(remoteException);
        }
    }

    public void onReconnect(ConnectionError conError) {
        ManagerHolder holder = (ManagerHolder) ((EngineHolder) this.target).value;
        // A non-null error means the attempt failed: the adapter is marked disconnected, cleaned
        // up, and "reconnect_error" is emitted with the error.
        if (conError != null) {
            SurveyPagesAdapter.LOGGER.fine("reconnect attempt error");
            SurveyPagesAdapter adapter = (SurveyPagesAdapter) holder.adapter;
            adapter.connected = false;
            adapter.cleanup();
            ((SurveyPagesAdapter) holder.adapter).emit("reconnect_error", conError);
            return;
        }
        SurveyPagesAdapter.LOGGER.fine("reconnect success");
        SurveyPagesAdapter adapter = (SurveyPagesAdapter) holder.adapter;
        Backoff backoff = adapter.backoff;
        // The attempt count is read before the backoff is reset, so the "reconnect" event reports
        // how many attempts it took. Example: attempts 3 emits 3 and leaves the counter at 0.
        int attempts = backoff.attempts;
        adapter.connected = false;
        backoff.attempts = 0;
        // Each existing subscription gets a fresh state looked up by its key on the adapter.
        for (Map.Entry entry : (Set<Map.Entry>) adapter.subscriptions.entrySet()) {
            String key = (String) entry.getKey();
            ((Subscription) entry.getValue()).state = adapter.subscriptionFor(key);
        }
        adapter.emit("reconnect", attempts);
    }

    @Override
    public void onLocationAvailability(UserLocationUpdater userLocationUpdater) {
        // Forwards the stored location availability to the updater passed in.
        userLocationUpdater.onLocationAvailability((LocationAvailability) this.target);
    }

    @Override
    public androidx.fragment.app.f_2 q(SentryAndroidOptions options) {
        // Builds the cache object only when the Sentry options give a cache directory path; it
        // combines the options' serializer, logger and flush timeout with that directory.
        String cacheDirPath = ((io.sentry.android.core.i) this.target).a.getCacheDirPath();
        if (cacheDirPath != null) {
            options.getLogger();
            l_2 serializer = new l_2(options.getSerializer(), options.getLogger(), options.getFlushTimeoutMillis());
            io.sentry.w_2 logger = options.getLogger();
            File file = new File(cacheDirPath);
            return new androidx.fragment.app.f_2(logger, cacheDirPath, serializer, file);
        }
        // Without a cache directory it logs an error through the options' logger and returns null,
        // so callers must handle a null result.
        options.getLogger().k(io.sentry.w0_2.ERROR, "No cache dir path is defined in options.");
        return null;
    }

    public LongClickListener parseComposition(Context context, String url, InputStream input, String contentType, String cacheKey) throws IOException {
        TaggedHandler networkCache = (TaggedHandler) this.target;
        // A missing content type is treated as "application/json", so unlabelled responses fall to
        // the JSON branch unless the URL says otherwise.
        if (contentType == null) {
            contentType = "application/json";
        }
        CacheFileType cacheFileType;
        LongClickListener result;
        // Zip types, or a URL path ending in ".lottie", take the zip branch; it is checked first,
        // so a zip content type wins over a ".tgs" path. The query string is cut at the first "?"
        // before the extension test, so "anim.lottie?v=2" counts as ".lottie".
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip")
                && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            // Gzip types or a ".tgs" path are read through a GZIPInputStream; anything else is
            // parsed as plain JSON.
            if (!contentType.contains("application/gzip") && !contentType.contains("application/x-gzip")
                    && !url.split("\\?")[0].endsWith(".tgs")) {
                Logger2.init();
                cacheFileType = CacheFileType.JSON;
                // With a cache key the stream is first written to a cache file and parsed from
                // that file with the URL as its key; without one it is parsed straight from the
                // stream with a null key.
                if (cacheKey != null) {
                    File file = networkCache.writeToCache(url, input, cacheFileType);
                    result = CompositionFactory.fromJsonInputStream(new FileInputStream(file.getAbsolutePath()), url);
                } else {
                    result = CompositionFactory.fromJsonInputStream(input, null);
                }
            } else {
                Logger2.init();
                cacheFileType = CacheFileType.GZIP;
                if (cacheKey != null) {
                    File file = networkCache.writeToCache(url, input, cacheFileType);
                    result = CompositionFactory.fromJsonInputStream(new GZIPInputStream(new FileInputStream(file)), url);
                } else {
                    result = CompositionFactory.fromJsonInputStream(new GZIPInputStream(input), null);
                }
            }
        } else {
            Logger2.init();
            cacheFileType = CacheFileType.ZIP;
            if (cacheKey != null) {
                File file = networkCache.writeToCache(url, input, cacheFileType);
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(input), null);
            }
        }
        // move the temporary cache file to its final name once parsing succeeded
        if (cacheKey != null && result.value != null) {
            // The cache file name is derived from the URL and file type; removing ".temp" from its
            // path gives the final name.
            String fileName = TaggedHandler.cacheFileName(url, cacheFileType, true);
            File file2 = new File(networkCache.getNetworkCacheDir(), fileName);
            String string = file2.getAbsolutePath().replace(".temp", "");
            File file3 = new File(string);
            boolean renameTo = file2.renameTo(file3);
            file3.toString();
            Logger2.init();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renameTo) {
                Logger2.warning("Unable to rename cache file " + file2.getAbsolutePath() + " to " + file3.getAbsolutePath()
                        + ".");
            }
        }
        return result;
    }

    /**
     * Resolves a series of attributes on the activity theme, reusing one TypedValue; only the last
     * step, through setThemeFromAttr, can change the activity's theme.
     */
    public void applyTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = ((MainActivity) this.target).getTheme();
        theme.resolveAttribute(2130904581, typedValue, true);
        if (theme.resolveAttribute(2130904579, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(2130904237, typedValue, true);
        setThemeFromAttr(theme, typedValue);
    }

    @Override
    public Future submit(Runnable runnable) {
        // Runs the task on the holder's executor and returns its Future for cancelling or waiting.
        return ((ScheduledExecutorService) this.target).submit(runnable);
    }

    public void setThemeFromAttr(Resources.Theme theme2, TypedValue typedValue3) {
        // Applies a theme only when the attribute resolves and yields a non-zero resource id; 0 is
        // never a valid resource id, so it means none was set.
        if (theme2.resolveAttribute(2130904109, typedValue3, true)) {
            int resourceId = typedValue3.resourceId;
            if (resourceId != 0) {
                ((MainActivity) this.target).setTheme(resourceId);
            }
        }
    }

    @Override
    public boolean z(String string, io.sentry.w_2 logger) {
        // Delegates the logging decision to WindowUtils.isLoggable with the same string and
        // logger.
        return WindowUtils.isLoggable(string, logger);
    }

    /**
     * Only kind is set; target stays null until assigned, so any method that needs it fails until
     * then.
     */
    public TaskHolder(int i, boolean z) {
        this.kind = i;
    }

    public TaskHolder(RemoteDelegate remoteDelegate) {
        this.kind = 3;
        new HashMap<>();
        // The delegate must be non-null; createMarker later casts target to RemoteDelegate.
        Preconditions.requireNonNull(remoteDelegate);
        this.target = remoteDelegate;
    }

    /**
     * Stores a copy of the input point nearest the centroid of all four. Example: (0,0), (2,0),
     * (2,2), (1,1) have centroid (1.25, 0.75), and (1,1) is nearest at about 0.354.
     */
    public TaskHolder(Point point, Point point2, Point point3, Point point4) {
        this.kind = 18;
        Point closest = null;
        this.target = null;
        Point[] points = new Point[4];
        int index = 0;
        points[0] = point;
        points[1] = point2;
        points[2] = point3;
        points[3] = point4;
        double sumX = 0.0;
        double sumY = 0.0;
        for (int i = 0; i < 4; i++) {
            Point current = points[i];
            sumX += current.x;
            sumY += current.y;
        }
        double count = 4;
        double centerX = sumX / count;
        double centerY = sumY / count;
        double minDistance = Double.MAX_VALUE;
        // keep the corner nearest to the centroid
        for (; index < 4; index++) {
            Point current = points[index];
            double dx = centerX - current.x;
            double dy = centerY - current.y;
            double distance = Math.sqrt(dy * dy + dx * dx);
            // The index == 0 test seeds the minimum with the first point; with the strict
            // less-than, ties keep the earlier point.
            if (index == 0 || distance < minDistance) {
                closest = points[index];
                minDistance = distance;
            }
        }
        // The new Point is built from the chosen one, so later changes to the input points do not
        // reach target.
        this.target = new Point(closest);
    }

    public TaskHolder(Handle handle) {
        this.kind = 6;
        // The handle must be non-null before it is stored.
        Preconditions.requireNonNull(handle);
        this.target = handle;
    }

    public TaskHolder(int kind) {
        this.kind = kind;
        // Kind 28 stores a Sentry transport object; every other kind gets a single-thread
        // scheduled executor, which the executor methods c, e, i and submit rely on.
        switch (kind) {
            case 28:
                this.target = new io.sentry.transport.m_2();
                return;
            default: {
                ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
                this.target = service;
                return;
            }
        }
    }

    public TaskHolder(FrameLayout frameLayout, FrameLayout frameLayout2) {
        // Only the second frame layout is kept as target.
        this.kind = 12;
        this.target = frameLayout2;
    }

    public TaskHolder(TaggedHandler taggedHandler, ObservableOptions observableOptions) {
        // Kind 0 holds the handler that parseComposition uses as its network cache.
        this.kind = 0;
        this.target = taggedHandler;
    }

    public TaskHolder(TextView textView) {
        this.kind = 21;
        // Wraps the text view in a TextViewHelper that is stored as target.
        this.target = new TextViewHelper(textView);
    }

    public TaskHolder(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 15;
        // On API level 25 and above the content is wrapped in InputContentWrapper; older releases
        // get AddressHolder built from the same three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentWrapper(uri, clipDescription, linkUri);
        } else {
            this.target = new AddressHolder(uri, clipDescription, linkUri);
        }
    }
}
