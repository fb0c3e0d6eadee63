/*
 * Binds several kinds of RecyclerView rows from one adapter class: announcements, advertising
 * titles, named cards, complaint history, journey states, call recordings, reward conditions and
 * station details. The kind is fixed per instance by `viewType`, and both `onCreateViewHolder` and
 * `onBindViewHolder` branch on that field rather than on the per-position item type, so every row
 * of one adapter has the same layout. Row data lives in the untyped `empty` and `list` fields, and
 * which field holds the items changes by kind, so `getItemCount` and the bind branch must read the
 * same one. The announcement and call-record branches turn a parsed Gregorian date into a Solar
 * Hijri day and month with the same inline arithmetic before formatting it for display.
 */
package app.operator.ui;

import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import com.google.android.material.slider.Slider;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.badge.ClickHandler;
import app.badge.ResultDispatcher;
import app.lottie.CameraMoveListener;
import app.complaint.ServiceFailureDialog;
import app.dialog2.PlayerViewBinding;
import app.ui2.FiveViewBinding;
import app.model.AnnouncementModel;
import app.model.BasicModel;
import app.model.CallRecord;
import app.model.ContactRecord;
import app.model.MistakeCondition;
import app.model.StationInfoModel;
import app.model.TicketModel;
import app.core.AppGlobals;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import views.ViewUtils;
import androidx.core.content.ContextCompat;
import dates.DateFormatter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.text.HtmlCompat;

