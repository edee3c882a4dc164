/*
 * Converts server timestamp strings into short Turkish display labels and keeps a few timestamps
 * in Hawk storage. Each formatter parses text in the Turkish locale and the device's default time
 * zone, then picks an output form: clock time for today, "Dün" for yesterday, or a day-and-month
 * or full numeric date otherwise. Formatters are built per call, so no SimpleDateFormat instance
 * (a class that is not thread-safe) is shared. Parse failures never throw out of these methods;
 * they yield "", "-" or 0 depending on the method. The review pair works as a unit:
 * setCurrentDateToCache stamps the current moment and reviewDialogTimeIsUp measures whole days
 * since that stamp.
 */
package com.welrero.app.utils;

import android.util.Log;

import com.orhanobut.hawk.Hawk;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class DateUtils {

    /**
     * Millisecond sizes: a minute is 60,000, an hour 3,600,000, a day 86,400,000 and a week
     * 604,800,000.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final long WEEK_MILLIS = 24 * 7 * (long)HOUR_MILLIS;

    private DateUtils() {
    }

    /**
     * Builds an inbox label from a "yyyy-MM-dd'T'HH:mm:ss" string read as local time: today gives
     * "HH:mm" such as "14:05", yesterday gives "Dün", any other day gives the Turkish day and
     * month name such as "05 Mart", and unparsable text gives "".
     */
    public static String formatChatInboxDateFromString(String baseDate) {
        Calendar yesterday = Calendar.getInstance();
        // Shifting by one day through Calendar crosses the year boundary correctly: on the first
        // day of a year, yesterday carries the previous YEAR and its last DAY_OF_YEAR, so the
        // comparison below still matches.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        Calendar messageDate = Calendar.getInstance();

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        DateFormat todayFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM", new Locale("tr"));
        boolean isYesterday;
        Date date;

        try {
            // parse(String) reads from the start and ignores trailing text, so an input carrying
            // fractional seconds or a zone suffix still parses, with those parts dropped.
            date = formatter.parse(baseDate);
            messageDate.setTime(date);

            // Only today and the previous calendar day get relative labels; future days and older
            // days both fall through to the day-and-month form.
            if (android.text.format.DateUtils.isToday(date.getTime()))
                return todayFormat.format(date);
            else {
                isYesterday = yesterday.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR) &&
                        yesterday.get(Calendar.DAY_OF_YEAR) == messageDate.get(Calendar.DAY_OF_YEAR);
                if (isYesterday)
                    return "Dün";
                else
                    return dateFormat.format(date);
            }
        } catch (ParseException e) {
            Log.e("DateUtils", "ParseException - dateFormat");
        }

        return "";
    }

    /**
     * Reformats the same input pattern as the inbox method to "dd.MM.yyyy"; a null input surfaces
     * as NullPointerException and, like a parse failure, returns "".
     */
    public static String formatDate(String baseDate) {
        Calendar dateCal = Calendar.getInstance();

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
        Date date;

        try {
            date = formatter.parse(baseDate);
            dateCal.setTime(date);
            return dateFormat.format(date);

        } catch (ParseException e) {
            Log.e("DateUtils", "ParseException - dateFormat");
        } catch (NullPointerException e) {
            Log.e("DateUtils", "Null pointer exception - dateFormat");
        }

        return "";
    }

    /**
     * Expects a space instead of 'T' between date and time, unlike the other parsers here. A
     * timestamp from today becomes "HH:mm" unless isOffer is true, which forces the full
     * "dd.MM.yyyy" form.
     */
    public static String formatMessageDate(String baseDate, boolean isOffer) {

        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new Locale("tr"));
        DateFormat todayFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", new Locale("tr"));
        Date date;

        try {
            date = formatter.parse(baseDate);

            if (android.text.format.DateUtils.isToday(date.getTime()) && !isOffer)
                return todayFormat.format(date);
            else
                return dateFormat.format(date);

        } catch (ParseException e) {
            Log.e("DateUtils", "ParseException - dateFormat");
        }

        return "";
    }

    /**
     * Emits the current local time in the pattern the parsers above accept, with no zone
     * designator, so the string only means something relative to the device's time zone.
     */
    public static String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        return dateFormat.format(date);
    }

    public static void setCurrentDateForHeader() {
        Date date = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
        Hawk.put("key_last_successful_reached_date", dateFormat.format(date));
    }

    /**
     * Same labelling rules as formatChatInboxDateFromString, but a parse failure returns "-"
     * instead of "" and is swallowed without logging.
     */
    public static String getNotificationDateFormat(String baseDate) {
        boolean isYesterday;
        String resultNtfDate;
        Date date;
        try {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_YEAR, -1);
            Calendar notificationDate = Calendar.getInstance();

            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", new Locale("tr"));
            DateFormat dateFormat = new SimpleDateFormat("dd MMMM", new Locale("tr"));
            DateFormat todayFormat = new SimpleDateFormat("HH:mm", new Locale("tr"));

            date = formatter.parse(baseDate);
            notificationDate.setTime(date);

            if (android.text.format.DateUtils.isToday(date.getTime()))
                resultNtfDate = todayFormat.format(date);
            else {
                isYesterday = yesterday.get(Calendar.YEAR) == notificationDate.get(Calendar.YEAR) &&
                        yesterday.get(Calendar.DAY_OF_YEAR) == notificationDate.get(Calendar.DAY_OF_YEAR);
                if (isYesterday)
                    resultNtfDate = "Dün";
                else
                    resultNtfDate = dateFormat.format(date);
            }
            return resultNtfDate;
        } catch (ParseException e) {
        }
        return "-";
    }

    /**
     * Counts whole days between two "dd.MM.yyyy" strings: inputs four calendar days apart give 4,
     * and swapping them gives -4. Either string failing to parse returns 0, the same as two equal
     * dates.
     */
    public static long getRangeDates(String startDateStr, String finishDateStr) {
        // Calculate difference in milliseconds
        long diff = 0;
        long diffDays = 0;
        DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startDate;
        Date endDate;

        try {
            startDate = dateFormat.parse(startDateStr);
            endDate = dateFormat.parse(finishDateStr);
            diff = endDate.getTime() - startDate.getTime();
            // Dates are parsed in UTC, so every day is 24 hours long and convert's truncation
            // toward zero loses nothing.
            diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return diffDays;
    }

    /**
     * Hawk returns the supplied default when the key is absent, so with no stored stamp the
     * difference is 0 and the result is false. True once at least 15 full days (360 hours) have
     * passed since the stamp; a stamp in the future gives a negative count and false.
     */
    public static boolean reviewDialogTimeIsUp() {
        Date cacheDate = Hawk.get("key_blue_collar_review_date", Calendar.getInstance(Locale.getDefault()).getTime());
        Date currentDate = Calendar.getInstance(Locale.getDefault()).getTime();
        long diff = currentDate.getTime() - cacheDate.getTime();
        long diffDays = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);

        if (diffDays >= 15L)
            return true;
        else
            return false;
    }

    /**
     * Writes the fixed count 99 and the current moment together, restarting the 15-day window that
     * reviewDialogTimeIsUp measures.
     */
    public static void setCurrentDateToCache() {
        Hawk.put("key_blue_collar_apply_count", 99);
        Hawk.put("key_blue_collar_review_date", Calendar.getInstance(Locale.getDefault()).getTime());
    }
}
