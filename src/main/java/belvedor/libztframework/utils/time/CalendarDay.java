/*
 * Formats today's date, or a date some days before or after it, with a SimpleDateFormat pattern
 * given by the caller, in the default time zone and locale. getInstance returns one lazily created
 * shared instance; the methods keep no state and build a new formatter on each call.
 */
package belvedor.libztframework.utils.time;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日历获取当前时间
 */
public class CalendarDay {
    private static CalendarDay calendarDay;

    /**
     * Creation happens under the class lock, so concurrent first calls still end up with a single
     * instance.
     */
    public static CalendarDay getInstance() {
        synchronized (CalendarDay.class) {
            if (calendarDay == null) {
                calendarDay = new CalendarDay();
            }
        }
        return calendarDay;
    }

    /**
     * 获取今天时间 // 获取今天的日期
     */
    public String getToday(String timeFormat) {

        // SimpleDateFormat throws IllegalArgumentException for a malformed pattern.
        SimpleDateFormat smdate = new SimpleDateFormat(timeFormat);
        return smdate.format(new Date());
    }

    /**
     * 前几天
     */
    public String getBeforeday(String timeFormat, int day) {
        SimpleDateFormat smdate = new SimpleDateFormat(timeFormat);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // Calendar carries the change across month and year ends, so one day before March 1 gives
        // the last day of February; a negative day moves forward.
        calendar.add(Calendar.DAY_OF_MONTH, -day);

        return smdate.format(calendar.getTime());
    }

    /**
     * 后几天
     */
    public String getAfterday(String timeFormat, int day) {
        SimpleDateFormat smdate = new SimpleDateFormat(timeFormat);
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // Mirror of getBeforeday with the sign flipped, so getAfterday(f, 3) equals
        // getBeforeday(f, -3).
        calendar.add(Calendar.DAY_OF_MONTH, day);

        return smdate.format(calendar.getTime());
    }

}
