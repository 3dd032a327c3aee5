/*
 * Checks that formatDateOrTime shows "HH:mm" for a time on the current day and "MMM d" for an
 * older one, using US formats.
 */
package com.melnerio.managers;

import static org.junit.Assert.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;

public class ManageDatesTest {

    @Test
    public void todayShowsTheTimeAndOtherDaysTheDate() {
        long now = System.currentTimeMillis();
        assertEquals(new SimpleDateFormat("HH:mm", Locale.US).format(new Date(now)),
                ManageDates.formatDateOrTime(now));
        // Forty days back always falls on another day, whenever the test runs.
        long fortyDaysAgo = now - 40L * 24 * 3600 * 1000;
        assertEquals(new SimpleDateFormat("MMM d", Locale.US).format(new Date(fortyDaysAgo)),
                ManageDates.formatDateOrTime(fortyDaysAgo));
    }
}
