/*
 * Produces date strings relative to now and reformats given dates. Most methods build a Calendar
 * in the device's default time zone, move it by days, months or years and format it through
 * format. LonggetStringDate and getIncisionText format in the fixed GMT+8 zone instead. Unparsable
 * dates are returned as given.
 */
package cn.jalvetra.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期工具。日期文字为 "yyyy-MM-dd"，月份为 "yyyy-MM"。
 * 服务器日期 "/Date(毫秒)/" 按东八区显示（同 DateUtils.formatLongToString）。
 */
public class TimeUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final TimeZone SERVER_ZONE = TimeZone.getTimeZone("GMT+8");
    /**
     * Matches an optional minus and digits, then an optional offset such as +0800 or +08:00 that
     * is ignored. Only group 1, the milliseconds, is used.
     */
    private static final Pattern MILLIS = Pattern.compile("^\\s*(-?\\d+)(?:[+-]\\d{2}:?\\d{2})?\\s*$");

    /**
     * A new SimpleDateFormat is made per call, since an instance is not thread-safe to share. It
     * formats in the device's default time zone.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static Calendar monthStart(int offset) {
        Calendar c = Calendar.getInstance();
        // Moving to day 1 before adding months keeps the result on day 1. Adding a month from day
        // 31 would instead be clamped to the last day of a shorter month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, offset);
        return c;
    }

    /** 今天加 offset 天，如 getDay(-1) 为昨天 */
    public static String getDay(int offset) {
        Calendar c = Calendar.getInstance();
        // add carries across month and year ends, so getDay(1) on the last day of December gives 1
        // January of the next year.
        c.add(Calendar.DATE, offset);
        return format(DAY, c.getTime());
    }

    public static String today() {
        return getDay(0);
    }

    /** 今天，本月累计的截止日 */
    public static String getDayDD() {
        return getDay(0);
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss */
    public static String getDayss() {
        return format("yyyy-MM-dd HH:mm:ss", new Date());
    }

    /** 本月加 offset 个月的月份 "MM" */
    public static String getMonth(int offset) {
        return format("MM", monthStart(offset).getTime());
    }

    /** 本月加 offset 个月 "yyyy-MM" */
    public static String getDayOfMonth(int offset) {
        return format(MONTH, monthStart(offset).getTime());
    }

    /** 今年，如 "2024年" */
    public static String getCurrentYearDate() {
        return format("yyyy年", new Date());
    }

    public static String getFirstDayOfMonth() {
        return getFirstDayOfRear(0);
    }

    /** 本月加 offset 个月的第一天 */
    public static String getFirstDayOfRear(int offset) {
        return format(DAY, monthStart(offset).getTime());
    }

    /** 本月加 offset 个月的最后一天 */
    public static String getPreviousMonthEnd(int offset) {
        Calendar c = monthStart(offset + 1);
        // The day before the first of the next month is this month's last day. In March with
        // offset -1 that is 28 or 29 February.
        c.add(Calendar.DATE, -1);
        return format(DAY, c.getTime());
    }

    public static String getFirstDayOfPreviousMonth(int offset) {
        return getFirstDayOfRear(offset);
    }

    public static String getLastDayOfPreviousMonth(int offset) {
        return getPreviousMonthEnd(offset);
    }

    public static String getFirstDayOfThisYear() {
        // Digits and hyphens are literal in SimpleDateFormat, so only yyyy is replaced and the
        // result is 1 January of that year.
        return format("yyyy-01-01", new Date());
    }

    public static String getFirstDayOfPreviousYear() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        return format("yyyy-01-01", c.getTime());
    }

    /** 上一个月，"yyyy-MM" 进 "yyyy-MM" 出 */
    public static String getPreviousMonth(String month) {
        return getPreviousMonth(month, MONTH);
    }

    /** 按 pattern 解析 date，减一个月再按 pattern 输出；解析不了原样返回 */
    public static String getPreviousMonth(String date, String pattern) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat(pattern, Locale.CHINA).parse(date));
            // Subtracting a month from month 01 gives month 12 of the previous year.
            c.add(Calendar.MONTH, -1);
            return format(pattern, c.getTime());
        } catch (ParseException e) {
            return date;
        }
    }

    /** "yyyy-MM-dd" 转成 pattern，如 "yyyy年MM月"；解析不了原样返回 */
    public static String getDateByFormat(String date, String pattern) {
        try {
            return format(pattern, new SimpleDateFormat(DAY, Locale.CHINA).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /** 毫秒转 "yyyy-MM-dd"（东八区） */
    public static String LonggetStringDate(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(DAY, Locale.CHINA);
        sdf.setTimeZone(SERVER_ZONE);
        return sdf.format(new Date(millis));
    }

    /**
     * 截取 start 与 end（正则）之间的文字；是毫秒数（如 "/Date(1500000000000+0800)/"）时转成
     * "yyyy-MM-dd HH:mm:ss"（东八区）。没有 start 时原样返回。
     */
    public static String getIncisionText(String text, String start, String end) {
        if (text == null) {
            return "";
        }
        // start is a regular expression, and the limit 2 cuts only at its first match. With no
        // match, split returns one element.
        String[] parts = text.split(start, 2);
        if (parts.length < 2) {
            return text;
        }
        // If end does not match, the whole rest of the text after start is kept.
        String cut = parts[1].split(end, 2)[0];
        Matcher m = MILLIS.matcher(cut);
        if (!m.find()) {
            return cut;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        sdf.setTimeZone(SERVER_ZONE);
        // For "/Date(1500000000000+0800)/" with start "\\(" and end "\\)", cut is
        // "1500000000000+0800" and group 1 gives 1500000000000 milliseconds.
        return sdf.format(new Date(Long.parseLong(m.group(1))));
    }
}
