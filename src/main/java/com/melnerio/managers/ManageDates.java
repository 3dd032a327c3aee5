/*
 * Formats timestamps for display and checks whether two times fall on the same day.
 */
package com.melnerio.managers;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ManageDates {

    /**
     * Gives "HH:mm" when the date has today's month and day, and "MMM d" in US English otherwise;
     * for example today gives "14:05" and another day "Mar 7". Only the month and day are
     * compared, not the year.
     */
    public static String formatDateOrTime(long date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d", Locale.US);
        String formatDate = simpleDateFormat.format(new Date(date));
        Date date2 = new Date(System.currentTimeMillis());
        if (simpleDateFormat.format(date2).equals(formatDate)) {
            formatDate = new SimpleDateFormat("HH:mm", Locale.US).format(new Date(date));
        }
        return formatDate;
    }

    /** Whether both times fall on the same calendar day, in the device's time zone. */
    public boolean isSameDay(long first, long second) {
        java.util.Calendar a = java.util.Calendar.getInstance();
        a.setTimeInMillis(first);
        java.util.Calendar b = java.util.Calendar.getInstance();
        b.setTimeInMillis(second);
        // YEAR and DAY_OF_YEAR together identify a day, so 23:59 and 00:01 on the next day have
        // different DAY_OF_YEAR values and return false.
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }
}
