/*
 * Checks lenientFormat, which fills each %s with the next argument and never throws: leftover
 * placeholders stay literal, a null template or argument prints as null, surplus arguments are
 * appended in brackets, and a throwing toString becomes a marker naming the object and the
 * exception.
 */
package location.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LenientFormatterTest {
    @Test
    public void placeholdersTakeArgumentsInOrder() {
        assertEquals("1+2", LenientFormatter.lenientFormat("%s+%s", 1, 2));
        // Only %s is a placeholder; with one argument, the second %s and the %d stay as written.
        assertEquals("a %s and %d", LenientFormatter.lenientFormat("%s %s and %d", "a"));
        assertEquals("null", LenientFormatter.lenientFormat("%s", (Object) null));
        assertEquals("null [1]", LenientFormatter.lenientFormat(null, 1));
        assertEquals("x null", LenientFormatter.lenientFormat("x %s", (Object[]) null));
    }

    @Test
    public void extraArgumentsAreAppendedInBrackets() {
        assertEquals("1+2 [3]", LenientFormatter.lenientFormat("%s+%s", 1, 2, 3));
        assertEquals("none [a, b, c]", LenientFormatter.lenientFormat("none", "a", "b", "c"));
    }

    @Test
    public void failingToStringIsNamedNotThrown() {
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException("broken");
            }
        };
        String text = LenientFormatter.lenientFormat("value: %s", broken);
        assertTrue(text, text.startsWith("value: <" + broken.getClass().getName() + "@"));
        assertTrue(text, text.endsWith(" threw java.lang.IllegalStateException>"));
    }
}
