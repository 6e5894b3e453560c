package belvedor.libztframework.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date formatting and parsing in the default time zone. The "1_24" forms count hours 1..24, so
 * midnight is hour 24 of the day before (00:00 of the 5th is 24:00 of the 4th).
 */
public class TransitionTime {

    private static final long HOUR_MILLIS = 60 * 60 * 1000L;

    private static TransitionTime instance;

    public static TransitionTime getInstance() {
        if (instance == null) {
            instance = new TransitionTime();
        }
        return instance;
    }

    public String convert(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * millisText is epoch milliseconds as text.
     */
    public String convert(String millisText, String pattern) {
        return convert(Long.parseLong(millisText.trim()), pattern);
    }

    /**
     * 24-hour clock (00..23).
     */
    public String convert24Hour(long millis, String pattern) {
        return convert(millis, pattern);
    }

    /**
     * Hours are written 01..24 ("kk"), so midnight shows as 24.
     */
    public String convert1_24Hour(long millis, String pattern) {
        String hourPattern = pattern.replace("HH", "kk");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        if (calendar.get(Calendar.HOUR_OF_DAY) == 0) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            return convert(calendar.getTimeInMillis(), hourPattern.replace("kk", "'24'"));
        }
        return convert(millis, hourPattern);
    }

    public String convert1_24HourMin(long millis, String pattern) {
        return convert1_24Hour(millis, pattern);
    }

    /**
     * The date, with midnight counted as hour 24 of the day before.
     */
    public String convert1_24HourDay(long millis, String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        if (calendar.get(Calendar.HOUR_OF_DAY) == 0) {
            millis -= HOUR_MILLIS;
        }
        return convert(millis, pattern);
    }

    /**
     * Parses date with pattern; 0 when it cannot be parsed.
     */
    public long dateToStamp_long(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The current time.
     */
    public String formatTime(String pattern) {
        return convert(System.currentTimeMillis(), pattern);
    }

    public long getMillisBeforeHour(long baseMillis, int hours) {
        return baseMillis - hours * HOUR_MILLIS;
    }
}
