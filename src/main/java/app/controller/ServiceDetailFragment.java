/*
 * Renders a detail screen for one ServiceModel taken from the fragment arguments. It fills a view
 * binding with formatted text, visibility choices and button states, and attaches click handlers
 * to the buttons. onCreate reads the model. onCreateView checks it, fills the fields, parses the
 * JSON stop list through bindStops and returns the root view, or pops the back stack when the
 * model is missing or has id 0. The status bar takes the model's colour while the screen is shown
 * and resumed, and returns to a theme colour when it is hidden or its view is destroyed. As a
 * ServiceActionListener it forwards cancel events to an optional listener and repaints the header
 * once a cancel is submitted.
 */
package app.controller;

import androidx.core.content.ContextCompat;
import app.core.AppGlobals;
import dates.DateFormatter;
import app.dialog2.ServiceDetailBinding2;
import listeners.ServiceActionListener;
import app.model.ServiceModel;
import app.network.ItemAdapter;
import app.support.util.TextUtils2;
import app.ui2.DialogActionListener;
import app.view.ViewUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.sentry.Sentry;

import ir.cybevik.operator.app.MyApplication;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding and serviceModel are shared by every method below. binding is assigned only on the
 * valid-model path of onCreateView, and the view returned on the other path is not stored.
 */
