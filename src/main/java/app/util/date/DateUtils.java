/*
 * Converts millisecond timestamps and second counts into display strings, and parses date-time
 * text back into milliseconds. Most formatters build a fresh SimpleDateFormat per call pinned to
 * GMT+08:00. parseDateTime, getWeekday, the two shared static formats and the same-day and
 * same-year checks use the default zone. formatRelativeTime chooses among the other helpers by the
 * age of the timestamp.
 */
package app.util.date;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import logging.Logger;

public class DateUtils {
    public static DateFormat dateFormat;
    public static DateFormat shortDateFormat;

    /**
     * Offset in hours; "GMT+%02d:00" turns 8 into "GMT+08:00".
     */
    private static final int timeZone = 8;


    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default zone and returns -1 when the text does not
     * match.
     */
    public static long parseDateTime(String dateTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long ret;
        try {
            ret = sdf.parse(dateTime).getTime();
        } catch (ParseException e) {
            Logger.debug(e.getMessage());
            ret = -1;
        }
        return ret;
    }

    /***
     * 传入时间格式与之不符报错
     * @param timeInMillis 毫秒级的值
     * @param formatPattern 格式
     * @return String
     */
    public static String formatTime(long timeInMillis, String formatPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        // Fixing the zone makes the result independent of the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", timeZone)));
        return sdf.format(new Date(timeInMillis));
    }

    /***
     * 传入毫秒值格式化成24小时时间
     * @param timeInMillis 毫秒值
     * @return String
     */
    public static String formatHourMinute(long timeInMillis) {

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", timeZone)));
        return sdf.format(new Date(timeInMillis));
    }

    public static String formatMonthDayTime(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", timeZone)));
        return sdf.format(new Date(timeInMillis));
    }

    public static String formatDuration(long timeInMillis, boolean isShowDay) {

        // Example: 3725000 ms gives 3725 s, hour 1, minute 2, second 5, so "01:02:05"; hours are
        // not wrapped at 24.
        long tmp = timeInMillis / 1000;
        long hour = tmp / 3600;
        long minute = (tmp - (3600 * hour)) / 60;
        long second = (tmp - (3600 * hour)) % 60;

        long day = hour / 24;

        StringBuilder sb = new StringBuilder();

        String format;
        // With isShowDay set, any duration of a day or more returns only the day count, e.g.
        // 90000000 ms gives "1" instead of "25:00:00".
        if (day > 0 && isShowDay) {
            format = sb.append(day).toString();
        } else {
            if (hour < 10) {
                sb.append("0").append(hour);
            } else {
                sb.append(hour);
            }
            sb.append(":");
            if (minute < 10) {
                sb.append("0").append(minute);
            } else {
                sb.append(minute);
            }
            sb.append(":");
            if (second < 10) {
                sb.append("0").append(second);
            } else {
                sb.append(second);
            }
            format = sb.toString();
        }
        return format;
    }

    public static String formatRelativeTime(long timeInMillis) {
        String result;

        // A timestamp in the future gives a negative diff and falls into the first branch.
        long diff = System.currentTimeMillis() - timeInMillis;
        if (diff < 60 * 1000) {
            result = "1分钟前";
        } else if (diff < 60 * 60 * 1000) {
            // Integer division truncates, e.g. 150000 ms gives "2分钟前".
            result = diff / (60 * 1000) + "分钟前";
        } else if (isSameDay(timeInMillis, System.currentTimeMillis())) {
            result = formatHourMinute(timeInMillis);
        } else if (isSameYear(timeInMillis, System.currentTimeMillis())) {
            result = formatMonthDayTime(timeInMillis);
        } else {
            result = formatDate(timeInMillis);
        }
        return result;
    }

    public static String formatSeconds(String seconds) {

        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // The text is parsed as a float and truncated, e.g. "3725.9" gives 3725 and "01:02:05".
        int secondIn = (int) Float.parseFloat(seconds);
        long hour = secondIn / 3600;
        long minutes = (secondIn % 3600) / 60;
        long second = secondIn % 60;
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String minStr = minutes < 10 ? "0" + minutes : minutes + "";
        String secStr = second < 10 ? "0" + second : second + "";
        // The hour field appears only from one hour up, so 59 seconds gives "00:59".
        if (hour > 0) {
            return hourStr + ":" + minStr + ":" + secStr;
        } else {
            return minStr + ":" + secStr;
        }

    }

    public static String formatShortDate(long timeInMillis) {
        Date time;
        try {
            time = Calendar.getInstance().getTime();
        } catch (Exception e) {
            Logger.debug(e.getMessage());
            return null;
        }
        long temp = time.getTime() - timeInMillis;
        // A span of 364 days in seconds; multiplied by 1000 to compare with the millisecond
        // difference.
        long year = (3600 * 24 * 364);
        // Timestamps older than that span show the full date, and newer ones show only month and
        // day.
        if (temp > year * 1000) {
            Date date = new Date(timeInMillis);
            return dateFormat.format(date);
        } else {
            Date date = new Date(timeInMillis);
            return shortDateFormat.format(date);
        }
    }


    public static String formatDate(long timeInMillis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone(String.format("GMT+%02d:00", timeZone)));
        return sdf.format(new Date(timeInMillis));
    }

    public static boolean isSameDay(long oneDayInMillis, long otherDayInMillis) {
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTimeInMillis(oneDayInMillis);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTimeInMillis(otherDayInMillis);

        // Fields are read in the default zone, which can differ from the GMT+08:00 used by the
        // formatters.
        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR)
               && calDateA.get(Calendar.MONTH) == calDateB.get(Calendar.MONTH)
               && calDateA.get(Calendar.DAY_OF_MONTH) == calDateB.get(Calendar.DAY_OF_MONTH);
    }

    public static boolean isSameYear(long oneDayInMillis, long otherDayInMillis) {
        Calendar calDateA = Calendar.getInstance();
        calDateA.setTimeInMillis(oneDayInMillis);

        Calendar calDateB = Calendar.getInstance();
        calDateB.setTimeInMillis(otherDayInMillis);

        return calDateA.get(Calendar.YEAR) == calDateB.get(Calendar.YEAR);
    }

    public static String getWeekday(String dateTime, String formatPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        int dayForWeek = 0;
        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(sdf.parse(dateTime));
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes weekDays
        // from 0 to 6.
        dayForWeek = cal.get(Calendar.DAY_OF_WEEK) - 1;

        if (dayForWeek < 0) {
            dayForWeek = 0;
        }

        return weekDays[dayForWeek];
    }

    static {
        // The shared formats have no zone set, so they format in the default zone.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        shortDateFormat = new SimpleDateFormat("MM-dd");
    }
}
