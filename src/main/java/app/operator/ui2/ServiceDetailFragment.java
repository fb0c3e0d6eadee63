/*
 * Shows the details of one DispatchingTable and lets the operator act on it. onCreateView inflates
 * activity_service_detail, checks every required view, builds a ServiceDetailBinding, and fills
 * the text views from the service. It then attaches ActionClickListener and ReportClickListener2
 * to the buttons, asks TransportViewModel to load drivers for the service's car class and source
 * station, and observes driversData through ReportUiObserver. The view model comes from the
 * activity's store via ViewModelStoreLambda, so it is shared with other users of that store and
 * outlives this fragment. getViewModel() must run only while the fragment is attached.
 */
package app.operator.ui2;

import app.complaint.DispatchingTable;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppGlobals;
import app.dialog2.ServiceDetailBinding;
import dates.DateFormatter;
import app.booking.ObserverWrapper;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.view.ViewUtils;
import app.viewmodel2.TransportViewModel;

import io.sentry.Sentry;

import ir.cybevik.operator.R;
import ir.cybevik.operator.customViews.CustomLottieView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

public final class ServiceDetailFragment extends Fragment {
    /**
     * Set once in onCreateView and null until then; every read below checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ServiceDetailBinding binding;
    /**
     * The service this screen shows; it is given at construction, and the click listeners read it
     * through this field.
     */
    public final DispatchingTable serviceInfo;
    /**
     * Resolved on the first getValue() rather than at construction, because the store and factory
     * lambdas need an attached fragment.
     */
    public final Lazy viewModel;

