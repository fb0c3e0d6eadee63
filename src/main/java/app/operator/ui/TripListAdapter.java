/*
 * RecyclerView adapter that shows a list of ServiceModel trips as cards, each either collapsed
 * with a playing lottie animation or expanded with the trip's details, address, status and price.
 * onCreateViewHolder inflates the card layout and builds a ServiceDetailBinding from its child
 * views, and onBindViewHolder fills that binding from the model at the position and attaches a
 * ClickHandler that gets the model and this adapter. As a ServiceActionListener it also marks a
 * service cancelled, changing the model in place and redrawing only that row. The list passed in
 * is stored by reference, so the caller and this adapter see the same models.
 */
package app.operator.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import app.core.AppGlobals;
import app.dialog2.ServiceDetailBinding;
import dates.DateFormatter;
import app.badge.ClickHandler;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import listeners.ServiceActionListener;
import app.model.ServiceModel;
import app.support.util.TextUtils2;
import views.ViewUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import io.sentry.Sentry;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class TripListAdapter extends RecyclerView.Adapter implements ServiceActionListener {
    public final boolean expandable;
    /**
     * Changes made here, such as a cancellation, are visible to whoever else holds this list, and
     * the caller's changes show only after a notify call.
     */
    public final ArrayList items;
    /**
     * Set by each onCreateViewHolder call to the binding it just built; every holder keeps its own
     * reference, and onBindViewHolder reads that one, not this field.
     */
    public ServiceDetailBinding binding;

    public TripListAdapter(ArrayList arrayList, boolean z) {
        items = arrayList;
        expandable = z;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final long getItemId(int i) {
        // Ids are positions, so an id follows the row and not the trip when the list changes.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position; onCreateViewHolder ignores the type because every row uses one layout.
        return i;
    }

    @Override
    public final void onCancelStateChanged(int i, boolean z) {
        // Only a true flag has effect. The first model whose serviceId equals i gets status 3, the
        // cancelled title and a red color, and only that row is refreshed; e.g. with ids [7, 9,
        // 9], onCancelStateChanged(9, true) changes position 1 only, and an unknown id changes
        // nothing.
        if (z) {
            ArrayList arrayList = items;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                if (((ServiceModel) arrayList.get(i2)).serviceId == i) {
                    ((ServiceModel) arrayList.get(i2)).status = 3;
                    ((ServiceModel) arrayList.get(i2)).statusTitle = "کنسل شده";
                    ((ServiceModel) arrayList.get(i2)).statusColor = "#e53935";
                    notifyItemChanged(i2);
                    return;
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The JSONArray built at the status check can throw the checked JSONException, and
        // sneakyThrow passes it and any other throwable on unchanged instead of wrapping it.
        try {
            // The cast holds because onCreateViewHolder only returns PlainItemHolder.
            PlainItemHolder itemHolder = (PlainItemHolder) viewHolder;
            Object obj = items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            ServiceModel serviceModel = (ServiceModel) obj;
            ServiceDetailBinding serviceDetailBinding2 = itemHolder.binding;
            // dateTime is concatenated into a string and parsed with the yyyy-MM-dd HH:mm:ss
            // pattern before DateFormatter formats it for display.
            serviceDetailBinding2.dateText.setText(TextUtils2.format(DateFormatter.formatDate(DateFormatter.parseDate("" + serviceModel.dateTime, "yyyy-MM-dd HH:mm:ss"))));
            ((TextView) serviceDetailBinding2.headlineText).setText(TextUtils2.format(serviceModel.headline));
            ((TextView) serviceDetailBinding2.subtitleText).setText(TextUtils2.format(serviceModel.subtitle));
            ((TextView) serviceDetailBinding2.captionText).setText(TextUtils2.format(serviceModel.caption));
            ((TextView) serviceDetailBinding2.priceText).setText(TextUtils2.format(TextUtils2.formatPrice(serviceModel.price)) + " تومان");
            // Expanded rows show flipper child 1 with the detail fields and stop the animation;
            // collapsed rows show child 0 and keep it running.
            if (serviceModel.expanded) {
                serviceDetailBinding2.viewFlipper.setDisplayedChild(1);
                serviceDetailBinding2.lottie.hideAnimation();
                ((TextView) serviceDetailBinding2.detailTitleText).setText(TextUtils2.format(serviceModel.detailTitle));
                ((TextView) serviceDetailBinding2.numberText).setText(TextUtils2.format("" + serviceModel.number));
                ((TextView) serviceDetailBinding2.statusText).setText(serviceModel.statusTitle);
                ((TextView) serviceDetailBinding2.descriptionText).setText(serviceModel.description);
                TextView textView = (TextView) serviceDetailBinding2.nameText;
                int i2 = serviceModel.gender;
                String str;
                // Gender 1 and 2 get a title prefix ending in a bar; any other value gives an
                // empty prefix, so the name is still preceded by a space.
                if (i2 == 1) {
                    str = "آقا|";
                } else {
                    str = i2 == 2 ? "خانم|" : "";
                }
                textView.setText(str + " " + serviceModel.fullName);
                // Status 0 hides the assigned-driver section. With an empty destinations array the
                // status text is replaced by a waiting-for-area message, otherwise the model's
                // status title stays. A destinations value that is not a JSON array throws here
                // and leaves the bind through sneakyThrow.
                if (serviceModel.status == 0) {
                    if (new JSONArray(serviceModel.destinations).length() == 0) {
                        ((TextView) serviceDetailBinding2.statusText).setText("در انتظار تعیین محدوده");
                    } else {
                        ((TextView) serviceDetailBinding2.statusText).setText(serviceModel.statusTitle);
                    }
                    // 8 is View.GONE and the 0 below is View.VISIBLE.
                    serviceDetailBinding2.assignedLayout.setVisibility(8);
                } else {
                    serviceDetailBinding2.assignedLayout.setVisibility(0);
                    ((TextView) serviceDetailBinding2.assignedInfoText).setText(TextUtils2.format(serviceModel.assignedInfo));
                }
                String string3 = serviceModel.destinations;
                // Only the first destination fills the address and station code; later ones are
                // only logged. A malformed entry is printed and sent to Sentry, and the rest of
                // the bind continues.
                try {
                    JSONArray jSONArray = new JSONArray(string3);
                    int length = jSONArray.length();
                    for (int i3 = 0; i3 < length; i3++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i3);
                        if (i3 == 0) {
                            serviceDetailBinding2.addressText.setText(TextUtils2.format(jSONObject.getString("address")));
                            serviceDetailBinding2.stationCodeText.setText(TextUtils2.format(jSONObject.getString("stationCode")));
                        } else {
                            Log.i("TAG", "parseDestination: ");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Sentry.captureException(e);
                }
                // With a positive discount the price text set earlier is replaced by price minus
                // discountCalculated; e.g. price 50000 and discountCalculated 5000 show 45000
                // before formatting. A discount of 0 or less keeps the plain price, and a
                // non-numeric discount, price or discountCalculated throws NumberFormatException.
                if (Integer.parseInt(serviceModel.discount) > 0) {
                    String str2 = serviceModel.price;
                    Intrinsics.checkNotNullExpressionValue(str2, "getPrice(...)");
                    int parseInt = Integer.parseInt(str2);
                    String str3 = serviceModel.discountCalculated;
                    Intrinsics.checkNotNullExpressionValue(str3, "getDiscountCalculated(...)");
                    ((TextView) serviceDetailBinding2.priceText).setText(TextUtils2.format(TextUtils2.formatPrice(String.valueOf(parseInt - Integer.parseInt(str3)))) + " تومان");
                }
            } else {
                serviceDetailBinding2.viewFlipper.setDisplayedChild(0);
                serviceDetailBinding2.lottie.showAnimation();
            }
            AppGlobals appGlobals = MyApplication.appHolder;
            // The badge drawable is loaded for each bind and mutated before tinting, so the tint
            // applies to this row's copy and not to the drawable state other rows share.
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(AppGlobals.getContext(), 2131165353);
            Intrinsics.checkNotNull(drawable);
            drawable = drawable.mutate();
            serviceDetailBinding2.statusBadge.setBackground(drawable);
            // statusColor must be a string Color.parseColor accepts, such as the #e53935 set on
            // cancellation, or it throws IllegalArgumentException.
            DrawableCompat.setTint(drawable, Color.parseColor(serviceModel.statusColor));
            // A new listener is set on every bind, so it always holds the model now at this
            // position.
            itemHolder.itemView.setOnClickListener(new ClickHandler(11, serviceModel, this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        AppGlobals appGlobals = MyApplication.appHolder;
        LayoutInflater from = LayoutInflater.from(AppGlobals.getActivity());
        // The card is inflated without attaching it to the parent, and each required child is then
        // looked up by id in turn; the nesting stops at the first missing view.
        View inflate = from.inflate(2131493031, viewGroup, false);
        // i holds the id of the child view being looked up, for the error message
        int i = 2131296798;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296798);
        if (linearLayout != null) {
            i = 2131296810;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131296810);
            if (linearLayout2 != null) {
                i = 2131296881;
                CustomLottieView customLottieView = (CustomLottieView) ViewBindings.findChildViewById(inflate, 2131296881);
                if (customLottieView != null) {
                    i = 2131297299;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131297299);
                    if (textView != null) {
                        i = 2131297308;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131297308);
                        if (textView2 != null) {
                            i = 2131297321;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131297321);
                            if (textView3 != null) {
                                i = 2131297322;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131297322);
                                if (textView4 != null) {
                                    i = 2131297323;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131297323);
                                    if (textView5 != null) {
                                        i = 2131297324;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, 2131297324);
                                        if (textView6 != null) {
                                            i = 2131297329;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131297329);
                                            if (textView7 != null) {
                                                i = 2131297332;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, 2131297332);
                                                if (textView8 != null) {
                                                    i = 2131297344;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131297344);
                                                    if (textView9 != null) {
                                                        i = 2131297391;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131297391);
                                                        if (textView10 != null) {
                                                            i = 2131297410;
                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, 2131297410);
                                                            if (textView11 != null) {
                                                                i = 2131297411;
                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, 2131297411);
                                                                if (textView12 != null) {
                                                                    i = 2131297415;
                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, 2131297415);
                                                                    if (textView13 != null) {
                                                                        i = 2131297469;
                                                                        ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(inflate, 2131297469);
                                                                        if (viewFlipper != null) {
                                                                            // The binding is stored in the field and then handed
                                                                            // to the new holder, so each holder keeps the
                                                                            // binding of its own card even after later rows
                                                                            // replace the field.
                                                                            this.binding = new ServiceDetailBinding((CardView) inflate, linearLayout, linearLayout2, customLottieView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, viewFlipper);
                                                                            // The medium typeface is applied once to the whole
                                                                            // card tree when it is created, not on each bind.
                                                                            ViewUtils.applyTypeface((CardView) inflate, AppGlobals.getIranSansMediumTypeface());
                                                                            ServiceDetailBinding serviceDetailBinding = this.binding;
                                                                            if (serviceDetailBinding != null) {
                                                                                CardView cardView = (CardView) serviceDetailBinding.rootView;
                                                                                PlainItemHolder mainItemHolder = new PlainItemHolder(cardView);
                                                                                mainItemHolder.binding = serviceDetailBinding;
                                                                                return mainItemHolder;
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
        // Reached only when a lookup returned null; i still holds the id of that view, so the
        // message names it by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and no
        // RuntimeException is ever returned; callers write throw sneakyThrow(t) only to satisfy
        // the compiler.
        throw (T) thrown;
    }
}
