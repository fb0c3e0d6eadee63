package dates;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helper for the server's "yyyy-MM-dd HH:mm:ss" date strings. Dates are shown in the Solar
 * Hijri (Jalali) calendar as "yyyy/MM/dd" and times as "HH:mm", with Latin digits; callers turn the
 * digits Persian themselves.
 */
public final class DateFormatter {
    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private DateFormatter() {
    }

    /**
     * Parses text with pattern, or with DEFAULT_PATTERN when pattern is null. Returns null when
     * text is null or does not match.
     */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern == null ? DEFAULT_PATTERN : pattern, Locale.US).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static Date parseDateTime(String text, String pattern) {
        return parse(text, pattern);
    }

    /** The Jalali date and the time, "yyyy/MM/dd HH:mm"; "" for null. */
    public static String format(Date date) {
        if (date == null) {
            return "";
        }
        return formatDate(date) + " " + formatTime(date);
    }

    /** The Jalali date, "yyyy/MM/dd"; "" for null. */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int[] jalali = toJalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return String.format(Locale.US, "%04d/%02d/%02d", jalali[0], jalali[1], jalali[2]);
    }

    /** The time of day, "HH:mm"; "" for null. */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("HH:mm", Locale.US).format(date);
    }

    public static String toDateText(Date date) {
        return formatDate(date);
    }

    public static String toTimeText(Date date) {
        return formatTime(date);
    }

    /** The current local time in DEFAULT_PATTERN, the form the server sends its dates in. */
    public static String getCurrentDateInISOFormat() {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.US).format(new Date());
    }

    /** Gregorian year, month (1-12), day to Jalali {year, month (1-12), day}. */
    static int[] toJalali(int gy, int gm, int gd) {
        int[] gDaysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666L + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + gDaysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        int jm;
        int jd;
        if (days < 186) {
            jm = 1 + (int) (days / 31);
            jd = 1 + (int) (days % 31);
        } else {
            jm = 7 + (int) ((days - 186) / 30);
            jd = 1 + (int) ((days - 186) % 30);
        }
        return new int[]{(int) jy, jm, jd};
    }
}
