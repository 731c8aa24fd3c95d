/*
 * Checks an unmodifiable list against the java.util.List contract: building by copyOf and of,
 * equality and hashing across list kinds, index searches, list iterators, sub-lists that view a
 * range of a backing list, array conversion and copyInto. Every test reads the shared five-element
 * fixture, which cannot change between tests because each mutator is expected to throw. Bounds
 * failures are checked by exact message, and each message names the rejected index and the size or
 * start index it was compared with.
 */
package location.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ImmutableListTest {
    /**
     * Shared fixture; the tests rely on it holding a, b, c, d, e at indices 0 to 4, so its size is
     * 5.
     */
    private final ImmutableList list = ImmutableList.copyOf(Arrays.asList("a", "b", "c", "d", "e"));

    @Test
    public void copyOfAndOfBuildLists() {
        assertTrue(ImmutableList.of().isEmpty());
        // An empty source is expected to yield the same shared empty instance that of() returns,
        // not a new object.
        assertSame(ImmutableList.of(), ImmutableList.copyOf(Collections.emptyList()));
        assertEquals(5, list.size());
        assertEquals("c", list.get(2));
        // Copying the full fixture returns it as is, not a new copy.
        assertSame(list, ImmutableList.copyOf(list));
        assertThrows(UnsupportedOperationException.class, () -> list.add("f"));
        // A null element is rejected while copying, and the message gives its position: in a, b,
        // null the null is at index 2.
        NullPointerException e = assertThrows(NullPointerException.class, () -> ImmutableList.copyOf(Arrays.asList("a", "b", null)));
        assertEquals("at index 2", e.getMessage());
    }

    @Test
    public void listRulesMatchJavaUtilLists() {
        List<String> same = Arrays.asList("a", "b", "c", "d", "e");
        assertEquals(same, list);
        // Equality goes by the elements in order, not by the list class, so a LinkedList with the
        // same five strings is equal, while a changed last element or a shorter list is not.
        assertTrue(list.equals(same));
        assertTrue(list.equals(new LinkedList<>(same)));
        assertFalse(list.equals(new LinkedList<>(Arrays.asList("a", "b", "c", "d", "x"))));
        assertFalse(list.equals(Arrays.asList("a", "b")));
        assertNotEquals(list, new ArrayList<>(Arrays.asList("a", "b", "c", "d", "x")));
        // The hash must follow the List formula, so that equal lists of any kind hash alike.
        assertEquals(same.hashCode(), list.hashCode());
        assertEquals(1, list.indexOf("b"));
        assertEquals(-1, list.indexOf("z"));
        // Null is never stored, so a lookup for it finds nothing instead of throwing.
        assertEquals(-1, list.indexOf(null));
        assertFalse(list.contains(null));
        // a appears at 0, 2 and 4, so the last match is 4.
        assertEquals(4, ImmutableList.copyOf(Arrays.asList("a", "b", "a", "c", "a")).lastIndexOf("a"));
    }

    @Test
    public void iteratorsWalkBothWays() {
        List<Object> seen = new ArrayList<>();
        for (Object element : list) {
            seen.add(element);
        }
        assertEquals(Arrays.asList("a", "b", "c", "d", "e"), seen);
        // Index 2 puts the cursor between b and c, so previousIndex is 1 and previous() gives b;
        // next() then returns that same b again.
        ListIterator<?> iterator = list.listIterator(2);
        assertEquals(1, iterator.previousIndex());
        assertEquals("b", iterator.previous());
        assertEquals("b", iterator.next());
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertFalse(ImmutableList.of().iterator().hasNext());
        // 5, equal to the size, would still be a valid end position, but 6 is rejected.
        IndexOutOfBoundsException e = assertThrows(IndexOutOfBoundsException.class, () -> list.listIterator(6));
        assertEquals("index (6) must not be greater than size (5)", e.getMessage());
    }

    @Test
    public void subListsArePartialViews() {
        // The range is half-open: [1, 4) gives b, c, d.
        ImmutableList sub = list.subList(1, 4);
        assertEquals(Arrays.asList("b", "c", "d"), sub);
        // Nested indices count within the sub-list: positions 1 to 3 of b, c, d are c and d.
        assertEquals(Arrays.asList("c", "d"), sub.subList(1, 3));
        assertSame(list, list.subList(0, 5));
        assertTrue(list.subList(2, 2).isEmpty());
        // Copying a partial view gives a list that no longer reports being a partial view but
        // holds the same elements.
        ImmutableList copy = ImmutableList.copyOf(sub);
        assertFalse(copy.isPartialView());
        assertEquals(Arrays.asList("b", "c", "d"), copy);
        assertArrayEquals(new String[] {"b", "c", "d"}, sub.toArray(new String[0]));
        assertArrayEquals(new Object[] {"b", "c", "d"}, sub.toArray());
        String[] larger = {"x", "x", "x", "x", "x"};
        // An array with room to spare is filled in place and returned.
        assertSame(larger, sub.toArray(larger));
        // The slot right after the last element becomes null, as List.toArray requires, and the
        // slot beyond it keeps its x.
        assertArrayEquals(new String[] {"b", "c", "d", null, "x"}, larger);
        // Sub-list bounds are checked against the sub-list's own size 3, not the backing list's 5.
        assertEquals("index (3) must be less than size (3)",
                assertThrows(IndexOutOfBoundsException.class, () -> sub.get(3)).getMessage());
        assertEquals("end index (1) must not be less than start index (2)",
                assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 1)).getMessage());
        assertEquals("end index (6) must not be greater than size (5)",
                assertThrows(IndexOutOfBoundsException.class, () -> list.subList(0, 6)).getMessage());
        assertEquals("start index (-1) must not be negative",
                assertThrows(IndexOutOfBoundsException.class, () -> list.subList(-1, 2)).getMessage());
        // An empty list still sets the first slot of a non-empty array to null, by the same
        // toArray rule.
        assertNull(ImmutableList.of().toArray(new String[] {"x"})[0]);
    }

    @Test
    public void copyIntoWritesFromTheOffset() {
        Object[] target = new Object[9];
        target[0] = "x";
        // Elements are written from the offset, and the index after the last one written is
        // returned: b and c land in slots 1 and 2, so the result is 3.
        int next = list.subList(1, 3).copyInto(target, 1);
        assertEquals(3, next);
        // Chaining on 3 puts a to e into slots 3 to 7 and returns 8; slot 0 keeps x and slot 8
        // stays null.
        assertEquals(8, list.copyInto(target, next));
        assertArrayEquals(new Object[] {"x", "b", "c", "a", "b", "c", "d", "e", null}, target);
    }
}
