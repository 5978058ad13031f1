package com.eltefen.nepalijisyo.utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Turns the server's dates into the ones shown; a date in another form is shown as it came.
 */
public class DateFormatter {
    private static final String SHOWN = "dd MMM yyyy";

    /**
     * A post's createdAt, "yyyy-MM-dd HH:mm:ss".
     */
    public String changeDateFormat1(String date) {
        return change(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A video's date, "yyyy-MM-dd".
     */
    public String changeDateFormat2(String date) {
        return change(date, "yyyy-MM-dd");
    }

    private String change(String date, String pattern) {
        try {
            return new SimpleDateFormat(SHOWN, Locale.ENGLISH).format(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