    public ServiceDetailFragment(DispatchingTable dispatchingTable) {
        // The caller supplies the service directly; the fragment does not read it from its
        // arguments.
        this.serviceInfo = dispatchingTable;
        // Activity-scoped view model
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TransportViewModel.class), new ViewModelStoreLambda(this, 0), new ViewModelStoreLambda(this, 2));
    }

    /**
     * Calling this before the fragment is attached makes the lazy lookup call requireActivity()
     * and throw IllegalStateException; after the first successful call, the same instance is
     * returned.
     */
    public final TransportViewModel getViewModel() {
        return (TransportViewModel) this.viewModel.getValue();
    }

    /**
     * Builds the view and starts a driver load each time the view is created, so a view recreated
     * from the back stack reloads drivers and registers a new observer.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater must be non-null, although inflation below uses
        // LayoutInflater.from(getContext()) with no parent and attachToRoot false.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.activity_service_detail, null, false);
        // i always holds the id about to be looked up. When a lookup returns null, the nested ifs
        // fall through to the throw at the end, whose message names that id; for example, a
        // missing tvCarType leaves i at R.id.tvCarType.
        int i = R.id.cancel_button;
        ImageButton imageButton = (ImageButton) MiscUtils.findViewByIdRecursive(inflate, R.id.cancel_button);
        if (imageButton != null) {
            i = R.id.complaint_button;
            ImageButton imageButton2 = (ImageButton) MiscUtils.findViewByIdRecursive(inflate, R.id.complaint_button);
            if (imageButton2 != null) {
                i = R.id.icon_back;
                ImageView imageView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, R.id.icon_back);
                if (imageView != null) {
                    i = R.id.recyclerview;
                    RecyclerView recyclerView = (RecyclerView) MiscUtils.findViewByIdRecursive(inflate, R.id.recyclerview);
                    if (recyclerView != null) {
                        i = R.id.section_1;
                        LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.section_1);
                        if (linearLayout != null) {
                            i = R.id.section_2;
                            LinearLayout linearLayout2 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.section_2);
                            if (linearLayout2 != null) {
                                i = R.id.section_3;
                                LinearLayout linearLayout3 = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.section_3);
                                if (linearLayout3 != null) {
                                    i = R.id.lvLoading;
                                    CustomLottieView customLottieView = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, R.id.lvLoading);
                                    if (customLottieView != null) {
                                        i = R.id.service_detail_header;
                                        // The header is only checked for presence and is not kept
                                        // in the binding.
                                        if (((RelativeLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.service_detail_header)) != null) {
                                            i = R.id.tvCarClass;
                                            TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tvCarClass);
                                            if (textView != null) {
                                                i = R.id.tvCarType;
                                                TextView textView2 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tvCarType);
                                                if (textView2 != null) {
                                                    i = R.id.tvCustomerName;
                                                    TextView textView3 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tvCustomerName);
                                                    if (textView3 != null) {
                                                        i = R.id.tvDetailTitle;
                                                        // The title view is likewise required but not
                                                        // stored.
                                                        if (((TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tvDetailTitle)) != null) {
                                                            i = R.id.tv_detail_destination;
                                                            TextView textView4 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tv_detail_destination);
                                                            if (textView4 != null) {
                                                                i = R.id.tv_detail_price;
                                                                TextView textView5 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tv_detail_price);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_detail_source;
                                                                    TextView textView6 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tv_detail_source);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_detail_time;
                                                                        TextView textView7 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tv_detail_time);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tv_service_type;
                                                                            TextView textView8 = (TextView) MiscUtils.findViewByIdRecursive(inflate, R.id.tv_service_type);
                                                                            if (textView8 != null) {
                                                                                i = R.id.viewSwitcher;
                                                                                ViewFlipper viewFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, R.id.viewSwitcher);
                                                                                if (viewFlipper != null) {
                                                                                    // The binding is created only after all lookups
                                                                                    // succeed; the inflated root must be a
                                                                                    // RelativeLayout, or the cast throws
                                                                                    // ClassCastException.
                                                                                    this.binding = new ServiceDetailBinding((RelativeLayout) inflate, imageButton, imageButton2, imageView, recyclerView, linearLayout, linearLayout2, linearLayout3, customLottieView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, viewFlipper);
                                                                                    // Applies one typeface to the whole tree, starting
                                                                                    // from its root.
                                                                                    ViewUtils.applyTypeface((RelativeLayout) inflate, AppGlobals.getIranSansMediumTypeface());
                                                                                    // binding was assigned just above, so this check and
                                                                                    // the similar ones below cannot fail on this path.
                                                                                    ServiceDetailBinding serviceDetailBinding = this.binding;
                                                                                    if (serviceDetailBinding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((ImageView) serviceDetailBinding.backButton).setOnClickListener(new ActionClickListener(0));
                                                                                    // Above, the back icon gets ActionClickListener code
                                                                                    // 0, which presses back; below, the customer name
                                                                                    // fills the title view.
                                                                                    ServiceDetailBinding serviceDetailBinding2 = this.binding;
                                                                                    if (serviceDetailBinding2 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) serviceDetailBinding2.titleView).setText(this.serviceInfo.customerName);
                                                                                    ServiceDetailBinding serviceDetailBinding3 = this.binding;
                                                                                    if (serviceDetailBinding3 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The car class and car type names are copied as
                                                                                    // they are, without normalize.
                                                                                    serviceDetailBinding3.carClassView.setText(this.serviceInfo.carClassName);
                                                                                    ServiceDetailBinding serviceDetailBinding4 = this.binding;
                                                                                    if (serviceDetailBinding4 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    serviceDetailBinding4.carTypeView.setText(this.serviceInfo.carTypeName);
                                                                                    ServiceDetailBinding serviceDetailBinding5 = this.binding;
                                                                                    if (serviceDetailBinding5 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) serviceDetailBinding5.serviceTypeView).setText(this.serviceInfo.serviceType);
                                                                                    // The source address, and further on the price, go
                                                                                    // through TextUtils2.normalize; the price is first
                                                                                    // formatted by TextUtils2.formatPrice.
                                                                                    ServiceDetailBinding serviceDetailBinding6 = this.binding;
                                                                                    if (serviceDetailBinding6 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) serviceDetailBinding6.sourceAddressView).setText(TextUtils2.normalize(this.serviceInfo.sourceAddress));
                                                                                    ServiceDetailBinding serviceDetailBinding7 = this.binding;
                                                                                    if (serviceDetailBinding7 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((TextView) serviceDetailBinding7.priceView).setText(TextUtils2.normalize(TextUtils2.formatPrice(this.serviceInfo.price)));
                                                                                    // destinationAddress is parsed as a JSON array of
                                                                                    // objects that have an address key. For
                                                                                    // [{"address":"A"},{"address":"B"}], the loop reads
                                                                                    // both objects but only index 0 sets the view, so it
                                                                                    // shows A normalized twice. For [], the view keeps
                                                                                    // its inflated text.
                                                                                    String str = this.serviceInfo.destinationAddress;
                                                                                    // Destinations are stored as a JSON array; only the first one is shown
                                                                                    try {
                                                                                        // If the string is not a JSON array, or an element
                                                                                        // is not an object or lacks address, a JSONException
                                                                                        // jumps to the catch; a bad later element only fails
                                                                                        // after index 0 has already been shown.
                                                                                        JSONArray jSONArray = new JSONArray(str);
                                                                                        int length = jSONArray.length();
                                                                                        for (int i2 = 0; i2 < length; i2++) {
                                                                                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                                                                                            if (i2 == 0) {
                                                                                                ServiceDetailBinding serviceDetailBinding8 = this.binding;
                                                                                                if (serviceDetailBinding8 != null) {
                                                                                                    ((TextView) serviceDetailBinding8.destinationView).setText(TextUtils2.normalize(TextUtils2.normalize(jSONObject.getString("address"))));
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    } catch (JSONException e) {
                                                                                        // The error is printed and sent to Sentry, and
                                                                                        // building continues, so a malformed destination
                                                                                        // does not stop the rest of the details or the
                                                                                        // button wiring.
                                                                                        e.printStackTrace();
                                                                                        Sentry.captureException(e);
                                                                                    }
                                                                                    ServiceDetailBinding serviceDetailBinding9 = this.binding;
                                                                                    if (serviceDetailBinding9 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // saveDate goes through DateFormatter.parse with a
                                                                                    // null second argument, then DateFormatter.format,
                                                                                    // then normalize.
                                                                                    serviceDetailBinding9.dateView.setText(TextUtils2.normalize(DateFormatter.format(DateFormatter.parse(this.serviceInfo.saveDate, null))));
                                                                                    ServiceDetailBinding serviceDetailBinding10 = this.binding;
                                                                                    if (serviceDetailBinding10 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // The five buttons map to ReportClickListener2
                                                                                    // codes: report 0 (report details request), cancel 1
                                                                                    // (cancel flow), complaint 2 (complaint dialog), and
                                                                                    // refresh 3 and reload 4, both of which reload
                                                                                    // drivers.
                                                                                    serviceDetailBinding10.reportButton.setOnClickListener(new ReportClickListener2(this, 0));
                                                                                    ServiceDetailBinding serviceDetailBinding11 = this.binding;
                                                                                    if (serviceDetailBinding11 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    serviceDetailBinding11.cancelButton.setOnClickListener(new ReportClickListener2(this, 1));
                                                                                    ServiceDetailBinding serviceDetailBinding12 = this.binding;
                                                                                    if (serviceDetailBinding12 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((LinearLayout) serviceDetailBinding12.complaintButton).setOnClickListener(new ReportClickListener2(this, 2));
                                                                                    ServiceDetailBinding serviceDetailBinding13 = this.binding;
                                                                                    if (serviceDetailBinding13 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((ImageButton) serviceDetailBinding13.refreshButton).setOnClickListener(new ReportClickListener2(this, 3));
                                                                                    ServiceDetailBinding serviceDetailBinding14 = this.binding;
                                                                                    if (serviceDetailBinding14 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((ImageButton) serviceDetailBinding14.reloadButton).setOnClickListener(new ReportClickListener2(this, 4));
                                                                                    // The first driver load starts here, using the same
                                                                                    // car class and source station that the refresh and
                                                                                    // reload buttons pass again.
                                                                                    getViewModel().loadDriversByCityAndCarClass(this.serviceInfo.carClassId, this.serviceInfo.sourceStation);
                                                                                    // Observing with getViewLifecycleOwner() ties the
                                                                                    // observer to this view, so it is removed when the
                                                                                    // view is destroyed. LiveData hands its latest value
                                                                                    // to an observer once it becomes active, so a result
                                                                                    // that arrives before this line is still delivered.
                                                                                    getViewModel().driversData.observe(getViewLifecycleOwner(), new ObserverWrapper(2, new ReportUiObserver(this, 3)));
                                                                                    ServiceDetailBinding serviceDetailBinding15 = this.binding;
                                                                                    if (serviceDetailBinding15 != null) {
                                                                                        // The inflated RelativeLayout is returned for the
                                                                                        // fragment machinery to place in its container.
                                                                                        RelativeLayout root = (RelativeLayout) serviceDetailBinding15.rootView;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                        return root;
                                                                                    }
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is missing from activity_service_detail;
        // getResourceName turns i into that resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
