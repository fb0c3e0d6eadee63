/*
 * Drives one RecyclerView from a single list whose element class follows the viewType fixed at
 * construction. onCreateViewHolder inflates that mode's layout and binds its child views by hand,
 * throwing if any is absent. onBindViewHolder casts the holder and item back to the mode's classes
 * and fills them. In the reward-plan mode it also builds a date-range phrase, derives a status
 * label and color from the dates and the current clock, shows an optional reward line and attaches
 * a nested adapter. The two fields are shared by every call, and items must be set before
 * RecyclerView asks for the count.
 */
package app.operator.ui;

import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.app.MyApplication;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.dialog2.RewardPlanBinding;
import app.core.AppGlobals;
import dates.DateFormatter;
import app.complaint.AddressHolder;
import app.complaint.DispatchingTable;
import models.RewardPlan;
import app.model.SameNameStreet;
import androidx.core.content.ContextCompat;
import app.view.ViewUtils;
import androidx.viewbinding.ViewBindings;
import app.support.util.TextUtils2;
import kotlin.text.StringsKt;

/**
 * Adapter whose row layout is fixed by viewType at construction: 0 shows RewardPlan cards, 1
 * and 2 show SameNameStreet name pairs in different layouts, and any other value shows
 * DispatchingTable rows.
 */
public final class RecordListAdapter extends RecyclerView.Adapter {
    /**
     * Selects layout, holder class and item class for every row. The itemViewType argument that
     * RecyclerView passes in is never consulted, so all rows of one adapter share one layout.
     */
    public final int viewType;
    /**
     * Rows read by index on each bind. Modes 0 to 2 cast it to ArrayList, so another List class
     * there throws ClassCastException, while the default mode accepts any List.
     */
    public List items;

    /**
     * Fixes the two-line row mode (2) and leaves items null, so the caller must assign items
     * before the RecyclerView requests the item count.
     */
    public RecordListAdapter() {
        this.viewType = 2;
    }

