package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times are stored as text in the form formatTimestamp writes, so that string
 * comparisons order them.
 */
final class DateUtils {

    private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private DateUtils() {
    }

    static String formatTimestamp(Long millis) {
        return new SimpleDateFormat(STORED_FORMAT, Locale.US).format(new Date(millis));
    }

    static String getDatePart(String time) {
        return time.substring(0, 10);
    }

    static String formatMonthDay(String time) {
        return reformat(time, "MMM d");
    }

    static String formatTime(String time) {
        return reformat(time, "HH:mm");
    }

    static String formatShortDateTime(String time) {
        return reformat(time, "MMM d, HH:mm");
    }

    private static String reformat(String time, String pattern) {
        try {
            Date date = new SimpleDateFormat(STORED_FORMAT, Locale.US).parse(time);
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    static void showStatusToast(Context context, String status) {
        int textId = R.string.noInternetConnection;
        Toast.makeText(context, context.getString(textId), Toast.LENGTH_LONG).show();
    }
}
