/*
 * Checks appendDuration, which writes milliseconds as days, hours, minutes, seconds and
 * milliseconds, skips units that are zero, writes 0s for zero and keeps the sign.
 */
package location.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocationLogUtilsTest {
    private static String duration(long millis) {
        StringBuilder builder = new StringBuilder("t=");
        LocationLogUtils.appendDuration(millis, builder);
        return builder.toString();
    }

    @Test
    public void appendsEachNonZeroUnit() {
        assertEquals("t=0s", duration(0));
        assertEquals("t=1d1h1m1s1ms", duration(90061001L));
        assertEquals("t=1h", duration(3600000L));
        assertEquals("t=-1s500ms", duration(-1500L));
    }

    @Test
    public void longExtremesDoNotOverflow() {
        // Long.MIN_VALUE cannot be negated within a long, yet it must print one millisecond more
        // than MAX_VALUE.
        assertEquals("t=-106751991167d7h12m55s808ms", duration(Long.MIN_VALUE));
        assertEquals("t=106751991167d7h12m55s807ms", duration(Long.MAX_VALUE));
    }
}
