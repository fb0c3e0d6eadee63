/*
 * Encodes support details as a tagged key=value block and turns such a block back into readable,
 * labelled text. buildSupportData writes one KEY=value line per field between [SUPPORT_DATA] and
 * [/SUPPORT_DATA], flattening line breaks so each entry stays on one line. parseSupportData finds
 * that block in a message, splits it back into an ordered map and renders it, using the SECTION
 * entry to pick a fixed field order and label map. sendSupportMessage posts a message to the chat
 * endpoint with a SupportCallback for the response.
 */
package app.support;

import androidx.fragment.app.FragmentActivity;
import app.badge.PermissionsProvider;
import app.core.ApiUrls;
import app.operator.ui.ActionHandler;
import android.view.View;
import net.melsatia.HttpRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class SupportDataFormatter {
    /**
     * Label maps from field keys to display labels, one per section, built once in the static
     * initializer; declared as Object and cast to Map where read.
     */
    public static final Object serviceRegisterLabels;
    public static final Object mistakeLabels;
    public static final Object complaintLabels;
    public static final Object surveyLabels;
    public static final Object customerSupportLabels;
    public static final Object driverSupportLabels;

    static {
        serviceRegisterLabels = MapsKt.mapOf(new Pair("SECTION", "بخش"), new Pair("MOBILE", "موبایل"), new Pair("SOURCE", "مبدا"), new Pair("DEST", "مقصد"), new Pair("CUSTOMER_NAME", "نام مشتری"), new Pair("PHONE", "تلفن"), new Pair("CITY", "شهر"), new Pair("ORIGIN_STATION", "ایستگاه مبدا"), new Pair("DEST_STATIONS", "ایستگاه مقصد"), new Pair("CAR_CLASS", "کلاس خودرو"), new Pair("CAR_TYPE", "نوع خودرو"), new Pair("SERVICE_TYPE", "نوع سرویس"), new Pair("COUNT", "تعداد"), new Pair("STOP_TIME", "زمان توقف"), new Pair("DRIVER_HELP", "کمک راننده"), new Pair("RETURN_BACK", "بازگشت"), new Pair("PAYMENT_SIDE", "طرف پرداخت"), new Pair("PAYMENT_METHOD", "نوع پرداخت"), new Pair("DISCOUNT", "کد تخفیف"), new Pair("DESCRIPTION", "توضیحات"), new Pair("PROBLEM", "مشکل"));
        mistakeLabels = MapsKt.mapOf(new Pair("MISTAKE_ID", "شناسه خطا"), new Pair("SERVICE_ID", "شناسه سرویس"), new Pair("CUSTOMER_NAME", "نام مشتری"), new Pair("PHONE", "تلفن"), new Pair("MOBILE", "موبایل"), new Pair("ORIGIN_ADDRESS", "مبدا"), new Pair("ORIGIN_STATION", "ایستگاه مبدا"), new Pair("DEST", "مقصد"), new Pair("DESCRIPTION", "توضیحات"), new Pair("MISTAKE_TYPE", "نوع"), new Pair("PROBLEM", "مشکل"));
        complaintLabels = MapsKt.mapOf(new Pair("COMPLAINT_ID", "شناسه شکایت"), new Pair("SERVICE_ID", "شناسه سرویس"), new Pair("CUSTOMER_NAME", "نام مشتری"), new Pair("CUSTOMER_CODE", "کد مشتری"), new Pair("CUSTOMER_PHONE", "تلفن مشتری"), new Pair("CUSTOMER_MOBILE", "موبایل مشتری"), new Pair("COMPLAINT_TYPE", "نوع شکایت"), new Pair("STATUS", "وضعیت"), new Pair("DRIVER_NAME", "نام راننده"), new Pair("DRIVER_MOBILE", "موبایل راننده"), new Pair("ADDRESS", "آدرس"), new Pair("PROBLEM", "مشکل"));
        surveyLabels = MapsKt.mapOf(new Pair("SURVEY_POOL_ID", "شناسه نظرسنجی"), new Pair("SURVEY_ID", "شناسه سوالنامه"), new Pair("SURVEY_NAME", "نام نظرسنجی"), new Pair("SURVEY_POOL_NAME", "نام پرسش"), new Pair("PHONE", "تلفن"), new Pair("STATUS", "وضعیت"), new Pair("SAVE_DATE", "تاریخ"), new Pair("PROBLEM", "مشکل"));
        // customerSupportLabels and driverSupportLabels hold identical entries.
        customerSupportLabels = MapsKt.mapOf(new Pair("SERVICE_ID", "شناسه سرویس"), new Pair("CUSTOMER_NAME", "نام مشتری"), new Pair("CUSTOMER_PHONE", "تلفن مشتری"), new Pair("CUSTOMER_MOBILE", "موبایل مشتری"), new Pair("SOURCE_ADDRESS", "مبدا"), new Pair("DEST_ADDRESS", "مقصد"), new Pair("CITY_NAME", "شهر"), new Pair("DRIVER_NAME", "نام راننده"), new Pair("DRIVER_MOBILE", "موبایل راننده"), new Pair("STATUS_DESC", "وضعیت"), new Pair("PROBLEM", "مشکل"));
        driverSupportLabels = MapsKt.mapOf(new Pair("SERVICE_ID", "شناسه سرویس"), new Pair("CUSTOMER_NAME", "نام مشتری"), new Pair("CUSTOMER_PHONE", "تلفن مشتری"), new Pair("CUSTOMER_MOBILE", "موبایل مشتری"), new Pair("SOURCE_ADDRESS", "مبدا"), new Pair("DEST_ADDRESS", "مقصد"), new Pair("CITY_NAME", "شهر"), new Pair("DRIVER_NAME", "نام راننده"), new Pair("DRIVER_MOBILE", "موبایل راننده"), new Pair("STATUS_DESC", "وضعیت"), new Pair("PROBLEM", "مشکل"));
    }

    /**
     * Serializes SECTION first, then fields in the map's iteration order, one KEY=value line each.
     * Carriage returns and newlines in the section and values become spaces and the result is
     * trimmed, so parseSupportData can split on newlines. Example: section "survey" with {PHONE="
     * 12\n34 "} gives "[SUPPORT_DATA]\nSECTION=survey\nPHONE=12 34\n[/SUPPORT_DATA]\n". Keys are
     * written as given, so a key holding '=' or a newline does not read back intact.
     */
    public static String buildSupportData(Map<String, String> fields, String section) {
        StringBuilder sb = new StringBuilder("[SUPPORT_DATA]\n");
        sb.append("SECTION=" + StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(section, "\r", " ", false), "\n", " ", false)).toString() + "\n");
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Blank keys are dropped; parseSupportData would discard them anyway.
            if (!StringsKt.isBlank(key)) {
                sb.append(key + "=" + StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(value, "\r", " ", false), "\n", " ", false)).toString() + "\n");
            }
        }
        String result = sb.append("[/SUPPORT_DATA]\n").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Returns the message unchanged unless it holds a [SUPPORT_DATA]…[/SUPPORT_DATA] block whose
     * closing tag follows the opening one. Otherwise text outside the block is dropped and the
     * block is rendered as one "label: value" line per non-blank field, with the whole result
     * trimmed.
     */
    public static String parseSupportData(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Both tags are searched from the start of the message. A closing tag that comes before
        // the first opening tag therefore makes the message pass through unchanged.
        int start = StringsKt.indexOf(message, "[SUPPORT_DATA]", 0, false);
        int end = StringsKt.indexOf(message, "[/SUPPORT_DATA]", 0, false);
        Map<String, String> map = null;
        if (start >= 0 && end >= 0 && end > start) {
            // 14 is the length of "[SUPPORT_DATA]", so the body starts right after the opening
            // tag.
            String substring = message.substring(start + 14, end);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String body = StringsKt.trim((CharSequence) substring).toString();
            Map<String, String> linkedHashMap = new LinkedHashMap<>();
            for (String line : (List<String>) StringsKt.split(body, new String[]{"\n"}, false, 0)) {
                // Only the first '=' splits, so "A=b=c" gives key A and value "b=c". Lines with no
                // '=' (-1) or starting with '=' (0) are skipped.
                int separator = StringsKt.indexOf(line, "=", 0, false);
                if (separator > 0) {
                    String keyPart = line.substring(0, separator);
                    Intrinsics.checkNotNullExpressionValue(keyPart, "substring(...)");
                    String key = StringsKt.trim((CharSequence) keyPart).toString();
                    String valuePart = line.substring(separator + 1);
                    Intrinsics.checkNotNullExpressionValue(valuePart, "substring(...)");
                    String value = StringsKt.trim((CharSequence) valuePart).toString();
                    if (!StringsKt.isBlank(key)) {
                        // A repeated key keeps its first position in the LinkedHashMap but takes
                        // the last value.
                        linkedHashMap.put(key, value);
                    }
                }
            }
            map = linkedHashMap;
        }
        // map stays null only when no valid block was found. A block with no usable lines still
        // gives an empty map, and that map is rendered.
        if (map == null) {
            return message;
        }
        // A missing SECTION becomes "", which matches no known section and uses the generic
        // listing. An empty block therefore renders as "بخش: " plus two newlines, trimmed to
        // "بخش:".
        String section = map.get("SECTION");
        if (section == null) {
            section = "";
        }
        StringBuilder sb = new StringBuilder();
        // Known sections list their fields in a fixed order; any other section falls through to a generic listing.
        known:
        {
            // The hash switch only narrows the choice. Each case confirms the exact section with
            // equals; on a mismatch it breaks out of the switch into the generic listing, while a
            // confirmed match ends with break known and skips that listing.
            switch (section.hashCode()) {
                case -2027758195:
                    if (!section.equals("customer support")) {
                        break;
                    }
                    // Each known section writes its heading, then walks its own fixed key list.
                    // Keys that are absent or blank are left out, keys missing from the section's
                    // label map show under their raw name, and keys in the block but not in the
                    // list are not shown.
                    sb.append("[جزئیات سرویس مشتری]\n\n");
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"SERVICE_ID", "CUSTOMER_NAME", "CUSTOMER_PHONE", "CUSTOMER_MOBILE", "SOURCE_ADDRESS", "DEST_ADDRESS", "CITY_NAME", "DRIVER_NAME", "DRIVER_MOBILE", "STATUS_DESC", "PROBLEM"})) {
                        String value = map.get(key);
                        if (value != null) {
                            if (StringsKt.isBlank(value)) {
                                value = null;
                            }
                            if (value != null) {
                                String label = (String) ((Map) customerSupportLabels).get(key);
                                if (label == null) {
                                    label = key;
                                }
                                sb.append(label + ": " + value + "\n");
                            }
                        }
                    }
                    break known;
                case -1403061077:
                    if (!section.equals("complaint")) {
                        break;
                    }
                    sb.append("[جزئیات شکایت]\n\n");
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"COMPLAINT_ID", "SERVICE_ID", "CUSTOMER_NAME", "CUSTOMER_CODE", "CUSTOMER_PHONE", "CUSTOMER_MOBILE", "COMPLAINT_TYPE", "STATUS", "DRIVER_NAME", "DRIVER_MOBILE", "ADDRESS", "PROBLEM"})) {
                        String value = map.get(key);
                        if (value != null) {
                            if (StringsKt.isBlank(value)) {
                                value = null;
                            }
                            if (value != null) {
                                String label = (String) ((Map) complaintLabels).get(key);
                                if (label == null) {
                                    label = key;
                                }
                                sb.append(label + ": " + value + "\n");
                            }
                        }
                    }
                    break known;
                case -906886226:
                    if (!section.equals("service register")) {
                        break;
                    }
                    sb.append("[ثبت سرویس]\n\n");
                    // Output follows this list, not the label map's order, so PAYMENT_METHOD is
                    // printed before PAYMENT_SIDE.
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"CUSTOMER_NAME", "PHONE", "MOBILE", "CITY", "SOURCE", "ORIGIN_STATION", "DEST", "DEST_STATIONS", "CAR_CLASS", "CAR_TYPE", "SERVICE_TYPE", "COUNT", "STOP_TIME", "DRIVER_HELP", "RETURN_BACK", "PAYMENT_METHOD", "PAYMENT_SIDE", "DISCOUNT", "DESCRIPTION", "PROBLEM"})) {
                        String value = map.get(key);
                        if (value != null) {
                            if (StringsKt.isBlank(value)) {
                                value = null;
                            }
                            if (value != null) {
                                String label = (String) ((Map) serviceRegisterLabels).get(key);
                                if (label == null) {
                                    label = key;
                                }
                                sb.append(label + ": " + value + "\n");
                            }
                        }
                    }
                    break known;
                case -891050150:
                    if (!section.equals("survey")) {
                        break;
                    }
                    sb.append("[جزئیات نظرسنجی]\n\n");
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"SURVEY_POOL_ID", "SURVEY_ID", "SURVEY_NAME", "SURVEY_POOL_NAME", "PHONE", "STATUS", "SAVE_DATE", "PROBLEM"})) {
                        String value = map.get(key);
                        if (value != null) {
                            if (StringsKt.isBlank(value)) {
                                value = null;
                            }
                            if (value != null) {
                                String label = (String) ((Map) surveyLabels).get(key);
                                if (label == null) {
                                    label = key;
                                }
                                sb.append(label + ": " + value + "\n");
                            }
                        }
                    }
                    break known;
                case 793643991:
                    if (!section.equals("driver support")) {
                        break;
                    }
                    sb.append("[جزئیات سرویس راننده]\n\n");
                    // Same key list as customer support; only the heading and label map differ.
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"SERVICE_ID", "CUSTOMER_NAME", "CUSTOMER_PHONE", "CUSTOMER_MOBILE", "SOURCE_ADDRESS", "DEST_ADDRESS", "CITY_NAME", "DRIVER_NAME", "DRIVER_MOBILE", "STATUS_DESC", "PROBLEM"})) {
                        String value = map.get(key);
                        if (value != null) {
                            if (StringsKt.isBlank(value)) {
                                value = null;
                            }
                            if (value != null) {
                                String label = (String) ((Map) driverSupportLabels).get(key);
                                if (label == null) {
                                    label = key;
                                }
                                sb.append(label + ": " + value + "\n");
                            }
                        }
                    }
                    break known;
                case 1069471582:
                    if (!section.equals("mistake")) {
                        break;
                    }
                    sb.append("[بررسی خطا]\n\n");
                    for (String key : (List<String>) CollectionsKt.listOf(new String[]{"MISTAKE_ID", "SERVICE_ID", "CUSTOMER_NAME", "PHONE", "MOBILE", "ORIGIN_ADDRESS", "ORIGIN_STATION", "DEST", "DESCRIPTION", "MISTAKE_TYPE", "PROBLEM"})) {
                        String value = map.get(key);
                        if (value != null) {
                            if (StringsKt.isBlank(value)) {
                                value = null;
                            }
                            if (value != null) {
                                String label = (String) ((Map) mistakeLabels).get(key);
                                if (label == null) {
                                    label = key;
                                }
                                sb.append(label + ": " + value + "\n");
                            }
                        }
                    }
                    break known;
                default:
                    break;
            }
            // Generic listing for unknown or empty sections. The raw section name heads the text,
            // then every entry except SECTION follows in block order, with blank values skipped.
            sb.append("بخش: " + section + "\n\n");
            for (Map.Entry<String, String> entry : map.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                if (!Intrinsics.areEqual(key, "SECTION") && !StringsKt.isBlank(value)) {
                    String label = (String) ((Map) serviceRegisterLabels).get(key);
                    // Labels are looked up across all six maps in this order and the first hit
                    // wins, so PHONE takes its label from serviceRegisterLabels; unknown keys
                    // print as themselves.
                    if (label == null && (label = (String) ((Map) mistakeLabels).get(key)) == null && (label = (String) ((Map) complaintLabels).get(key)) == null && (label = (String) ((Map) surveyLabels).get(key)) == null && (label = (String) ((Map) customerSupportLabels).get(key)) == null && (label = (String) ((Map) driverSupportLabels).get(key)) == null) {
                        label = key;
                    }
                    sb.append(label + ": " + value + "\n");
                }
            }
        }
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        // Trimming removes the last line's trailing newline and any surrounding blank lines.
        return StringsKt.trim((CharSequence) result).toString();
    }

    /**
     * Sends message as the "message" parameter of a request to ApiUrls.chat and also stores it in
     * args. SupportCallback receives the same message, the activity, the view and the two helper
     * objects. Callback and args are assigned before execute(), so they are set when the request
     * starts.
     */
    public static void sendSupportMessage(FragmentActivity activity, String message, View view) {
        PermissionsProvider permissionsProvider = new PermissionsProvider(15);
        ActionHandler actionHandler = new ActionHandler(7);
        HttpRequest create = HttpRequest.create(ApiUrls.chat);
        create.addParam("message", message);
        create.callback = new SupportCallback(message, permissionsProvider, activity, view, actionHandler);
        create.args = new Object[]{message};
        create.execute();
    }
}
