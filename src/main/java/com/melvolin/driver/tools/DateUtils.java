/*
 * Formats and parses dates with SimpleDateFormat in the default locale and compares days by local
 * midnight. Parsing goes through string2Millis, which returns -1 on failure, and day comparisons
 * go through dayStart. As a result isToday, handleDate and getDaysAway count calendar days rather
 * than elapsed 24-hour spans.
 */
package com.melvolin.driver.tools;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * description：日期工具类
 */
public final class DateUtils {

    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * One day in milliseconds, 86,400,000, used by handleDate to turn a difference between two
     * midnights into a day count.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    private DateUtils() {
    }

    /**
     * 今天的日期
     *
     * @param format 格式，如 yyyy-MM-dd
     */
    public static String getDate(String format) {
        return getDate(0, format);
    }

    /**
     * 距今天 day 天的日期
     *
     * @param day    0 今天，1 明天，-1 昨天
     * @param format 格式，如 yyyy-MM-dd
     */
    public static String getDate(int day, String format) {
        Calendar calendar = Calendar.getInstance();
        // Calendar rolls month and year over as needed, e.g. adding 1 to 31 January gives 1
        // February.
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 当前日期：{年, 月(0-11), 日}
     */
    public static int[] getNowDate() {
        Calendar calendar = Calendar.getInstance();
        // The month is zero-based as Calendar returns it, e.g. March is 2.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * 时间戳转字符串
     */
    public static String getDateToString(long milliseconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(milliseconds));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * 字符串转时间戳，解析失败返回 -1
     */
    public static long string2Millis(String time, DateFormat format) {
        try {
            // Only ParseException is caught; a null time throws NullPointerException to the
            // caller.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            LogUtils.e(e);
        }
        return -1;
    }

    /**
     * 字符串转时间戳
     *
     * @param time    yyyy-MM-dd HH:mm 或 yyyy-MM-dd
     * @param hasTime 是否带时分
     */
    public static long str2Long(String time, boolean hasTime) {
        // The pattern must match the text: a date-only string parsed with hasTime true fails and
        // returns -1.
        String pattern = hasTime ? "yyyy-MM-dd HH:mm" : DATE_FORMAT;
        return string2Millis(time, new SimpleDateFormat(pattern, Locale.getDefault()));
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getSysDateTime() {
        return getDateToString(System.currentTimeMillis(), DATE_TIME_FORMAT);
    }

    /**
     * 按格式解析时间，返回时间戳
     */
    public static long getSysDateTime(String time, SimpleDateFormat format) {
        return string2Millis(time, format);
    }

    /**
     * 判断日期是否是今天
     */
    public static boolean isToday(String date, SimpleDateFormat format) {
        long millis = string2Millis(date, format);
        // A failed parse (-1) counts as not today instead of being compared.
        return millis != -1 && dayStart(millis) == dayStart(System.currentTimeMillis());
    }

    /**
     * 时间戳所在日期距今天的天数：0 今天，1 明天，2 后天 ...
     */
    public static long handleDate(long time) {
        // Comparing midnights and then rounding absorbs 23- or 25-hour days at daylight-saving
        // changes, e.g. 90,000,000 / 86,400,000 = 1.04 rounds to 1.
        return Math.round((dayStart(time) - dayStart(System.currentTimeMillis())) / (double) DAY_MILLIS);
    }

    /**
     * 日期(yyyy-MM-dd)距今天的天数
     */
    public static int getDaysAway(String date) {
        long millis = string2Millis(date, new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()));
        // An unparseable date becomes -1, which handleDate then turns into the day distance from
        // the epoch's day to today, a large negative number.
        return (int) handleDate(millis);
    }

    /**
     * 当前时段：0 凌晨(0-5点)，1 上午(6-10点)，2 中午(11-12点)，3 下午(13-17点)，4 晚上(18-23点)
     */
    public static int isAMorPM() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Each branch tests only an upper bound because earlier branches already excluded lower
        // hours, e.g. hour 12 fails < 6 and < 11, then returns 2.
        if (hour < 6) {
            return 0;
        } else if (hour < 11) {
            return 1;
        } else if (hour < 13) {
            return 2;
        } else if (hour < 18) {
            return 3;
        }
        return 4;
    }

    /**
     * 倒计时显示：mm:ss
     */
    public static String formatTime(long millis) {
        // Minutes are not capped at 60, e.g. 3,725,000 ms is 3725 s and shows as 62:05.
        long seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * 当天 0 点的时间戳（按本地时区）
     */
    private static long dayStart(long millis) {
        // Only the time fields are reset and the local date is kept, so any two instants on the
        // same local day give equal results.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
