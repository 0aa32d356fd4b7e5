/*
 * Builds "yyyy-MM-dd" date ranges. getTimeQuantum moves today by offSet units of a Calendar field,
 * snapping to the first of the month for MONTH and to the first of the year for YEAR. The end is
 * that start plus one unit, minus one day, capped at today when it falls after today. Dates pass
 * between the steps as strings and are parsed again each time. Other helpers count the months
 * between two dates and format timestamps.
 */
package cn.jalvetra.utils;

import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import cn.jalvetra.utils.bean.TimeQuantumBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Private constructor; the class has only static methods.
     */
    private DateUtils() {
    }

    @NonNull
    public static TimeQuantumBean getTimeQuantum(Integer field, int offSet) {
        String startDate = getStartDate(field, offSet);
        String endDate = getEndDate(field, startDate);
        TimeQuantumBean timeQuantumBean = new TimeQuantumBean(startDate, endDate);
        LogUtils.d("timeQuantumBean : " + field + "  /  " + timeQuantumBean.toString());
        return timeQuantumBean;
    }

    private static String getEndDate(Integer field, String startDate) {
        String endDate = "";
        Date date  = formatDateToDate("yyyy-MM-dd", startDate);
        if (date != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // For a month start, one month ahead is the first of the next month, and the line
            // below steps back to the last day of the starting month. For DATE the end equals the
            // start.
            calendar.add(field, 1);
            calendar.add(Calendar.DATE, -1);
            // isEndDate is false when the last day is today or later, and then the range ends
            // today instead.
            if (isEndDate(calendar)) {
                date = calendar.getTime();
                endDate = (String) DateFormat.format("yyyy-MM-dd", date);
            } else {
                date = Calendar.getInstance().getTime();
                endDate = (String) DateFormat.format("yyyy-MM-dd", date);
            }
        }
        return endDate;
    }

    /**
     * A negative offSet moves back in time, for example MONTH with -1 gives last month. A result
     * that lands too late, such as offset 0, falls back to now.
     */
    public static String getStartDate(Integer field, int offSet) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, offSet);
        if (!isEndDate(calendar)) {
            calendar = Calendar.getInstance();
        }
        Date date = calendar.getTime();
        String startDate;
        // field is unboxed here, so null fails. Fields other than MONTH and YEAR keep the exact
        // day, so a WEEK_OF_YEAR offset does not snap to the start of a week.
        switch (field) {
            case Calendar.MONTH:
                startDate = (String) DateFormat.format("yyyy-MM-01", date);
                break;
            case Calendar.YEAR:
                startDate = (String) DateFormat.format("yyyy-01-01", date);
                break;
            default:
                startDate = (String) DateFormat.format("yyyy-MM-dd", date);
        }

        return startDate;
    }

    /**
     * Parses the text to midnight of that day and adds a day. The result is true only when now is
     * at or after that next midnight, which means the date is before today. Unparseable text gives
     * false.
     */
    public static boolean isEndDate(String endDate) {
        boolean flag = false;
        Date date = formatDateToDate("yyyy-MM-dd", endDate);
        if (date != null) {
            Calendar nowCalendar = Calendar.getInstance();
            Calendar wantCalendar = Calendar.getInstance();
            wantCalendar.setTime(date);
            wantCalendar.add(Calendar.DATE, 1);
            if (!nowCalendar.before(wantCalendar)) {
                flag = true;
            }
            wantCalendar.add(Calendar.DATE, -1);
        }

        return flag;
    }

    public static boolean isEndDate(Calendar endDate) {
        boolean flag = true;
        Calendar nowCalendar = Calendar.getInstance();
        // Temporarily moves the caller's calendar one day forward and then back. The restore
        // matters because getEndDate reads the same calendar afterwards. The method is false when
        // now is earlier than endDate plus one day.
        endDate.add(Calendar.DATE, 1);
        if (nowCalendar.before(endDate)) {
            flag = false;
        }
        endDate.add(Calendar.DATE, -1);
        return flag;
    }


    /**
     * 给定两个日期，返回日期中间的月份数。
     * @param startDate
     * @param endDate
     * @return
     */
    public static int timeDifference(String startDate, String endDate){
        // Counts months inclusively and ignores days. For example, November (month 10) to February
        // (month 1) of the next year gives 12 + 1 - 10 = 3, plus 1 is 4. The order of the two
        // dates does not matter. If either parse fails, months stays 0 and the result is 1.
        int months = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1=Calendar.getInstance(); //取得当前日期.
        Calendar c2=Calendar.getInstance(); //取得当前日期.
        try {
            c1.setTime(sdf.parse(startDate));
            c2.setTime(sdf.parse(endDate));
            months=(c2.get(Calendar.YEAR)-c1.get(Calendar.YEAR))*12+c2.get(Calendar.MONTH)-c1.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Math.abs(months)+1;
    }

    /**
     * Returns null when the text does not parse; getEndDate and isEndDate check for that.
     */
    public static Date formatDateToDate(String DateFormatMode, String FormatDate) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(DateFormatMode);
            date = sdf.parse(FormatDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static String formatLongToString(String DateFormatMode, long longTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DateFormatMode);   //简单日式对象 "yyyyMMddHHmm"
        // The output is always in GMT+8 whatever the device zone, while the other methods here use
        // the default zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));  //设置时区为东八区
        Date date = new Date(longTime);   //数字转日期
        return sdf.format(date);
    }
}