public final class ServiceDetailFragment extends Fragment implements ServiceActionListener {
    public static final int STATE_IDLE = 0;
    public ServiceDetailBinding2 binding;
    public ServiceModel serviceModel;
    public int mode;
    public final ClickAction onStatusClick = new ClickAction(this, 1);
    public final ClickAction onDetailClick = new ClickAction(this, 0);
    public final ItemAdapter onHelpClick = new ItemAdapter(3);
    public final ItemAdapter onInfoClick = new ItemAdapter(4);
    /**
     * Optional receiver of cancel-state callbacks. onCancelStateChanged forwards to it before
     * updating this screen and skips it when it is null.
     */
    public ServiceActionListener listener;
    /**
     * Label for the model's stop duration, computed in onCreateView from stopMinutes and shown in
     * stopTimeText.
     */
    public String stopTime;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the bundle or the parcelable under arg_service_model is absent, serviceModel is
        // left unchanged, so a fresh instance reaches onCreateView with null and leaves the
        // screen.
        Bundle args = getArguments();
        if (args != null) {
            ServiceModel model = (ServiceModel) args.getParcelable("arg_service_model");
            if (model != null) {
                serviceModel = model;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            final ServiceModel model = serviceModel;
            // A model with id 0 is treated like a missing one and goes to the back-stack path
            // below.
            if (model != null && model.id != 0) {
                binding = ServiceDetailBinding2.inflate(inflater, container);
                LinearLayout root = binding.root;
                AppGlobals app = MyApplication.appHolder;
                ViewUtils.applyTypeface(root, AppGlobals.getIranSansMediumTypeface());
                applyStatusBarColor();

                // serviceTypes 1, 6, 7 and 12 switch the layout: the route, fare, vehicle and time
                // sections are hidden and the special-note section is shown. Example: serviceType
                // 6 hides those four layouts and shows specialNote, while serviceType 2 shows them
                // and clears specialText.
                final boolean isCompleted = Arrays.asList(new Integer[]{1, 6, 7, 12}).contains(model.serviceType);
                // tripType 1 hides the primary row. The secondary row appears only for tripType 1
                // together with a serviceType other than 1.
                binding.primaryRow.setVisibility(model.tripType == 1 ? View.GONE : View.VISIBLE);
                if (model.tripType == 1 && model.serviceType != 1) {
                    binding.secondaryRow.setVisibility(View.VISIBLE);
                    binding.secondaryDivider.setVisibility(View.VISIBLE);
                    binding.secondaryCodeText.setText(TextUtils2.localizeDigits(model.secondaryCode));
                    binding.secondaryNameText.setText(model.secondaryName);
                } else {
                    binding.secondaryRow.setVisibility(View.GONE);
                    binding.secondaryDivider.setVisibility(View.GONE);
                }

                for (LinearLayout layout : Arrays.asList(new LinearLayout[]{binding.routeLayout, binding.fareLayout, binding.vehicleLayout, binding.timeLayout})) {
                    layout.setVisibility(isCompleted ? View.GONE : View.VISIBLE);
                }

                binding.specialLayout.setVisibility(isCompleted ? View.VISIBLE : View.GONE);
                binding.specialText.setText(isCompleted ? model.specialNote : "");
                if (model.serviceType != 1) {
                    binding.parcelValueLayout.setVisibility(View.VISIBLE);
                    binding.parcelValueText.setText(TextUtils2.localizeDigits(TextUtils2.formatNumber(model.parcelValue)));
                } else {
                    binding.parcelValueLayout.setVisibility(View.GONE);
                }

                binding.callButton.setOnClickListener(new TripActionClickListener(model, 0));
                binding.messageButton.setOnClickListener(new ServiceClickListener(model, this, 3));
                app = MyApplication.appHolder;
                // The toggle icon's image follows the saved toggle preference at the moment the
                // view is built.
                if (AppGlobals.getPrefManager().isToggleOn()) {
                    binding.toggleIcon.setImageResource(2131165458);
                } else {
                    binding.toggleIcon.setImageResource(2131165457);
                }

                binding.toggleButton.setOnClickListener(new DialogActionListener(27));
                binding.closeButton.setOnClickListener(new ComplaintClickListener(this, 2));
                binding.toggleIcon.setOnClickListener(new DialogActionListener(28, this));
                // A fee equal to the string "0" hides the fee row. Any other value is formatted
                // and localized into the sentence set below.
                if (Objects.equals(model.parcelValueFee, "0")) {
                    binding.parcelFeeLayout.setVisibility(View.GONE);
                } else {
                    binding.parcelFeeText.setText(TextUtils2.localizeDigits(" مبلغ " + TextUtils2.formatNumber(model.parcelValueFee) + " تومان بابت ارزش مرسوله به کرایه اضافه شد "));
                    binding.parcelFeeLayout.setVisibility(View.VISIBLE);
                }

                binding.titleText.setText(TextUtils2.localizeDigits(model.serviceTitle + " کد " + model.serviceCode));
                TextView nameView = binding.customerNameText;
                int gender = model.customerGender;
                // Gender 1 and 2 each choose a prefix and any other value gives none. The space
                // before the name is still added, so gender 0 with name X shows " X".
                String prefix = gender == 1 ? "آقا|" : gender == 2 ? "خانم|" : "";
                nameView.setText(prefix + " " + model.customerName);
                binding.assignedCountText.setText(TextUtils2.localizeDigits(String.valueOf(model.assignedCount)));
                binding.categoryText.setText(model.category.toString());
                binding.subCategoryText.setText(model.subCategory.toString());
                // The branch name is shown only when the entry table holds more than one row. With
                // zero or one row the whole branch layout is hidden.
                if (AppGlobals.getDatabase().entryDao().getAll().size() > 1) {
                    binding.branchText.setText(model.branchName);
                } else {
                    binding.branchLayout.setVisibility(View.GONE);
                }

                // createdAt is parsed with the pattern yyyy-MM-dd HH:mm:ss, reformatted, then
                // passed through digit localization.
                binding.createdAtText.setText(TextUtils2.localizeDigits(DateFormatter.format(DateFormatter.parse(model.createdAt, "yyyy-MM-dd HH:mm:ss"))));
                binding.priceText.setText(TextUtils2.localizeDigits(TextUtils2.formatNumber(model.price)) + " تومان");
                binding.distanceText.setText(TextUtils2.localizeDigits(model.distance));
                String notRegistered = "ثبت نشده";
                // The receiver phone counts as missing when it is the literal text null or is
                // empty, and then the not-registered label is shown. senderPhone below checks only
                // the literal null.
                binding.receiverPhoneText.setText(!Objects.equals(model.receiverPhone, "null") && !Objects.equals(model.receiverPhone, "")
                        ? TextUtils2.localizeDigits(model.receiverPhone.toString())
                        : "ثبت نشده");
                binding.originAddressText.setText(TextUtils2.localizeDigits(model.originAddress));
                binding.originStationText.setText(TextUtils2.localizeDigits("" + model.originStation));
                bindStops(0, model.destinationAddress);
                binding.descriptionText.setText(model.description);
                binding.paymentTypeText.setText(model.paymentType == 0 ? "نقدی" : "اعتباری");
                binding.payerText.setText(model.payer);

                // Show the free-text and fixed descriptions, joined when both are present
                boolean hasDescription = !trim(model.description).equals("");
                boolean hasFixedDescription = !trim(model.fixedDescription).equals("");
                if (!hasDescription && !hasFixedDescription) {
                    binding.descriptionLayout.setVisibility(View.GONE);
                } else if (hasDescription && hasFixedDescription) {
                    binding.descriptionText.setText(model.description + " و " + model.fixedDescription);
                } else if (hasDescription) {
                    binding.descriptionText.setText(model.description);
                } else {
                    binding.descriptionText.setText(model.fixedDescription);
                }

                binding.operatorNameText.setText(TextUtils2.localizeDigits(model.operatorName));
                binding.driverNameText.setText(TextUtils2.localizeDigits(model.driverName));
                binding.vehicleText.setText(TextUtils2.localizeDigits(model.vehicle.toString()));
                binding.senderPhoneText.setText(!Objects.equals(model.senderPhone, "null") ? TextUtils2.localizeDigits(model.senderPhone.toString()) : notRegistered);
                binding.paidAtText.setText(model.paidAt == 0 ? "مقصد" : "مبدا");

                // For status 3, cancellation details are appended unless statusDesc already
                // contains the marker text checked below. The appended form joins statusDesc,
                // cancelledByRole, cancelledByName and cancelReason with fixed connecting words.
                String statusDesc;
                if (model.status == 3) {
                    if (model.statusDesc.contains("اتومات")) {
                        statusDesc = model.statusDesc;
                    } else {
                        statusDesc = model.statusDesc + " توسط " + model.cancelledByRole + " " + model.cancelledByName + " بدلیل " + model.cancelReason;
                    }
                } else {
                    statusDesc = model.statusDesc;
                }

                binding.statusText.setText(statusDesc);
                // Status 0 with an empty destination array replaces the status text with a fixed
                // waiting label. This parse is outside bindStops' own catch, so a malformed
                // destinationAddress raises JSONException, which the outer catch rethrows
                // unchecked.
                if (model.status == 0 && new JSONArray(model.destinationAddress).length() == 0) {
                    binding.statusText.setText("در انتظار تعیین محدوده");
                }

                SpannedString commission;
                // commissionType 1 renders commission as a percentage followed by its cap and the
                // currency resource string. Any other type renders the plain amount with that
                // string. Example: commission 10 and cap 5000 give 10%, the cap text, 5000 and the
                // unit, all with localized digits.
                if (model.commissionType == 1) {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(TextUtils2.localizeDigits(TextUtils2.formatNumber(model.commission)));
                    builder.append("% تا سقف ");
                    builder.append(TextUtils2.localizeDigits(TextUtils2.formatNumber(model.commissionCap)));
                    builder.append(" ");
                    builder.append(requireActivity().getResources().getString(2131886425));
                    commission = new SpannedString(builder);
                } else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append(TextUtils2.localizeDigits(TextUtils2.formatNumber(model.commission)));
                    builder.append(" ");
                    builder.append(requireActivity().getResources().getString(2131886425));
                    commission = new SpannedString(builder);
                }

                binding.commissionText.setText(commission);

                // Button states by status: 0 disables complaint, report, assign and receipt. 2
                // disables cancel, edit, assign and finish. 3 disables cancel, edit and assign,
                // and also report and complaint when assignedCount is 0. Any other status changes
                // no enabled state here.
                int status = model.status;
                if (status != 0) {
                    if (status != 2) {
                        if (status == 3) {
                            if (model.assignedCount == 0) {
                                binding.cancelButton.setEnabled(false);
                                binding.reportButton.setEnabled(false);
                                binding.complaintButton.setEnabled(false);
                                binding.assignButton.setEnabled(false);
                                binding.editButton.setEnabled(false);
                            } else {
                                binding.cancelButton.setEnabled(false);
                                binding.editButton.setEnabled(false);
                                binding.assignButton.setEnabled(false);
                            }
                        }
                    } else {
                        binding.cancelButton.setEnabled(false);
                        binding.editButton.setEnabled(false);
                        binding.assignButton.setEnabled(false);
                        binding.finishButton.setEnabled(false);
                    }
                } else {
                    binding.complaintButton.setEnabled(false);
                    binding.reportButton.setEnabled(false);
                    binding.assignButton.setEnabled(false);
                    binding.receiptButton.setEnabled(false);
                }

                // The default label is set before the switch, so any stopMinutes outside the
                // listed cases, such as 45, shows the same text as 0.
                stopTime = "بدون توقف";
                switch (model.stopMinutes) {
                    case 0:
                        stopTime = "بدون توقف";
                        break;
                    case 5:
                        stopTime = "۵ دقیقه";
                        break;
                    case 10:
                        stopTime = "۱۰ دقیقه";
                        break;
                    case 20:
                        stopTime = "۲۰ دقیقه";
                        break;
                    case 30:
                        stopTime = "۳۰ دقیقه";
                        break;
                    case 40:
                        stopTime = "۴۰ دقیقه";
                        break;
                    case 50:
                        stopTime = "۵۰ دقیقه";
                        break;
                    case 60:
                        stopTime = "۱ ساعت";
                        break;
                    case 90:
                        stopTime = "۱.۵ ساعت";
                        break;
                    case 120:
                        stopTime = "۲ ساعت";
                        break;
                    case 150:
                        stopTime = "۲.۵ ساعت";
                        break;
                    case 180:
                        stopTime = "۳ ساعت";
                        break;
                    default:
                        break;
                }

                binding.stopTimeText.setText(stopTime);
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // read. Only JSONException is caught in this method, so that exception propagates.
                binding.header.setBackgroundColor(Color.parseColor(model.color));
                // A zero date string is shown as a single space instead of being parsed.
                // finishedAt below follows the same rule.
                String orderStartTime = Objects.equals(model.startedAt, "0000-00-00 00:00:00") ? " "
                        : TextUtils2.localizeDigits(DateFormatter.format(DateFormatter.parse(model.startedAt, "yyyy-MM-dd HH:mm:ss")));
                binding.startedAtText.setText(orderStartTime);
                binding.plateText.setText(model.plate);
                // A driverCode equal to the literal text null is shown as empty.
                binding.driverCodeText.setText(!Objects.equals(model.driverCode, "null") ? model.driverCode : "");
                binding.driverMobileText.setText(TextUtils2.localizeDigits(model.driverMobile));
                // This price text replaces the one set earlier in the method, using the currency
                // resource string instead of the fixed suffix.
                SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
                priceBuilder.append(TextUtils2.localizeDigits(TextUtils2.formatNumber(model.price)));
                priceBuilder.append(" ");
                priceBuilder.append(requireActivity().getResources().getString(2131886425));
                binding.priceText.setText(new SpannedString(priceBuilder));
                String finishTime = " ";
                if (!Objects.equals(model.finishedAt, "0000-00-00 00:00:00")) {
                    finishTime = TextUtils2.localizeDigits(DateFormatter.format(DateFormatter.parse(model.finishedAt, "yyyy-MM-dd HH:mm:ss")));
                }

                binding.finishedAtText.setText(finishTime);
                binding.remarkText.setText(model.remark);
                ImageView firstIcon = binding.firstOptionIcon;
                // Each option icon picks one of two drawables: value 1 gives the first and any
                // other value the second.
                firstIcon.setImageResource(model.firstOption == 1 ? 2131165473 : 2131165469);
                binding.secondOptionIcon.setImageResource(model.secondOption == 1 ? 2131165473 : 2131165469);
                // Each handler gets the model or this fragment plus an integer code. The same
                // listener classes serve several buttons and are told apart only by that code.
                binding.cancelButton.setOnClickListener(new ServiceClickListener(this, model, 4));
                binding.assignButton.setOnClickListener(new TripActionClickListener(model, 1));
                binding.finishButton.setOnClickListener(new ServiceClickListener(model, this, 0));
                binding.complaintButton.setOnClickListener(new ComplaintClickListener(this, 0));
                binding.editButton.setOnClickListener(new ServiceClickListener(model, this, 1));
                binding.mapButton.setOnClickListener(new TripActionClickListener(model, 2));
                binding.receiptButton.setOnClickListener(new TripActionClickListener(model, 3));
                binding.reportButton.setOnClickListener(new ComplaintClickListener(this, 1));
                binding.detailsButton.setOnClickListener(new ServiceClickListener(this, model, 2));
                return binding.root;
            }

            // No valid service: leave this screen
            FragmentManager manager = getParentFragmentManager();
            manager.popBackStack();
            return ServiceDetailBinding2.inflate(inflater, container).root;
        } catch (JSONException exception) {
            // rethrow declares no checked exception, so the JSONException leaves onCreateView
            // unwrapped. The throw keyword lets the method end here without a return value.
            throw rethrow(exception);
        }
    }

    /**
     * Fills up to three stop rows from a JSON array of objects. Index 0 writes the first row
     * without touching its visibility, and indexes 1 and 2 also reveal their row and connector
     * line. Later indexes are read but ignored. mode 0 reads the keys address and stationCode, and
     * any other mode reads destinationAddress and destinationStationCode. A missing key or bad
     * JSON stops the loop and leaves the rows filled so far in place. The error is printed and
     * reported to Sentry, not thrown.
     */
    public final void bindStops(int mode, String destinationAddress) {
        try {
            JSONArray jsonArray = new JSONArray(destinationAddress);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            binding.thirdStopAddress.setText(TextUtils2.localizeDigits(mode == 0 ? jsonObject.getString("address") : jsonObject.getString("destinationAddress")));
                            binding.thirdStationCode.setText(TextUtils2.localizeDigits(mode == 0 ? jsonObject.getString("stationCode") : jsonObject.getString("destinationStationCode")));
                            binding.thirdStopRow.setVisibility(View.VISIBLE);
                            binding.thirdStopLine.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.secondStopAddress.setText(TextUtils2.localizeDigits(mode == 0 ? jsonObject.getString("address") : jsonObject.getString("destinationAddress")));
                        binding.secondStationCode.setText(TextUtils2.localizeDigits(mode == 0 ? jsonObject.getString("stationCode") : jsonObject.getString("destinationStationCode")));
                        binding.secondStopRow.setVisibility(View.VISIBLE);
                        binding.secondStopLine.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.firstStopAddress.setText(TextUtils2.localizeDigits(mode == 0 ? jsonObject.getString("address") : jsonObject.getString("destinationAddress")));
                    binding.firstStationCode.setText(TextUtils2.localizeDigits(mode == 0 ? jsonObject.getString("stationCode") : jsonObject.getString("destinationStationCode")));
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
            Sentry.captureException(exception);
        }
    }

    /**
     * Does nothing unless a model with a nonzero id is present. Otherwise it sets a window flag
     * and paints the status bar with the model's colour. It is called from onCreateView, onResume
     * and onHiddenChanged, so the colour is reapplied whenever the screen becomes visible.
     */
    public final void applyStatusBarColor() {
        ServiceModel model = serviceModel;
        if (model != null && model.id != 0) {
            requireActivity().getWindow().addFlags(Integer.MIN_VALUE);
            Window window = requireActivity().getWindow();
            window.setStatusBarColor(Color.parseColor(serviceModel.color));
        }
    }

    /**
     * Restores one of two theme colour resources, chosen by the dark-theme preference. It checks
     * only for a null model, so unlike applyStatusBarColor it also runs for a model with id 0.
     */
    public final void resetStatusBar() {
        if (serviceModel == null) {
            return;
        }

        AppGlobals app = MyApplication.appHolder;
        int colorRes = AppGlobals.getPrefManager().isDarkTheme() ? 2131035105 : 2131035104;
        requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), colorRes));
    }

    @Override
    public final void onCancelStateChanged(int state, boolean isSubmitted) {
        // The listener is told first. Only when isSubmitted is true is this screen repainted,
        // using binding, so it depends on onCreateView having bound a valid model.
        ServiceActionListener current = listener;
        if (current != null) {
            current.onCancelStateChanged(state, isSubmitted);
        }

        if (isSubmitted) {
            // The header and the status bar both take the fixed red #e53935, and the status text
            // becomes the cancelled label.
            binding.header.setBackgroundColor(Color.parseColor("#e53935"));
            requireActivity().getWindow().setStatusBarColor(Color.parseColor("#e53935"));
            binding.statusText.setText("کنسل شده");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Resetting when the view goes keeps the model's colour from staying on the status bar for
        // the next screen.
        resetStatusBar();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the colour is reapplied only if the fragment is already resumed, and
        // otherwise onResume applies it. When hidden, the theme colour returns.
        if (!hidden && isResumed()) {
            applyStatusBarColor();
        } else if (hidden) {
            resetStatusBar();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A hidden fragment resumes without taking over the status bar.
        if (!isHidden()) {
            applyStatusBarColor();
        }
    }

    // Strips leading and trailing whitespace and space characters, as Kotlin's trim() does
    private static String trim(String text) {
        // Requires non-null text. Example: two spaces, ab, then a no-break space gives start 2 and
        // end 3 and returns ab. An all-space string ends with start past end and returns an empty
        // substring.
        int start = 0;
        int end = text.length() - 1;
        while (start <= end && isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end >= start && isWhitespace(text.charAt(end))) {
            end--;
        }
        return text.substring(start, end + 1);
    }

    private static boolean isWhitespace(char ch) {
        // isSpaceChar adds Unicode space separators such as the no-break space, which
        // Character.isWhitespace excludes.
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}
