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

    static String formatTimestamp(long millis) {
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

    /**
     * One toast per status the connect tasks return; any other status (a server error or a refusal
     * without a text of its own) says the server could not do it.
     */
    static void showStatusToast(Context context, String status) {
        int textId = R.string.statusServerError;
        if (status.equals("noInternetConnection")) {
            textId = R.string.noInternetConnection;
        } else if (status.equals("connected")) {
            textId = R.string.statusConnected;
        } else if (status.equals("requestReceived")) {
            textId = R.string.statusRequestReceived;
        } else if (status.equals("requestSent")) {
            textId = R.string.statusRequestSent;
        } else if (status.equals("noRequest")) {
            textId = R.string.statusNoRequest;
        } else if (status.equals("unknownId")) {
            textId = R.string.statusUnknownId;
        } else if (status.equals("ownId")) {
            textId = R.string.statusOwnId;
        }
        Toast.makeText(context, context.getString(textId), Toast.LENGTH_LONG).show();
    }
}