/**
 * One adapter serves a single row kind chosen at construction. Create and bind both cast the
 * holder and the data fields to the types that kind expects, so a mismatched constructor call
 * fails with a ClassCastException at first bind.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {

    /**
     * Values 0 to 6 select the matching branch in each switch. Any other value, such as the 7 set
     * by the listener constructor, falls through to the default station-row branch.
     */
    private static final int VIEW_TYPE_ADVERTISING_LIST = 0;
    private static final int VIEW_TYPE_ANNOUNCEMENTS = 1;
    private static final int VIEW_TYPE_CARD = 2;
    private static final int VIEW_TYPE_CONTACTS = 3;
    private static final int VIEW_TYPE_JOURNEY_STATES = 4;
    private static final int VIEW_TYPE_NOTIFICATIONS = 5;
    private static final int VIEW_TYPE_TICKET_AMOUNT = 6;

    /**
     * Holds the row items for kinds 0, 1, 3, 5 and the default kind. For kind 6 it holds the
     * TicketModel whose balance and unit every row reads.
     */
    public Object empty;
    /**
     * Holds the row items for kinds 2, 4 and 6. For kind 1 it holds a ResultDispatcher and for the
     * listener constructor a CameraMoveListener. For kind 3, onCreateViewHolder replaces it with
     * the most recently created row binding.
     */
    public Object list;
    /**
     * Fixed at construction; the switch statements in all three overridden methods branch on it.
     */
    public final int viewType;

    /**
     * Sets only the kind and leaves both data fields null. The field read by `getItemCount` for
     * that kind must therefore be assigned before the RecyclerView asks for a count, or the cast
     * and size call throw.
     */
    public MultiTypeAdapter(final int list) {
        this.viewType = list;
    }

    /**
     * The caller must pass data in the field layout its `viewType` expects: for example, kind 6
     * needs the condition list here and a TicketModel as `empty`.
     */
    public MultiTypeAdapter(final ArrayList list, final Object empty, final int viewType) {
        this.viewType = viewType;
        this.empty = empty;
        this.list = list;
    }

    /**
     * Uses kind 7, which every switch routes to its default branch, so the items go into `empty`
     * and the listener into `list`.
     */
    public MultiTypeAdapter(final ArrayList list, final CameraMoveListener on_item_click) {
        this.viewType = 7;
        // Kotlin's runtime check throws a NullPointerException naming the parameter when `list` is
        // null, so a null list fails here rather than at the first count.
        Intrinsics.checkNotNullParameter(list, "list");
        this.empty = list;
        this.list = on_item_click;
    }

    /**
     * Announcement rows read their items from `empty`, as `getItemCount` and the bind branch for
     * kind 1 both expect.
     */
    public MultiTypeAdapter(final ArrayList<AnnouncementModel> list) {
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(list, "list");
        this.empty = list;
        // The dispatcher receives this adapter so it can refer back to it; it is stored in `list`,
        // which kind 1 never reads as row data.
        this.list = new ResultDispatcher(1, this);
    }

    /**
     * Stores its arguments unchecked, so the caller supplies the field layout for the kind in the
     * same way as the three-argument list constructor.
     */
    public MultiTypeAdapter(final int i, final Object obj, final Object obj2) {
        this.viewType = i;
        this.empty = obj;
        this.list = obj2;
    }

    /**
     * Returns the size of whichever field holds the items for this kind. Each branch casts that
     * field, so it must be non-null and of a List or ArrayList type.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case VIEW_TYPE_ADVERTISING_LIST: {
                // Only this branch casts to the List interface, so advertising titles may arrive
                // in any List implementation, not only an ArrayList.
                return ((List) this.empty).size();
            }
            case VIEW_TYPE_ANNOUNCEMENTS: {
                return ((ArrayList) this.empty).size();
            }
            case VIEW_TYPE_CARD: {
                return ((ArrayList) this.list).size();
            }
            case VIEW_TYPE_CONTACTS: {
                return ((ArrayList) this.empty).size();
            }
            case VIEW_TYPE_JOURNEY_STATES: {
                return ((ArrayList) this.list).size();
            }
            case VIEW_TYPE_NOTIFICATIONS: {
                return ((ArrayList) this.empty).size();
            }
            case VIEW_TYPE_TICKET_AMOUNT: {
                return ((ArrayList) this.list).size();
            }
            // Kind 7 and any other unlisted value count station items kept in `empty`.
            default: {
                return ((ArrayList) this.empty).size();
            }
        }
    }

    /**
     * Fills a recycled holder for position `i`. Every branch overwrites each view it manages,
     * including visibility, because a recycled holder still shows the state left by its previous
     * position.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        // Shared by the announcement and call-record branches for the weekday name. It stays empty
        // if the weekday switch matches no case, although `getDay` only yields 0 to 6.
        String day = "";
        switch (this.viewType) {
            case VIEW_TYPE_ADVERTISING_LIST: {
                LinearViewHolder2 linearViewHolder2 = (LinearViewHolder2) holder;
                String title = (String) ((List) this.empty).get(i);
                // The title is passed to ClickHandler with code 4, so the click acts on the text
                // value rather than on the position.
                ServiceFailureDialog binding = linearViewHolder2.binding;

                ((TextView) binding.dialog).setText(title);

                ((LinearLayout) binding.dao).setOnClickListener(new ClickHandler(4, this, title));
                break;
            }
            case VIEW_TYPE_ANNOUNCEMENTS: {
                final RelativeViewHolder2 announcementHolder = (RelativeViewHolder2) holder;
                Object item = ((ArrayList) this.empty).get(i);
                // Throws if the list element at `i` is null, before the cast to AnnouncementModel.
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                final AnnouncementModel announcementModel = (AnnouncementModel) item;
                final FiveViewBinding announcementBinding = announcementHolder.binding;

                String title = announcementModel.title;

                String message = announcementModel.message;

                TextView messageView = (TextView) announcementBinding.tag;
                TextView titleView = (TextView) announcementBinding.dialog;
                Button button = (Button) announcementBinding.secondary;

                // The message is treated as HTML. API 24 and later use HtmlCompat with flags 0,
                // and older releases fall back to the one-argument Html.fromHtml, so markup in the
                // message is rendered rather than shown raw.
                String text = message;
                if (Build.VERSION.SDK_INT >= 24) {
                    messageView.setText(HtmlCompat.fromHtml(TextUtils2.normalizeText(text), 0));
                } else {
                    messageView.setText(Html.fromHtml(TextUtils2.normalizeText(text)));
                }


                TextView dateView = (TextView) announcementBinding.binding;
                String sendDate = announcementModel.sendDate;


                // The parse result is used directly below, so a send date that yields null would
                // throw on `getYear`.
                Date briefDate = DateFormatter.parse(sendDate, null);

                // The legacy Date accessors return the year minus 1900, a zero-based month
                // (January is 0), the day of the month and a weekday where 0 is Sunday.
                int briefYear = briefDate.getYear() + 1900;
                int briefMonth = briefDate.getMonth();
                int briefDay = briefDate.getDate();

                int briefDayOfYear;
                int briefPersianMonth;
                int briefPersianDay;
                int briefDayOfWeek = briefDate.getDay();


                // Convert the Gregorian date to a Solar Hijri day and month
                int[] PERSIAN_CUMULATIVE_DAYS = new int[]{0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
                // Days before each Gregorian month in a common year (first array) and in a leap
                // year (second array, one larger from March on). Indexing by the zero-based month
                // and adding the day of the month gives the day of the year.
                int[] PERSIAN_NORMAL_CALIBRATION = new int[]{0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
                // Treats any year divisible by 4 as a leap year and takes the common-year path
                // otherwise.
                if (briefYear % 4 != 0) {
                    // Normal calendar
                    briefDayOfYear = PERSIAN_CUMULATIVE_DAYS[briefMonth] + briefDay;
                    // Day 79 of a common year (20 March) is the last day before the new year, so
                    // day 80 maps to day 1 of month 1. For example, 21 March 2023 gives 59 + 21 =
                    // 80, then 80 - 79 = 1, giving month 1, day 1.
                    if (briefDayOfYear > 79) {
                        briefPersianDay = briefDayOfYear - 79;
                        // The first six months have 31 days each, so Persian day numbers up to 6 ×
                        // 31 = 186 are split into 31-day blocks.
                        if (briefPersianDay <= 186) {
                            // A day number that is an exact multiple of 31 is the last day of the
                            // previous block, not day 0 of the next. For example, 62 gives month
                            // 2, day 31, while 63 gives month 3, day 1.
                            if (briefPersianDay % 31 != 0) {
                                briefPersianMonth = (briefPersianDay / 31) + 1;
                                briefPersianDay %= 31;
                            } else {
                                briefPersianMonth = briefPersianDay / 31;
                                briefPersianDay = 31;
                            }
                        } else {
                            // Subtracting 265, which is 79 + 186, counts days into the second
                            // half, where months have 30 days. For example, 1 October 2023 gives
                            // 273 + 1 = 274, then 274 - 265 = 9, giving month 7, day 9.
                            briefPersianDay = briefDayOfYear - 265;
                            if (briefPersianDay % 30 != 0) {
                                briefPersianMonth = (briefPersianDay / 30) + 7;
                                briefPersianDay %= 30;
                            } else {
                                briefPersianMonth = (briefPersianDay / 30) + 6;
                                briefPersianDay = 30;
                            }
                        }
                    } else {
                        // Dates up to day 79 fall in the last three months of the previous Persian
                        // year, split into 30-day blocks starting at month 10. The offset is 11
                        // when the year is after 1996 and one past a multiple of 4, and 10
                        // otherwise. For example, 15 January 2023 gives 15 + 10 = 25, which is
                        // month 10, day 25.
                        briefDayOfYear += briefYear > 1996 && briefYear % 4 == 1 ? 11 : 10;
                        if (briefDayOfYear % 30 != 0) {
                            briefPersianMonth = (briefDayOfYear / 30) + 10;
                            briefDayOfYear %= 30;
                        } else {
                            briefPersianMonth = (briefDayOfYear / 30) + 9;
                            briefDayOfYear = 30;
                        }
                        briefPersianDay = briefDayOfYear;
                    }
                } else {
                    // Leap year calendar
                    briefDayOfYear = PERSIAN_NORMAL_CALIBRATION[briefMonth] + briefDay;
                    // In leap years the new year starts after day 79, or after day 80 for years
                    // before 1996. The comparison and subtraction below use this boundary instead
                    // of the fixed 79.
                    int newYearDay = 79;
                    if (briefYear < 1996) newYearDay = 80;
                    if (briefDayOfYear > newYearDay) {
                        briefPersianDay = briefDayOfYear - newYearDay;
                        if (briefPersianDay <= 186) {
                            if (briefPersianDay % 31 != 0) {
                                briefPersianMonth = (briefPersianDay / 31) + 1;
                                briefPersianDay %= 31;
                            } else {
                                briefPersianMonth = briefPersianDay / 31;
                                briefPersianDay = 31;
                            }
                        } else {
                            // Taking away 186 again after subtracting the boundary gives the day
                            // within the 30-day second half. For example, 1 October 2024 gives 274
                            // - 79 - 186 = 9, which is month 7, day 9.
                            briefPersianDay -= 186;
                            if (briefPersianDay % 30 != 0) {
                                briefPersianMonth = (briefPersianDay / 30) + 7;
                                briefPersianDay %= 30;
                            } else {
                                briefPersianMonth = (briefPersianDay / 30) + 6;
                                briefPersianDay = 30;
                            }
                        }
                    } else {
                        // Leap years always use an offset of 10 for the three months before the
                        // new year, then split into 30-day blocks as in the common-year path.
                        briefDayOfYear += 10;
                        if (briefDayOfYear % 30 != 0) {
                            briefPersianMonth = (briefDayOfYear / 30) + 10;
                            briefDayOfYear %= 30;
                        } else {
                            briefPersianMonth = (briefDayOfYear / 30) + 9;
                            briefDayOfYear = 30;
                        }
                        briefPersianDay = briefDayOfYear;
                    }
                }

                // Maps month numbers 1 to 12 to fixed name strings. A value outside that range
                // leaves the name empty, but it is still formatted.
                String monthString = "";
                switch (briefPersianMonth) {
                    case 1:
                        monthString = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                        break;
                    case 2:
                        monthString = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                        break;
                    case 3:
                        monthString = "\u062e\u0631\u062f\u0627\u062f";
                        break;
                    case 4:
                        monthString = "\u062a\u064a\u0631";
                        break;
                    case 5:
                        monthString = "\u0645\u0631\u062f\u0627\u062f";
                        break;
                    case 6:
                        monthString = "\u0634\u0647\u0631\u064a\u0648\u0631";
                        break;
                    case 7:
                        monthString = "\u0645\u0647\u0631";
                        break;
                    case 8:
                        monthString = "\u0622\u0628\u0627\u0646";
                        break;
                    case 9:
                        monthString = "\u0622\u0630\u0631";
                        break;
                    case 10:
                        monthString = "\u062f\u064a";
                        break;
                    case 11:
                        monthString = "\u0628\u0647\u0645\u0646";
                        break;
                    case 12:
                        monthString = "\u0627\u0633\u0641\u0646\u062f";
                        break;
                }


                // `getDay` numbers the week from Sunday as 0 to Saturday as 6, and each value
                // picks a fixed weekday string.
                switch (briefDayOfWeek) {
                    case 0:
                        day = "\u064a\u06a9\u0634\u0646\u0628\u0647";
                        break;
                    case 1:
                        day = "\u062f\u0648\u0634\u0646\u0628\u0647";
                        break;
                    case 2:
                        day = "\u0633\u0647 \u0634\u0646\u0628\u0647";
                        break;
                    case 3:
                        day = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                        break;
                    case 4:
                        day = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
                        break;
                    case 5:
                        day = "\u062c\u0645\u0639\u0647";
                        break;
                    case 6:
                        day = "\u0634\u0646\u0628\u0647";
                        break;
                }
                // The pattern gives weekday, the day padded to two digits, month name, a fixed
                // word and a 24-hour time. For example, day 9 at 14:05 formats as "… 09 … 14:05".
                // The explicit locale makes digit formatting ignore the device locale before the
                // text is normalized.
                dateView.setText(TextUtils2.normalizeText(String.format(new Locale("en_US"), "%s %02d %s \u0633\u0627\u0639\u062a %02d:%02d", day, briefPersianDay, monthString, briefDate.getHours(), briefDate.getMinutes())));
                // The button is shown only for announcements not yet marked seen; both branches
                // set visibility so a recycled row cannot keep the wrong state.
                if (announcementModel.seen) {

                    button.setVisibility(View.GONE);

                } else {
                    button.setVisibility(View.VISIBLE);
                }
                // An empty title hides the title view. A null title would throw on `length()`, so
                // the model must carry at least an empty string.
                if (title.length() == 0) {

                    titleView.setVisibility(View.GONE);
                } else {

                    titleView.setVisibility(View.VISIBLE);

                    titleView.setText(TextUtils2.normalizeText(title));
                }
                // Action code 2 with the model, adapter and holder lets the listener update this
                // row when the button is pressed.
                button.setOnClickListener(new MultiActionClickListener(announcementModel, this, announcementHolder, 2));
                break;
            }
            case VIEW_TYPE_CARD: {
                CardViewHolder4 cardViewHolder = (CardViewHolder4) holder;
                // Card rows read BasicModel items from `list`, not `empty`, matching the count for
                // kind 2.
                String name = ((BasicModel) ((ArrayList) this.list).get(i)).name;

                ((TextView) cardViewHolder.binding.delegate).setText(TextUtils2.normalizeText(name));
                // The position is captured when the row is bound, so the handler reports the index
                // the row had at that moment.
                cardViewHolder.itemView.setOnClickListener(new app.operator.ui.ClickHandler(this, i, 0));
                break;
            }
            case VIEW_TYPE_CONTACTS: {
                final RelativeViewHolder relativeViewHolder = (RelativeViewHolder) holder;
                Object item = ((ArrayList) this.empty).get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                ContactRecord contactRecord = (ContactRecord) item;
                // Only the parsed save date is shown in the first text view, formatted by
                // `formatDate`; the raw date string is not displayed.
                Date firstNameDate = DateFormatter.parse(contactRecord.saveDate, null);

                String firstName = DateFormatter.formatDate(firstNameDate);

                ComplaintHistoryRowBinding phoneVerifyBinding = relativeViewHolder.binding;

                TextView nameView = (TextView) phoneVerifyBinding.nameView;
                ImageView imageView = (ImageView) phoneVerifyBinding.icon;
                nameView.setText(firstName);
                ((TextView) phoneVerifyBinding.phoneView).setText(contactRecord.complaintType);
                ((TextView) phoneVerifyBinding.addressView).setText(contactRecord.customerName);
                ((TextView) phoneVerifyBinding.emailView).setText(contactRecord.resultDescription);
                // The status picks the icon below; values outside 0 to 4 keep the default drawable
                // and leave the icon's visibility as the recycled view had it.
                int type = contactRecord.status;


                // Drawable used for status 0 and for any status that matches no case; statuses 1
                // to 4 each replace it.
                int iRes = 2131165534;
                switch (type) {
                    case 0:
                        imageView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        imageView.setVisibility(View.VISIBLE);
                        iRes = 2131165507;
                        break;
                    case 2:
                        imageView.setVisibility(View.VISIBLE);
                        iRes = 2131165461;
                        break;
                    case 3:
                        imageView.setVisibility(View.VISIBLE);
                        iRes = 2131165475;
                        break;
                    case 4:
                        imageView.setVisibility(View.VISIBLE);
                        iRes = 2131165500;
                        break;
                }
                // Set after the switch so every status, matched or not, refreshes the image of a
                // recycled row.
                imageView.setImageResource(iRes);
                break;
            }
            case VIEW_TYPE_JOURNEY_STATES: {
                LinearViewHolder linearViewHolder = (LinearViewHolder) holder;
                // Journey-state rows are plain strings read from `list`, matching the count for
                // kind 4.
                String state = (String) ((ArrayList) this.list).get(i);

                ((TextView) linearViewHolder.binding.host).setText(TextUtils2.normalizeText(state));
                // Code 5 passes the holder rather than a position, so the handler can read the
                // holder's current position when clicked.
                linearViewHolder.itemView.setOnClickListener(new ClickHandler(5, this, linearViewHolder));
                break;
            }
            case VIEW_TYPE_NOTIFICATIONS: {
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                // Call records come from `empty`, matching the count for kind 5.
                Object item = ((ArrayList) this.empty).get(i);

                Intrinsics.checkNotNullExpressionValue(item, "get(...)");

                final CallRecord callRecord = (CallRecord) item;

                PlayerViewBinding playerViewBinding = sectionViewHolder.binding;

                TextView dateView = playerViewBinding.dateView;
                // Parsed separately for the date line; the result must be non-null because its
                // fields are read straight away.
                Date date = DateFormatter.parse(callRecord.date, null);
                int year = date.getYear() + 1900;
                int month = date.getMonth();
                int day0 = date.getDate();
                int dayOfWeek = date.getDay();
                int days;
                int PersianMonth;
                int PersianDay;
                // Convert the Gregorian date to a Solar Hijri day and month
                int[] cumulativeDays = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
                // Same conversion tables and steps as the announcement branch. For example, 20
                // March 2024 is a leap year: 60 + 20 = 80, then 80 - 79 = 1, giving month 1, day
                // 1.
                int[] leapCumulativeDays = {0, 31, 60, 91, 121, 152, 182, 213, 244, 274, 305, 335};
                if (year % 4 != 0) {
                    days = cumulativeDays[month] + day0;
                    if (days > 79) {
                        PersianDay = days - 79;
                        if (PersianDay <= 186) {
                            if (PersianDay % 31 != 0) {
                                PersianMonth = (PersianDay / 31) + 1;
                                PersianDay %= 31;
                            } else {
                                PersianMonth = PersianDay / 31;
                                PersianDay = 31;
                            }
                        } else {
                            PersianDay = days - 265;
                            if (PersianDay % 30 != 0) {
                                PersianMonth = (PersianDay / 30) + 7;
                                PersianDay %= 30;
                            } else {
                                PersianMonth = (PersianDay / 30) + 6;
                                PersianDay = 30;
                            }
                        }
                    } else {
                        // Applies the same pre-new-year offset rule as the announcement branch: 11
                        // for years after 1996 that are one past a multiple of 4, 10 otherwise.
                        days += year > 1996 && year % 4 == 1 ? 11 : 10;
                        if (days % 30 != 0) {
                            PersianMonth = (days / 30) + 10;
                            days %= 30;
                        } else {
                            PersianMonth = (days / 30) + 9;
                            days = 30;
                        }
                        PersianDay = days;
                    }
                } else {
                    days = leapCumulativeDays[month] + day0;
                    int newYearDay = 79;
                    // Years before 1996 move the leap-year boundary by one day, exactly as in the
                    // announcement branch.
                    if (year < 1996) newYearDay = 80;
                    if (days > newYearDay) {
                        PersianDay = days - newYearDay;
                        if (PersianDay <= 186) {
                            if (PersianDay % 31 != 0) {
                                PersianMonth = (PersianDay / 31) + 1;
                                PersianDay %= 31;
                            } else {
                                PersianMonth = PersianDay / 31;
                                PersianDay = 31;
                            }
                        } else {
                            PersianDay -= 186;
                            if (PersianDay % 30 != 0) {
                                PersianMonth = (PersianDay / 30) + 7;
                                PersianDay %= 30;
                            } else {
                                PersianMonth = (PersianDay / 30) + 6;
                                PersianDay = 30;
                            }
                        }
                    } else {
                        days += 10;
                        if (days % 30 != 0) {
                            PersianMonth = (days / 30) + 10;
                            days %= 30;
                        } else {
                            PersianMonth = (days / 30) + 9;
                            days = 30;
                        }
                        PersianDay = days;
                    }
                }
                // Month names match the announcement branch; an out-of-range month leaves an empty
                // name.
                String monthTitle = "";
                switch (PersianMonth) {
                    case 1:
                        monthTitle = "\u0641\u0631\u0648\u0631\u062f\u064a\u0646";
                        break;
                    case 2:
                        monthTitle = "\u0627\u0631\u062f\u064a\u0628\u0647\u0634\u062a";
                        break;
                    case 3:
                        monthTitle = "\u062e\u0631\u062f\u0627\u062f";
                        break;
                    case 4:
                        monthTitle = "\u062a\u064a\u0631";
                        break;
                    case 5:
                        monthTitle = "\u0645\u0631\u062f\u0627\u062f";
                        break;
                    case 6:
                        monthTitle = "\u0634\u0647\u0631\u064a\u0648\u0631";
                        break;
                    case 7:
                        monthTitle = "\u0645\u0647\u0631";
                        break;
                    case 8:
                        monthTitle = "\u0622\u0628\u0627\u0646";
                        break;
                    case 9:
                        monthTitle = "\u0622\u0630\u0631";
                        break;
                    case 10:
                        monthTitle = "\u062f\u064a";
                        break;
                    case 11:
                        monthTitle = "\u0628\u0647\u0645\u0646";
                        break;
                    case 12:
                        monthTitle = "\u0627\u0633\u0641\u0646\u062f";
                        break;
                }
                // Overwrites the shared `day` variable for this row using the Sunday-first weekday
                // index.
                switch (dayOfWeek) {
                    case 0:
                        day = "\u064a\u06a9\u0634\u0646\u0628\u0647";
                        break;
                    case 1:
                        day = "\u062f\u0648\u0634\u0646\u0628\u0647";
                        break;
                    case 2:
                        day = "\u0633\u0647 \u0634\u0646\u0628\u0647";
                        break;
                    case 3:
                        day = "\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647";
                        break;
                    case 4:
                        day = "\u067e\u0646\u062c \u0634\u0646\u0628\u0647";
                        break;
                    case 5:
                        day = "\u062c\u0645\u0639\u0647";
                        break;
                    case 6:
                        day = "\u0634\u0646\u0628\u0647";
                        break;
                }
                // Unlike announcements, this line holds no time and is not normalized; the time
                // goes into its own view below.
                dateView.setText(String.format(new Locale("en_US"), "%s %02d %s", day, PersianDay, monthTitle));

                TextView timeView = playerViewBinding.timeView;
                String callDate = callRecord.date;

                // The same date string is parsed a second time to get the value passed to
                // `formatTime`.
                Date parse = DateFormatter.parse(callDate, null);

                timeView.setText(DateFormatter.formatTime(parse));
                String description = callRecord.description;
                // Only null hides the description row; an empty string still shows the row with no
                // text.
                if (description == null) {

                    playerViewBinding.descriptionLayout.setVisibility(View.GONE);

                } else {
                    playerViewBinding.descriptionLayout.setVisibility(View.VISIBLE);
                    playerViewBinding.descriptionView.setText(description);

                }
                String reason = callRecord.reason;
                // Same rule for the reason: only null hides it.
                if (reason == null) {

                    playerViewBinding.reasonLayout.setVisibility(View.GONE);

                } else {
                    playerViewBinding.reasonLayout.setVisibility(View.VISIBLE);
                    playerViewBinding.reasonView.setText(reason);
                }

                // The delete handler gets the record and the holder, not the adapter, so any
                // change to the list must go through what the holder exposes.
                playerViewBinding.deleteButton.setOnClickListener(new ClickHandler(10, callRecord, sectionViewHolder));

                // Action code 4 gives the share listener the adapter, holder and record.
                playerViewBinding.shareButton.setOnClickListener(new MultiActionClickListener(this, sectionViewHolder, callRecord, 4));

                Slider baseSlider = playerViewBinding.slider;
                RecordingSeekListener seekListener = new RecordingSeekListener(sectionViewHolder);

                // Removing listeners first keeps a recycled slider from running seek listeners
                // bound to previous holders as well as the new one.
                baseSlider.clearOnChangeListeners();
                baseSlider.addOnChangeListener(seekListener);
                // Code 2 passes the holder so playback refers to this row's player and slider.
                playerViewBinding.playButton.setOnClickListener(new OperatorClickListener(2, sectionViewHolder));
                break;
            }
            case VIEW_TYPE_TICKET_AMOUNT: {
                final ContainerViewHolder containerViewHolder = (ContainerViewHolder) holder;
                // Condition rows come from `list`, while the shared balance and unit come from the
                // TicketModel in `empty`.
                Object item = ((ArrayList) this.list).get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");

                MistakeCondition mistakeCondition = (MistakeCondition) item;
                RewardConditionRowBinding listDialogBinding = containerViewHolder.binding;
                int userBalance = ((TicketModel) this.empty).balance;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // The message is assembled as fixed prefix, highlighted threshold, unit,
                // highlighted reward, then fixed suffix.
                spannableStringBuilder.append("\u0628\u0627 ");
                // StyleSpan(1) is Typeface.BOLD; this span covers the threshold number.
                StyleSpan styleSpan = new StyleSpan(1);
                // Both start offsets are taken before the number is appended, so the bold and
                // colour spans cover exactly the same characters.
                int boldStart = spannableStringBuilder.length();
                AppGlobals appHolder = MyApplication.appHolder;

                // The colour resource is resolved through the application context on every bind;
                // the reward span below resolves it again.
                int conditionColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034164);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(conditionColor);
                int colorStart = spannableStringBuilder.length();
                int condition = mistakeCondition.condition;
                String numStr = String.valueOf(condition);

                spannableStringBuilder.append(TextUtils2.normalizeText(numStr));
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the span start would
                // take the style and text at the end would not.
                spannableStringBuilder.setSpan(foregroundColorSpan, colorStart, spannableStringBuilder.length(), 17);
                spannableStringBuilder.setSpan(styleSpan, boldStart, spannableStringBuilder.length(), 17);
                // The unit is appended after the spans close, so it is left plain.
                spannableStringBuilder.append(" " + ((TicketModel) this.empty).unit + " ");
                StyleSpan rewardStyleSpan = new StyleSpan(1);
                int rewardBoldStart = spannableStringBuilder.length();
                int rewardColor = ContextCompat.getColor(AppGlobals.getContext(), 2131034164);
                ForegroundColorSpan rewardColorSpan = new ForegroundColorSpan(rewardColor);
                int rewardColorStart = spannableStringBuilder.length();

                // The reward number is formatted by `formatNumber`, then normalized like the
                // threshold before it is appended.
                String formattedReward = TextUtils2.formatNumber(String.valueOf(mistakeCondition.reward));
                spannableStringBuilder.append(TextUtils2.normalizeText(formattedReward));
                spannableStringBuilder.setSpan(rewardColorSpan, rewardColorStart, spannableStringBuilder.length(), 17);
                spannableStringBuilder.setSpan(rewardStyleSpan, rewardBoldStart, spannableStringBuilder.length(), 17);
                spannableStringBuilder.append(" \u062a\u0648\u0645\u0627\u0646 \u067e\u0627\u062f\u0627\u0634 \u0628\u06af\u06cc\u0631\u06cc\u062f.");
                // Copies the builder into an immutable SpannedString before it is set on the view.
                SpannedString spannedString = new SpannedString(spannableStringBuilder);
                // A balance equal to or above the threshold counts as met: that case uses one icon
                // and dims the text to 60% alpha. For example, a balance of 5 meets a condition of
                // 3 or 5, but not 6, which keeps full alpha and the other icon.
                if (userBalance >= condition) {
                    ((ImageView) listDialogBinding.icon).setImageResource(2131165473);
                    ((TextView) listDialogBinding.text).setAlpha(0.6f);
                } else {
                    ((ImageView) listDialogBinding.icon).setImageResource(2131165315);
                    ((TextView) listDialogBinding.text).setAlpha(1.0f);
                }
                ((TextView) listDialogBinding.text).setText(spannedString);
                break;
            }
            default: {

                // Covers kind 7 and any other unlisted value; the items are StationInfoModel
                // entries kept in `empty`.
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                Object item = ((ArrayList) this.empty).get(i);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                final StationInfoModel stationInfo = (StationInfoModel) item;
                final FiveViewBinding stationBinding = itemViewHolder.binding;
                ((TextView) stationBinding.binding).setText(stationInfo.street);
                ((TextView) stationBinding.secondary).setText(stationInfo.odd);
                ((TextView) stationBinding.tag).setText(stationInfo.even);
                ((TextView) stationBinding.dialog).setText(TextUtils2.normalizeText(String.valueOf(stationInfo.stationCode)));
                // Code 12 passes the station model itself, so the click refers to the data bound
                // here, not to a position.
                itemViewHolder.itemView.setOnClickListener(new ClickHandler(12, this, stationInfo));
            }
        }
    }

    /**
     * Ignores `itemViewType` and switches on the adapter's fixed kind. Each branch inflates one
     * layout, looks up every required child recursively, and throws a NullPointerException naming
     * the missing resource if any lookup fails.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int itemViewType) {

        switch (this.viewType) {
            case VIEW_TYPE_ADVERTISING_LIST: {
                // Only this branch inflates with the parent's context; every other branch uses the
                // activity from AppGlobals.
                final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131493002, viewGroup, false);
                TextView title = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297286);
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297286)));
                }
                // The cast assumes the layout's root is a LinearLayout; a different root type
                // would throw ClassCastException here.
                final LinearLayout root = (LinearLayout) inflate;

                // Fills the binding's fields directly after the lookup, so a row never holds a
                // null title view.
                ServiceFailureDialog binding = new ServiceFailureDialog();
                binding.dao = root;
                binding.dialog = title;

                // Applies the shared view defaults to the root; the announcement, contact and
                // call-record roots get the same call.
                ViewUtils.applyDefaults(root);
                return new LinearViewHolder2(binding);

            }
            case VIEW_TYPE_ANNOUNCEMENTS: {
                AppGlobals appHolder = MyApplication.appHolder;
                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493004, viewGroup, false);
                // The four views are checked in a fixed order, and each missing one raises its own
                // exception naming its resource ID.
                Button deleteButton = (Button) MiscUtils.findViewByIdRecursive(inflate, 2131296410);
                if (deleteButton != null) {
                    TextView messageView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297287);
                    if (messageView != null) {
                        TextView titleView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297288);
                        if (titleView != null) {
                            TextView timeView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297324);
                            if (timeView != null) {
                                final RelativeLayout root = (RelativeLayout) inflate;

                                FiveViewBinding binding = new FiveViewBinding(root, deleteButton, messageView, titleView, timeView, 5);
                                ViewUtils.applyDefaults(root);
                                // Only the title view gets the medium typeface; the other views
                                // keep whatever `applyDefaults` gave them.
                                ViewUtils.applyFont(titleView, AppGlobals.getIranSansMediumTypeface());
                                return new RelativeViewHolder2(binding);
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297324)));
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297288)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297287)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296410)));
                }
            }
            case VIEW_TYPE_CARD: {
                AppGlobals appHolder = MyApplication.appHolder;

                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493018, viewGroup, false);
                // The header is looked up only to confirm it exists; it is not stored in the
                // binding.
                LinearLayout header = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296796);
                if (header == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296796)));
                }
                TextView itemTitle = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297428);
                if (itemTitle != null) {

                    final CardView root = (CardView) inflate;
                    // The binding keeps only the root and the title view that the bind branch
                    // writes to.
                    ChooserItemBinding binding = new ChooserItemBinding(root, itemTitle);
                    // Here the font is applied to the whole root rather than to one child view.
                    ViewUtils.applyFont(root, AppGlobals.getIranSansMediumTypeface());
                    return new CardViewHolder4(binding);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297428)));
                }
            }
            case VIEW_TYPE_CONTACTS: {
                AppGlobals appHolder = MyApplication.appHolder;
                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493007, viewGroup, false);
                // All five views must be present; the first one missing stops creation with its
                // resource name.
                ImageView iconView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296690);
                if (iconView != null) {

                    final RelativeLayout root = (RelativeLayout) inflate;

                    TextView phoneView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297310);
                    if (phoneView != null) {
                        TextView emailView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297320);
                        if (emailView != null) {
                            TextView nameView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297324);
                            if (nameView != null) {
                                TextView addressView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297371);
                                if (addressView != null) {

                                    // The binding is kept in the adapter's `list` field, so for
                                    // this kind the field holds the most recently created row
                                    // binding rather than row data.
                                    this.list = new ComplaintHistoryRowBinding(root, iconView, phoneView, emailView, nameView, addressView);

                                    ViewUtils.applyDefaults(root);
                                    // Reads the binding back from the field, so the holder
                                    // receives the binding made just above.
                                    ComplaintHistoryRowBinding binding = (ComplaintHistoryRowBinding) this.list;
                                    if (binding != null) {
                                        return new RelativeViewHolder(binding);
                                    }
                                    // Kotlin's runtime helper throws an uninitialized-property
                                    // exception when the field is null at this point.
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297371)));
                                }
                            } else {
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297324)));
                            }
                        } else {
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297320)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297310)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296690)));
                }
            }
            case VIEW_TYPE_JOURNEY_STATES: {
                AppGlobals appHolder = MyApplication.appHolder;
                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493011, viewGroup, false);
                // The single state title view is required; the root is cast to LinearLayout once
                // it is found.
                TextView stateTitle = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297368);
                if (stateTitle != null) {

                    final LinearLayout root = (LinearLayout) inflate;

                    // Both binding fields are filled here because the bind branch reads `host` and
                    // the root serves as `state`.
                    PhoneNumberRowBinding binding = new PhoneNumberRowBinding();
                    binding.state = root;
                    binding.host = stateTitle;

                    ViewUtils.applyFont(root, AppGlobals.getIranSansMediumTypeface());
                    return new LinearViewHolder(binding);
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297368)));
                }
            }
            case VIEW_TYPE_NOTIFICATIONS: {
                AppGlobals appHolder = MyApplication.appHolder;
                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493019, viewGroup, false);
                // Fourteen child views are required, and they are checked in a fixed order so the
                // first one missing names itself in the exception.
                ImageView deleteButton = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296669);
                if (deleteButton != null) {
                    ImageView downloadButton = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296670);
                    if (downloadButton != null) {
                        ImageView shareButton = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296769);
                        if (shareButton != null) {
                            LinearLayout firstLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296788);
                            if (firstLayout != null) {
                                LinearLayout secondLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296836);
                                if (secondLayout != null) {
                                    CustomLottieView player = (CustomLottieView) MiscUtils.findViewByIdRecursive(inflate, 2131296881);
                                    if (player != null) {
                                        Slider slider = (Slider) MiscUtils.findViewByIdRecursive(inflate, 2131297170);
                                        if (slider != null) {
                                            TextView timeView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297324);
                                            if (timeView != null) {
                                                TextView titleView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297337);
                                                if (titleView != null) {
                                                    TextView descriptionTicket = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297383);
                                                    if (descriptionTicket != null) {
                                                        TextView descriptionView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297425);
                                                        if (descriptionView != null) {
                                                            TextView messageView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297426);
                                                            if (messageView != null) {
                                                                ViewFlipper reasonFlipper = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297480);
                                                                if (reasonFlipper != null) {
                                                                    ViewFlipper reasonLayout = (ViewFlipper) MiscUtils.findViewByIdRecursive(inflate, 2131297496);
                                                                    if (reasonLayout != null) {

                                                                        final CardView root = (CardView) inflate;

                                                                        // The binding takes the root and all fourteen
                                                                        // looked-up views in a fixed order, which the bind
                                                                        // branch relies on when it reads fields such as the
                                                                        // slider, play button and reason layout.
                                                                        PlayerViewBinding binding = new PlayerViewBinding(root, deleteButton, downloadButton, shareButton, firstLayout, secondLayout, player, slider, timeView, titleView, descriptionTicket, descriptionView, messageView, reasonFlipper, reasonLayout);

                                                                        ViewUtils.applyDefaults(root);
                                                                        return new SectionViewHolder(binding);
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297496)));
                                                                }
                                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297480)));
                                                            }
                                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297426)));
                                                        }
                                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297425)));
                                                    }
                                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297383)));
                                                }
                                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297337)));
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297324)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297170)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296881)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296836)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296788)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296769)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296670)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296669)));
            }
            case VIEW_TYPE_TICKET_AMOUNT: {
                AppGlobals appHolder = MyApplication.appHolder;
                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493021, viewGroup, false);
                // Both the icon and the text view are required; they are the only children the
                // bind branch changes.
                ImageView iconView = (ImageView) MiscUtils.findViewByIdRecursive(inflate, 2131296648);
                if (iconView != null) {
                    TextView textView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297387);
                    if (textView != null) {

                        final LinearLayout root = (LinearLayout) inflate;

                        RewardConditionRowBinding binding = new RewardConditionRowBinding(root, iconView, textView);

                        // Applies the medium typeface to the whole root, which includes the
                        // spanned condition text.
                        ViewUtils.applyFont(root, AppGlobals.getIranSansMediumTypeface());
                        return new ContainerViewHolder(binding);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297387)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296648)));
            }
            default: {
                AppGlobals appHolder = MyApplication.appHolder;
                final View inflate = LayoutInflater.from(AppGlobals.getActivity()).inflate(2131493025, viewGroup, false);
                // Seven child views are required here; the four layouts are only checked for
                // presence, and the four text views go into the binding.
                LinearLayout addressBar = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296803);
                if (addressBar != null) {
                    LinearLayout capacityLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296827);
                    if (capacityLayout != null) {

                        final LinearLayout root = (LinearLayout) inflate;
                        LinearLayout loadingLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296862);
                        if (loadingLayout != null) {
                            LinearLayout remainsLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, 2131296867);
                            if (remainsLayout != null) {

                                TextView remainsView = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297350);
                                if (remainsView != null) {
                                    TextView stationAddress = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297377);
                                    if (stationAddress != null) {
                                        TextView stationCapacity = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297413);
                                        if (stationCapacity != null) {
                                            TextView stationTitle = (TextView) MiscUtils.findViewByIdRecursive(inflate, 2131297418);
                                            if (stationTitle != null) {

                                                // The binding takes the four station text views in
                                                // the order the bind branch expects for street, odd,
                                                // even and station code.
                                                final FiveViewBinding binding = new FiveViewBinding(root, remainsView, stationAddress, stationCapacity, stationTitle, 6);
                                                ViewUtils.applyFont(root, AppGlobals.getIranSansMediumTypeface());
                                                return new ItemViewHolder(binding);
                                            }
                                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297418)));
                                        }
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297413)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297377)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131297350)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296867)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296862)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296827)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131296803)));
            }
        }
    }
}
