package date;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public class DateUtils {
    /** millis formatted with the pattern, e.g. "yyyy-MM-dd", in the device's time zone. */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** Days from today to the day of millis, in the device's time zone: 0 today, 1 tomorrow, -1 yesterday. */
    public static int getDayOffset(long millis) {
        ZoneId zone = ZoneId.systemDefault();
        return (int) ChronoUnit.DAYS.between(LocalDate.now(zone), Instant.ofEpochMilli(millis).atZone(zone).toLocalDate());
    }
}
