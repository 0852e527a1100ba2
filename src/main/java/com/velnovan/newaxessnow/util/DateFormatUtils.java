/*
 * Formats and parses dates with SimpleDateFormat. toAVPMFormat renders a date as its US short
 * month, ordinal day and year via formatDate and ordinalSuffix, or as Today or Tomorrow when
 * friendly. The parse helpers return null instead of throwing when text does not match the
 * pattern. The Default variants take a bit mask whose lowest bit swaps in a default argument.
 */
package com.velnovan.newaxessnow.util;

import android.annotation.SuppressLint;
import android.text.format.DateUtils;

import androidx.core.util.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatUtils {
    @SuppressLint({"RestrictedApi"})
    public static final String ordinalSuffix(int day) {
        // Days outside 1 to 31 throw IllegalArgumentException.
        Preconditions.checkArgument(1 <= day && 31 >= day, "illegal day of month: " + day);
        String suffix = "th";
        // 11, 12 and 13 take "th"; other days take their suffix from the last digit: 1 gives
        // "1st", 22 gives "22nd", 23 gives "23rd" and 14 gives "14th".
        if (11 > day || 13 < day) {
            String dayText = String.valueOf(day);
            StringBuilder builder = new StringBuilder().append(dayText).append(day % 10 != 1 ? day % 10 != 2 ? day % 10 != 3 ? "th" : "rd" : "nd" : "st");
            suffix = builder.toString();
        } else {
            suffix = String.valueOf(day) + "th";
        }
        return suffix;
    }

    public static final String toAVPMFormat(Date date, boolean friendly) {
        String str = formatDate(date, "MMM dd, yyyy");
        if (str == null) {
            str = "";
        }
        if (friendly) {
            // Shifting back one day and asking isToday detects a date that falls tomorrow; this
            // check runs before the Today check.
            Date date2 = DateUtils.isToday(date.getTime() - ((long) 86400000)) ? date : null;
            if (date2 != null) {
                return "Tomorrow";
            }
            Date date3 = DateUtils.isToday(date.getTime()) ? date : null;
            if (date3 != null) {
                return "Today";
            }
        }
        // US short month names are three letters plus a space, so characters 4 and 5 hold the
        // zero-padded day; "05" parses to 5 and is replaced by "5th".
        String day = str.substring(4, 6);
        String newStr = str.substring(0, 4) + ordinalSuffix(Integer.parseInt(day)) + str.substring(6);
        Locale locale = Locale.US;
        return kotlin.text.StringsKt.capitalize(newStr, locale);
    }

    public static final String toAVPMFormat(Date date) {
        return toAVPMFormat(date, true);
    }

    public static String toAVPMFormatDefault(Date date, boolean friendly, int mask, Object handler) {
        // When the lowest bit of mask is set, the passed friendly value is replaced by true.
        if ((mask & 1) != 0) {
            friendly = true;
        }
        return toAVPMFormat(date, friendly);
    }

    public static final Date parseDate(String str, String strFormat) {
        Date date = null;
        try {
            date = new SimpleDateFormat(strFormat, Locale.getDefault()).parse(str);
        } catch (ParseException e) {
        }
        return date;
    }

    public static Date parseDateDefault(String str, String strFormat, int mask, Object handler) {
        if ((mask & 1) != 0) {
            // When the lowest bit of mask is set, the default pattern replaces the one passed.
            strFormat = "yyyy-MM-dd HH:mm:ss";
        }
        return parseDate(str, strFormat);
    }

    public static final Date toDateFromUTC(String str, String strFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strFormat, Locale.getDefault());
        // Text is read as UTC, unlike parseDate, which uses the device's default zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
        }
        return date;
    }

    public static final String formatDate(Date date, String format) {
        String formatted;
        if (date != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getDefault());
            formatted = simpleDateFormat.format(date);
        } else {
            formatted = null;
        }
        return formatted;
    }
}
