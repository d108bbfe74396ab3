/*
 * Static helpers that convert between Date objects, epoch milliseconds and text through
 * SimpleDateFormat. They also test whether an instant falls inside the current local day and
 * render durations in Chinese units. Each formatter and parser builds a new SimpleDateFormat per
 * call, so no format object is shared. Bad input comes back from parseMillis as -1 and from
 * parseDate as null. isTodayFromString then sees -1 as not today, and reformatDate turns null into
 * an empty string.
 */
package app.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.norvetra.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 时间日期格式化工具类
 */

public class DateUtils {
    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String format){
        // A null or empty format yields an empty string instead of a formatter being built.
        if (!TextUtils.isEmpty(format))
            return new SimpleDateFormat(format).format(date);
        return "";
    }

    /**
     * 格式化时间
     */
    public static String formatYmd(String time){
        Logger.info("time = " + time);
        StringBuilder sb = new StringBuilder();
        // Expects at least six characters split as four, two and the rest, so "12345678" becomes
        // "1234-56-78".
        sb.append(time.substring(0, 4))
                .append("-")
                .append(time.substring(4, 6))
                .append("-")
                .append(time.substring(6));
        return sb.toString();
    }

    /**
     * 秒数转化为时分秒文字
     */
    public static String formatSeconds(Integer translateTime){
        // Values under a minute print as seconds only, so 45 gives "45秒". Values from 61 to 3599
        // print minutes and remainder, so 125 gives "2分5秒".
        if(translateTime < 60){
            return translateTime + "秒";
        }else if(translateTime > 60 && translateTime < 3600){
            long fen = translateTime / 60;
            long s = translateTime % 60;
            return fen + "分" + s + "秒";
        }else {
            // Larger values split into hours, then minutes and seconds of the leftover. For 3725,
            // that is 1 hour, (3725 % 3600) / 60 = 2 minutes and 5 seconds.
            long ss = translateTime / 3600;
            long sfen = (translateTime % 3600) / 60;
            long sm = (translateTime % 3600) % 60;
            return ss + "小时" + sfen + "分" + sm + "秒";
        }
    }

    public static String diffDuration(String startDate, String endDate, String pattern, int count){
        // Both strings are parsed with the same pattern, and the difference start minus end is
        // passed to formatDuration.
        long dif = parseMillis(startDate, pattern) - parseMillis(endDate, pattern);
        return formatDuration(dif, count);
    }

    public static Date addDays(int days){
        Date oldDate = new Date();
        Calendar c = new GregorianCalendar();
        c.setTime(oldDate);
        // Adding to DAY_OF_MONTH carries into the next month or year, and a negative count moves
        // back.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public static String formatDateLogged(Date date, String format){
        Logger.debug("choice date millis: " + date.getTime());
        return new SimpleDateFormat(format).format(date);
    }

    public static long todayStartMillis(){
        Calendar calendar = Calendar.getInstance();
        // Zeroes every time field of the current local date-time, which gives midnight at the
        // start of today in the default time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 星期几
     */
    public static String weekdayName(Date date){
        String weekday = "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK is matched against the Calendar constants, so the result does not depend on
        // which day a locale treats as first.
        int n = calendar.get(Calendar.DAY_OF_WEEK);
        switch (n){
            case Calendar.MONDAY:
                weekday = "周一";
                break;
            case Calendar.TUESDAY:
                weekday = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekday = "周三";
                break;
            case Calendar.THURSDAY:
                weekday = "周四";
                break;
            case Calendar.FRIDAY:
                weekday = "周五";
                break;
            case Calendar.SATURDAY:
                weekday = "周六";
                break;
            case Calendar.SUNDAY:
                weekday = "周日";
                break;
                default:
                    break;

        }
        return weekday;
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(long millis){
        long begin = todayStartMillis();
        // Today is a fixed 24-hour window from midnight with an exclusive upper end.
        long end = begin + 24 * 3600 * 1000L;
        return millis >= begin && millis < end;
    }

    public static boolean isTodayFromString(String time, String pattern){
        return isToday(parseMillis(time, pattern));
    }

    public static boolean isTodayFromDate(Date date){
        return isToday(date.getTime());
    }

    public static String formatElapsed(long millis, int maxUnits) {
        if (millis < 0 || maxUnits <= 0) {
            return null;
        }
        StringBuilder sb;
        String[] units = {"天", "小时", "分钟", "秒", "毫秒"};
        // Millisecond sizes of a day, hour, minute, second and millisecond, matched by index to
        // units.
        int[] divider = {1000 * 3600 * 24, 1000 * 3600, 1000 * 60, 1000, 1};

        // maxUnits is clamped to 5 and sets the finest unit printed. A zero input prints zero of
        // that unit, e.g. "0秒" for maxUnits 4.
        maxUnits = Math.min(maxUnits, 5);
        if (millis == 0) {
            return "0" + units[maxUnits - 1];
        }
        sb = new StringBuilder();
        // Units are taken largest first, and a unit with a zero count is skipped. 90061000 ms with
        // maxUnits 4 gives "1天1小时1分钟1秒". Any remainder below the last allowed unit is dropped.
        for (int i = 0; i < maxUnits; i++) {
            if (millis >= divider[i]) {
                long value = millis / divider[i];
                millis -= value * divider[i];
                sb.append(value).append(units[i]);
            }
        }
        return sb.toString();
    }

    public static String formatDuration(long duration, int maxUnits) {
        maxUnits = Math.min(maxUnits, 5);
        int[] divider = {1000 * 3600 * 24, 1000 * 3600, 1000 * 60, 1000, 1};
        if (duration == 0) {
            return "0";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < maxUnits; i++) {
            // Comparing the absolute value lets negative durations produce negative counts. The
            // counts are appended as bare digits with no unit text, so 90061000 with maxUnits 4
            // gives "1111".
            if (Math.abs(duration) >= divider[i]) {
                long value = duration / divider[i];
                duration -= value * divider[i];
                sb.append(value);
            }
        }
        return sb.toString();
    }

    /**
     * 时间戳格式化
     */
    public static String formatMillis(long millis, String pattern) {
        return formatDate(new Date(millis), pattern);
    }

    /**
     * 字符串转时间
     */
    @SuppressLint("SimpleDateFormat")
    public static Date parseDate(String time, String pattern) {
        Date date;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            // A ParseException is caught and turned into null, while a null pattern makes the
            // constructor throw.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return date;
    }

    /**
     * 字符串转时间戳
     */
    public static long parseMillis(String time, String pattern) {
        long millis;
        try {
            if (pattern != null) {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                // Returns -1 for a null pattern or for text the pattern cannot parse.
                millis = sdf.parse(time).getTime();
            }else{
                return -1;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
        return millis;
    }

    /**
     * If parsing fails, date is null, and an empty string is returned.
     */
    public static String reformatDate(String time, String sourcePattern, String targetPattern) {
        Date date = parseDate(time, sourcePattern);
        // An empty target pattern also yields an empty string.
        if (date != null && !TextUtils.isEmpty(sourcePattern) && !TextUtils.isEmpty(targetPattern))
            return new SimpleDateFormat(targetPattern).format(date);
        return "";
    }
}
