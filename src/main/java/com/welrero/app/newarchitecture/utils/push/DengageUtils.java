/*
 * Turns a timestamp string into a short label for the time elapsed since then, reached through the
 * singleton INSTANCE. calculateDifference handles null and hands the rest to
 * calculateDateDifference. That method picks a parse pattern by SDK level, converts the gap to
 * whole seconds, and keeps only the largest unit that fits, using truncating division.
 */
package com.welrero.app.newarchitecture.utils.push;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DengageUtils {

    public static final int $stable = 0;

    public static final DengageUtils INSTANCE = new DengageUtils();

    private DengageUtils() {
    }

    /**
     * Returns "0dk" for a parse failure or exception, for gaps under 60 seconds, and for future
     * dates, because negative seconds pass no threshold.
     */
    private final String calculateDateDifference(String dateString) {
        try {
            String duration = "0dk";
            // On API 24 and later the pattern has no zone field, so the string is read in the
            // device's default zone. Older devices use the pattern ending in Z, which needs a
            // numeric offset. A string that fails its pattern ends in the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
                Date date = dateFormat.parse(dateString);
                if (date == null) return "0dk";
                long mills = System.currentTimeMillis() - date.getTime();
                long times = mills / 1000;
                // The thresholds are 30 days, 7 days, 1 day, 1 hour and 1 minute in seconds. For
                // example, 200000 seconds first reaches the day branch, giving 200000/86400 = 2
                // and the label "2g".
                if (times >= 2592000L) {
                    duration = (times / 2592000) + "ay";
                } else if (times >= 604800L) {
                    duration = (times / 604800) + "h";
                } else if (times >= 86400L) {
                    duration = (times / 86400) + "g";
                } else if (times >= 3600L) {
                    duration = (times / 3600) + "s";
                } else if (times >= 60L) {
                    duration = (times / 60) + "dk";
                }
                return duration;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
            Date date = dateFormat.parse(dateString);
            if (date == null) return "0dk";
            // This repeats the arithmetic above, using Calendar instances set to the parsed date
            // and to now.
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date);
            Calendar cal2 = Calendar.getInstance();
            long mills = cal2.getTimeInMillis() - cal1.getTimeInMillis();
            long times = mills / 1000;
            if (times >= 2592000L) {
                duration = (times / 2592000) + "ay";
            } else if (times >= 604800L) {
                duration = (times / 604800) + "h";
            } else if (times >= 86400L) {
                duration = (times / 86400) + "g";
            } else if (times >= 3600L) {
                duration = (times / 3600) + "s";
            } else if (times >= 60L) {
                duration = (times / 60) + "dk";
            }
            return duration;
        } catch (Exception e) {
            return "0dk";
        }
    }

    /**
     * Null input returns "0dk" without any parsing.
     */
    public final String calculateDifference(String dateString) {
        return dateString != null
                ? DengageUtils.INSTANCE.calculateDateDifference(dateString)
                : "0dk";
    }
}
