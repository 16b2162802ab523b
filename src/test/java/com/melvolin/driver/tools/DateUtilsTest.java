/*
 * Checks DateUtils' day counting, date strings and count-down format against dates built from the
 * current clock, so the expectations hold on whatever day the tests run.
 */
package com.melvolin.driver.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    /**
     * The expected strings use the same pattern that is passed to DateUtils.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    private static Calendar daysFromNow(int days, int hour, int minute) {
        // Starts from now, so seconds and milliseconds stay those of the current moment; only the
        // day, hour and minute are set.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c;
    }

    @Test
    public void daysAwayCountCalendarDaysNotElapsedHours() {
        // 0:30 tomorrow is "tomorrow" (1) even when less than 24h away; 23:59 today is still today
        assertEquals(1, DateUtils.handleDate(daysFromNow(1, 0, 30).getTimeInMillis()));
        assertEquals(0, DateUtils.handleDate(daysFromNow(0, 23, 59).getTimeInMillis()));
        assertEquals(2, DateUtils.getDaysAway(DAY.format(daysFromNow(2, 12, 0).getTime())));
        assertEquals(DAY.format(daysFromNow(1, 12, 0).getTime()), DateUtils.getDate(1, "yyyy-MM-dd"));
        assertTrue(DateUtils.isToday(DateUtils.getDate("yyyy-MM-dd"), DAY));
        assertFalse(DateUtils.isToday(DateUtils.getDate(-1, "yyyy-MM-dd"), DAY));
    }

    @Test
    public void parsesAndFormatsTheAppsDateStrings() {
        Calendar c = daysFromNow(0, 14, 30);
        // set overwrites the date and time down to the second but leaves the milliseconds of now,
        // hence the next line.
        c.set(2026, Calendar.MARCH, 5, 14, 30, 0);
        c.set(Calendar.MILLISECOND, 0);
        // departure date + "HH:mm" from the time picker
        assertEquals(c.getTimeInMillis(), DateUtils.str2Long("2026-03-05 14:30", true));
        assertEquals("2026-03-05", DateUtils.getDateToString(c.getTimeInMillis(), "yyyy-MM-dd"));
        // A date without the HH:mm part gives -1 when the flag is true.
        assertEquals(-1, DateUtils.str2Long("2026-03-05", true));
        // month is 0-based like Calendar/DatePickerDialog
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.MONTH), DateUtils.getNowDate()[1]);
        // count-down on the grab button
        assertEquals("01:05", DateUtils.formatTime(65_999));
    }
}
