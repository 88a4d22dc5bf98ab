package storage.box.qeight.d;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Dates as the app shows and stores them: "yyyy-MM-dd" text, and the timestamp of the start of that day.
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getToday() {
        return getDaysLater(0);
    }

    /**
     * days 天后 yyyy-MM-dd
     */
    public static String getDaysLater(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // A new SimpleDateFormat per call, since one instance is not safe to share across threads.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * yyyy-MM-dd 当天零点的时间戳（毫秒）
     */
    public static long toTimestamp(String date) {
        try {
            // Gives local midnight of that day; text that does not start with a date throws
            // IllegalArgumentException.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(date, e);
        }
    }

    /**
     * 从今天到 date 的整天数，过期后为负数
     */
    public static long daysUntil(String date) {
        // Both timestamps are local midnights, so the difference is whole days apart from a
        // daylight-saving shift.
        long millis = toTimestamp(date) - toTimestamp(getToday());
        // Rounding, not truncating, absorbs a 23 or 25 hour day: 47 h / 24 h = 1.96 becomes 2.
        return Math.round(millis / (double) TimeUnit.DAYS.toMillis(1));
    }
}
