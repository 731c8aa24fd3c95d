/*
 * Formats millisecond durations as compact day, hour, minute, second and millisecond text appended
 * to a caller-supplied builder. It also holds shared date formats and a shared builder for other
 * code.
 */
package location.internal;

import java.text.SimpleDateFormat;
import java.util.Locale;

import annotation.Guarded;

public final class LocationLogUtils {
    public static final SimpleDateFormat MILLIS_DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
    @Guarded("sharedStringBuilder")
    public static final StringBuilder SHARED_BUILDER = new StringBuilder(33);

    /**
     * Units that come out zero are skipped. For example, 90061001 gives 1d1h1m1s1ms, 3600000 gives
     * 1h, 500 gives 500ms, and -1000 gives -1s.
     */
    public static void appendDuration(long duration, StringBuilder sb) {
        if (duration == 0) {
            sb.append("0s");
            return;
        }
        // Reserves room for the longest output in one step so the builder does not grow several
        // times during the appends.
        sb.ensureCapacity(sb.length() + 27);
        boolean wasMinValue = false;
        if (duration < 0) {
            sb.append("-");
            // Negating Long.MIN_VALUE would overflow back to itself, so that case is clamped to
            // Long.MAX_VALUE and corrected after the days are written.
            if (duration != Long.MIN_VALUE) {
                duration = -duration;
            } else {
                duration = Long.MAX_VALUE;
                wasMinValue = true;
            }
        }
        if (duration >= 86400000) {
            sb.append(duration / 86400000);
            sb.append("d");
            duration %= 86400000;
        }
        if (wasMinValue) {
            // Long.MIN_VALUE is one millisecond past Long.MAX_VALUE, so the remainder is one larger.
            duration = 25975808;
        }
        if (duration >= 3600000) {
            sb.append(duration / 3600000);
            sb.append("h");
            duration %= 3600000;
        }
        if (duration >= 60000) {
            sb.append(duration / 60000);
            sb.append("m");
            duration %= 60000;
        }
        if (duration >= 1000) {
            sb.append(duration / 1000);
            sb.append("s");
            duration %= 1000;
        }
        if (duration > 0) {
            sb.append(duration);
            sb.append("ms");
        }
    }
}