    // Midnight at the start of the current day.
    public static Date getTodayStart() {
        // Calendar fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND. Zeroing them
        // in the default time zone turns, for example, 14:37:05.120 today into 00:00:00.000 today.
        // A new Calendar is built on every call.
        Calendar instance = Calendar.getInstance();
        instance.set(11, 0);
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        Date time = instance.getTime();
        return time;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of items; the casts only enforce the ArrayList requirement
        // of modes 0 to 2.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holder and item casts hold because onCreateViewHolder builds every holder from the same
        // viewType that is switched on here.
        switch (this.viewType) {
            case 0:
                PaymentHolder cardViewHolder = (PaymentHolder) viewHolder;
                RewardPlanBinding paymentFormBinding = cardViewHolder.binding;
                Object item = ((ArrayList) this.items).get(position);
                RewardPlan bookingRecord = (RewardPlan) item;
                String title = bookingRecord.title;
                String startDate = bookingRecord.startDate;
                // The parsed start and end days decide which date-range wording is chosen below.
                // The same strings are parsed again later for formatting and status.
                Date startDay = DateFormatter.parseDate(startDate, null);
                String endDate = bookingRecord.endDate;
                Date endDay = DateFormatter.parseDate(endDate, null);
                String startTime = bookingRecord.startTime;
                // Keeps hours and minutes, e.g. "08:30:00" becomes "08:30". A time string shorter
                // than five characters throws StringIndexOutOfBoundsException.
                String startClock = startTime.substring(0, 5);
                String endTime = bookingRecord.endTime;
                String endClock = endTime.substring(0, 5);
                int count = bookingRecord.count;
                // Stays empty unless the status branch below sets it, and its emptiness alone
                // decides whether the reward line is shown.
                String rewardAmount = "";
                // Same day with the all-day times "00:00:00" to "23:59:00" gives the single date
                // plus an all-day phrase; other times give "from hour X to Y, day D". Start before
                // end gives both dates with the all-day phrase, or the hour range over both dates.
                // Start after end yields an empty string. E.g. 08:00:00 to 12:00:00 on one day
                // shows 08:00 to 12:00 on that date, with all digits converted by toPersianDigits.
                String dateRange = startDay.equals(endDay) ? startTime.equals("00:00:00") && endTime.equals("23:59:00") ? " " + TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(startDate, null))) + " به صورت تمام وقت " : new StringBuilder("از ساعت ").append(TextUtils2.toPersianDigits(startClock)).append(" تا ").append(TextUtils2.toPersianDigits(endClock)).append(" روز ").append(TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(startDate, null)))).append(" ").toString() : startDay.before(endDay) ? startTime.equals("00:00:00") && endTime.equals("23:59:00") ? " " + TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(startDate, null))) + " تا " + TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(endDate, null))) + "  به صورت تمام وقت " : "از ساعت " + TextUtils2.toPersianDigits(startClock) + " تا " + TextUtils2.toPersianDigits(endClock) + " روز " + TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(startDate, null))) + " تا " + TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(endDate, null))) : "";
                ((TextView) paymentFormBinding.dateRangeText).setText(dateRange);
                ((TextView) paymentFormBinding.nameText).setText(TextUtils2.toPersianDigits(bookingRecord.name));
                TextView textView = paymentFormBinding.summaryText;
                // Builds the opening word, the count, the customer name and a closing phrase.
                // length and length2 are equal because nothing is appended between them, so both
                // spans cover exactly the count digits.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append("شما ");
                StyleSpan styleSpan = new StyleSpan(1);
                int length = spannableStringBuilder.length();
                AppGlobals appGlobals = MyApplication.appHolder;
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AppGlobals.getContext(), 2131034164));
                int length2 = spannableStringBuilder.length();
                spannableStringBuilder.append((CharSequence) TextUtils2.toPersianDigits(String.valueOf(count)));
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so the space and customer name appended
                // afterwards do not take on the color or the bold of StyleSpan(1).
                spannableStringBuilder.setSpan(foregroundColorSpan, length2, spannableStringBuilder.length(), 17);
                spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                spannableStringBuilder.append(" ");
                spannableStringBuilder.append((CharSequence) bookingRecord.customerName);
                spannableStringBuilder.append(" انجام داده اید.");
                // SpannedString gives the TextView an immutable copy of the builder.
                textView.setText(new SpannedString(spannableStringBuilder));
                int status = bookingRecord.status;
                String statusLabel;
                int statusColor;
                // Status 0 is labelled from the dates. Status 1 splits on flag into a failure or
                // success label. Any other status gets an empty label and color 0, which as an
                // ARGB int is fully transparent.
                if (status == 0) {
                    // Label depends on the end date/time, or shows the start date if it is still ahead.
                    statusColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034164);
                    endCheck:
                    {
                        // Taken when the end date is at or before today's midnight. Zero-padded
                        // "HH:mm" strings compare lexically in time order. With end "18:30:00" and
                        // the clock at 19:05, "19:05" is greater than "18:30", so the second color
                        // and the "بررسی" label are chosen and the block is left.
                        if (DateFormatter.parseDate(endDate, null).compareTo(getTodayStart()) <= 0) {
                            long currentTimeMillis = System.currentTimeMillis();
                            String now = new SimpleDateFormat("HH:mm").format(Long.valueOf(currentTimeMillis));
                            if (now.compareTo(endClock) > 0) {
                                statusColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034189);
                                statusLabel = "بررسی";
                                break endCheck;
                            }
                        }
                        // Reached when the end date is after today's midnight, or when the end
                        // time has not yet passed. An end date still on or after today gives
                        // "فعال"; an earlier one gives "بررسی" with the second color.
                        if (DateFormatter.parseDate(endDate, null).compareTo(getTodayStart()) >= 0) {
                            statusLabel = "فعال";
                        } else {
                            statusColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034189);
                            statusLabel = "بررسی";
                        }
                    }
                    // Runs after the end checks and overrides their result. While the start date
                    // is still later than today's midnight, the label becomes the formatted start
                    // date with a third color.
                    if (getTodayStart().compareTo(DateFormatter.parseDate(startDate, null)) < 0) {
                        statusLabel = TextUtils2.toPersianDigits(DateFormatter.formatDate(DateFormatter.parseDate(startDate, null)));
                        statusColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034251);
                    }
                } else if (status != 1) {
                    statusLabel = "";
                    statusColor = 0;
                } else if (bookingRecord.flag == 0) {
                    statusColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034184);
                    statusLabel = "ناموفق";
                } else {
                    // Only this branch fills rewardAmount. String.valueOf of an int is never
                    // empty, so a successful record always shows the reward line, even for zero
                    // points.
                    rewardAmount = String.valueOf(bookingRecord.points);
                    statusColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034171);
                    statusLabel = "موفق";
                }
                // Visibility 8 is GONE, which removes the reward line from the layout; 0 is
                // VISIBLE.
                if (rewardAmount.length() == 0) {
                    ((LinearLayout) paymentFormBinding.rewardLayout).setVisibility(8);
                } else {
                    ((LinearLayout) paymentFormBinding.rewardLayout).setVisibility(0);
                    TextView textView2 = (TextView) paymentFormBinding.rewardText;
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                    spannableStringBuilder2.append("شما ");
                    StyleSpan styleSpan2 = new StyleSpan(1);
                    int length3 = spannableStringBuilder2.length();
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(AppGlobals.getContext(), 2131034171));
                    int length4 = spannableStringBuilder2.length();
                    // formatNumber runs on the ASCII digits before toPersianDigits converts them.
                    // The bold and color spans again cover only the amount, not the trailing
                    // phrase.
                    spannableStringBuilder2.append((CharSequence) TextUtils2.toPersianDigits(TextUtils2.formatNumber(rewardAmount)));
                    spannableStringBuilder2.setSpan(foregroundColorSpan2, length4, spannableStringBuilder2.length(), 17);
                    spannableStringBuilder2.setSpan(styleSpan2, length3, spannableStringBuilder2.length(), 17);
                    spannableStringBuilder2.append(" تومان پاداش دریافت کردید.");
                    textView2.setText(new SpannedString(spannableStringBuilder2));
                }
                ((TextView) paymentFormBinding.statusText).setText(statusLabel);
                ((LinearLayout) paymentFormBinding.statusLayout).setBackgroundColor(statusColor);
                // A title made only of whitespace hides the description area, though its text is
                // still set below.
                if (StringsKt.trim((CharSequence) title).toString().length() == 0) {
                    ((LinearLayout) paymentFormBinding.descriptionLayout).setVisibility(8);
                } else {
                    ((LinearLayout) paymentFormBinding.descriptionLayout).setVisibility(0);
                }
                ((TextView) paymentFormBinding.descriptionText).setText(title);
                ((LinearLayout) paymentFormBinding.descriptionLayout).setOnClickListener(new OperatorClickListener(3, cardViewHolder));
                // A fresh MultiTypeAdapter in mode 6 over the record's own items is attached on
                // every bind, so a recycled card does not keep the previous record's nested rows.
                RecyclerView recyclerView = (RecyclerView) paymentFormBinding.itemsList;
                ArrayList arrayList = bookingRecord.items;
                recyclerView.setAdapter(new MultiTypeAdapter(6, bookingRecord, arrayList));
                return;
            case 1:
                // Card layout for a name pair. Both names of the SameNameStreet are shown as they
                // are, with no digit conversion.
                PairItemViewHolder pairItemViewHolder = (PairItemViewHolder) viewHolder;
                Object pairItem = ((ArrayList) this.items).get(position);
                SameNameStreet sameNameStreet = (SameNameStreet) pairItem;
                StreetPairCardBinding addressHolder = pairItemViewHolder.binding;
                ((TextView) addressHolder.primaryText).setText(sameNameStreet.primaryName);
                ((TextView) addressHolder.secondaryText).setText(sameNameStreet.secondaryName);
                return;
            case 2:
                // Same data as mode 1, bound through the holder of the relative-layout row.
                RelativeItemHolder relativeItemHolder = (RelativeItemHolder) viewHolder;
                Object relativeItem = ((ArrayList) this.items).get(position);
                SameNameStreet sameNameStreet2 = (SameNameStreet) relativeItem;
                StreetPairRowBinding reportSenderService = relativeItemHolder.binding;
                ((TextView) reportSenderService.primaryText).setText(sameNameStreet2.primaryName);
                ((TextView) reportSenderService.secondaryText).setText(sameNameStreet2.secondaryName);
                return;
            default:
                // Default mode reads DispatchingTable rows through the List interface. The whole
                // row gets a click listener with code 0 that receives the table object itself.
                CardHolder cardHolder = (CardHolder) viewHolder;
                DispatchingTable dispatchingTable = (DispatchingTable) this.items.get(position);
                ((TextView) cardHolder.binding.cityNameText).setText(dispatchingTable.cityName);
                ((TextView) cardHolder.binding.carClassText).setText(dispatchingTable.carClassName);
                ((TextView) cardHolder.binding.serviceText).setText(dispatchingTable.serviceType);
                cardHolder.itemView.setOnClickListener(new OperatorClickListener(0, dispatchingTable));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.viewType) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                // Mode 0 needs one RecyclerView, four LinearLayouts and seven TextViews before the
                // RewardPlanBinding is built, and its root is cast to CardView.
                View bookingView = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493020, viewGroup, false);
                int bookingMissingId = 2131296727;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(bookingView, 2131296727);
                if (recyclerView != null) {
                    bookingMissingId = 2131296837;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(bookingView, 2131296837);
                    if (linearLayout != null) {
                        bookingMissingId = 2131296838;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(bookingView, 2131296838);
                        if (linearLayout2 != null) {
                            bookingMissingId = 2131296851;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(bookingView, 2131296851);
                            if (linearLayout3 != null) {
                                bookingMissingId = 2131296865;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(bookingView, 2131296865);
                                if (linearLayout4 != null) {
                                    bookingMissingId = 2131297352;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(bookingView, 2131297352);
                                    if (textView != null) {
                                        bookingMissingId = 2131297387;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(bookingView, 2131297387);
                                        if (textView2 != null) {
                                            bookingMissingId = 2131297388;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(bookingView, 2131297388);
                                            if (textView3 != null) {
                                                bookingMissingId = 2131297389;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(bookingView, 2131297389);
                                                if (textView4 != null) {
                                                    bookingMissingId = 2131297390;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(bookingView, 2131297390);
                                                    if (textView5 != null) {
                                                        bookingMissingId = 2131297397;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(bookingView, 2131297397);
                                                        if (textView6 != null) {
                                                            bookingMissingId = 2131297398;
                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(bookingView, 2131297398);
                                                            if (textView7 != null) {
                                                                CardView cardView = (CardView) bookingView;
                                                                RewardPlanBinding paymentFormBinding = new RewardPlanBinding(cardView, recyclerView, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                // The typeface is applied once to the whole card
                                                                // tree when the holder is created, not on each bind.
                                                                ViewUtils.applyTypeface(cardView, AppGlobals.getIranSansMediumTypeface());
                                                                return new PaymentHolder(paymentFormBinding);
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
                throw new NullPointerException("Missing required view with ID: ".concat(bookingView.getResources().getResourceName(bookingMissingId)));
            case 1:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                // Mode 1 needs the two name TextViews under a CardView root and uses the default
                // typeface.
                View addressView = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493022, viewGroup, false);
                int addressMissingId = 2131297292;
                TextView primaryTextView = (TextView) ViewBindings.findChildViewById(addressView, 2131297292);
                if (primaryTextView != null) {
                    addressMissingId = 2131297400;
                    TextView secondaryTextView = (TextView) ViewBindings.findChildViewById(addressView, 2131297400);
                    if (secondaryTextView != null) {
                        CardView addressCard = (CardView) addressView;
                        StreetPairCardBinding addressHolder = new StreetPairCardBinding(addressCard, primaryTextView, secondaryTextView);
                        ViewUtils.applyDefaultTypeface(addressCard);
                        return new PairItemViewHolder(addressHolder);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(addressView.getResources().getResourceName(addressMissingId)));
            case 2:
                AppGlobals appGlobals3 = MyApplication.appHolder;
                View relativeView = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493023, viewGroup, false);
                int relativeMissingId;
                // Mode 2 checks that an ImageView exists but does not keep it, and its root is a
                // RelativeLayout. Here the missing ID is assigned in each failure branch instead
                // of before the lookup, which gives the same error message.
                if (((ImageView) ViewBindings.findChildViewById(relativeView, 2131296690)) != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) relativeView;
                    TextView relativePrimaryText = (TextView) ViewBindings.findChildViewById(relativeView, 2131297292);
                    if (relativePrimaryText != null) {
                        TextView relativeSecondaryText = (TextView) ViewBindings.findChildViewById(relativeView, 2131297401);
                        if (relativeSecondaryText != null) {
                            StreetPairRowBinding reportSenderService = new StreetPairRowBinding(relativeLayout, relativePrimaryText, relativeSecondaryText);
                            ViewUtils.applyDefaultTypeface(relativeLayout);
                            return new RelativeItemHolder(reportSenderService);
                        }
                        relativeMissingId = 2131297401;
                    } else {
                        relativeMissingId = 2131297292;
                    }
                } else {
                    relativeMissingId = 2131296690;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(relativeView.getResources().getResourceName(relativeMissingId)));
            default:
                AppGlobals appGlobals4 = MyApplication.appHolder;
                // The default mode needs three TextViews under a CardView root and gets the same
                // medium typeface as mode 0.
                View serviceView = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493000, viewGroup, false);
                int serviceMissingId = 2131297299;
                TextView serviceTextView = (TextView) ViewBindings.findChildViewById(serviceView, 2131297299);
                if (serviceTextView != null) {
                    serviceMissingId = 2131297308;
                    TextView serviceTextView2 = (TextView) ViewBindings.findChildViewById(serviceView, 2131297308);
                    if (serviceTextView2 != null) {
                        serviceMissingId = 2131297409;
                        TextView serviceTextView3 = (TextView) ViewBindings.findChildViewById(serviceView, 2131297409);
                        if (serviceTextView3 != null) {
                            CardView serviceCard = (CardView) serviceView;
                            DispatchRowBinding serviceHolder = new DispatchRowBinding(serviceCard, serviceTextView, serviceTextView2, serviceTextView3);
                            ViewUtils.applyTypeface(serviceCard, AppGlobals.getIranSansMediumTypeface());
                            return new CardHolder(serviceHolder);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(serviceView.getResources().getResourceName(serviceMissingId)));
        }
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list appear on the next
     * count or bind. The viewType chosen here cannot change afterwards.
     */
    public RecordListAdapter(int i, List list) {
        this.viewType = i;
        this.items = list;
    }
}
