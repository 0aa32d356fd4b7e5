/*
 * Checks TimeUtil date helpers against the current clock: today and yesterday, this month's first
 * day, and last month's end. It also checks fixed conversions: stepping back a month, reformatting
 * a date, reading server "/Date(...)/" text, and formatting a millisecond value.
 */
package cn.jalvetra.utils;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Date rules of the order, kanban and register screens. */
public class TimeUtilTest {

    @Test
    public void daysAndMonthsRelativeToToday() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Both sides read the current clock, so the expected strings are built with the same
        // yyyy-MM-dd pattern.
        assertEquals(day.format(c.getTime()), TimeUtil.getDay(0));
        c.add(Calendar.DATE, -1);
        assertEquals(day.format(c.getTime()), TimeUtil.getDay(-1));

        String first = TimeUtil.getFirstDayOfRear(0);
        // For example "2024-05-01" gives the prefix "2024-05-", so today must fall in the same
        // year and month.
        assertTrue(first.endsWith("-01") && TimeUtil.today().startsWith(first.substring(0, 8)));
        // the day after last month's end is this month's first day
        Calendar end = Calendar.getInstance();
        // The month end comes back as yyyy-MM-dd text, which is parsed here so one day can be
        // added.
        end.setTime(day.parse(TimeUtil.getPreviousMonthEnd(-1)));
        end.add(Calendar.DATE, 1);
        assertEquals(first, day.format(end.getTime()));
        assertEquals(TimeUtil.getFirstDayOfRear(-3), TimeUtil.getFirstDayOfPreviousMonth(-3));
    }

    @Test
    public void conversions() {
        // Stepping back from March 31 lands on the last day of February, which is 29 in the leap
        // year 2024.
        assertEquals("2024-02-29", TimeUtil.getPreviousMonth("2024-03-31", "yyyy-MM-dd"));
        // Going back from January rolls the year back.
        assertEquals("2023-12", TimeUtil.getPreviousMonth("2024-01"));
        assertEquals("2024年05月", TimeUtil.getDateByFormat("2024-05-01", "yyyy年MM月"));
        // server dates are "/Date(ms)/", shown in UTC+8
        assertEquals("2017-07-14 10:40:00",
                TimeUtil.getIncisionText("/Date(1500000000000+0800)/", "\\(", "\\)"));
        // A negative millisecond value, which is before the epoch, must still format.
        assertEquals("1900-01-01", TimeUtil.LonggetStringDate(-2209017600000L));
        // Text without the delimiters comes back unchanged.
        assertEquals("plain", TimeUtil.getIncisionText("plain", "\\(", "\\)"));
    }
}
