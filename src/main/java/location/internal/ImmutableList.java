/*
 * A read-only List base that answers lookup, equality, hashing and copying through size() and
 * get(i), which subclasses supply, and whose mutators all throw UnsupportedOperationException. Its
 * factories build RegularImmutableList instances and share RegularImmutableList.EMPTY for zero
 * length. copyOf rejects nulls coming from ordinary collections. Iteration always goes through
 * listIterator, which returns one shared iterator for any empty list.
 */
package location.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * One iterator over EMPTY at position 0 serves every empty list.
     */
    public static final UnmodifiableListIterator EMPTY_LIST_ITERATOR = new ListViewIterator(RegularImmutableList.EMPTY, 0);

    public static ImmutableList ofArray(Object[] objArr, int i) {
        // The array is stored rather than copied, so the caller must not change it afterwards, and
        // only its first i slots count; for example, ofArray(arr, 2) over a length-5 array gives a
        // two-element list.
        return i == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(objArr, i);
    }

    public static ImmutableList copyOf(Collection collection) {
        if (!(collection instanceof ImmutableCollection)) {
            // Collection.toArray returns a new array, so later changes to the source do not show
            // up in the result.
            Object[] array = collection.toArray();
            int length = array.length;
            for (int i = 0; i < length; i++) {
                if (array[i] == null) {
                    // Reports the first null found, so [a, null, b] fails with "at index 1".
                    throw new NullPointerException(new StringBuilder(20).append("at index ").append(i).toString());
                }
            }
            return ofArray(array, length);
        }
        ImmutableList asList = ((ImmutableCollection) collection).asList();
        // An immutable source is reused as is, unless it is a partial view, in which case its
        // elements are copied into an array of exact length.
        if (asList.isPartialView()) {
            Object[] array2 = asList.toArray();
            asList = ofArray(array2, array2.length);
        }
        return asList;
    }

    @Override
    @Deprecated
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final ImmutableList asList() {
        return this;
    }

    @Override
    public final UnmodifiableIterator createIterator() {
        return listIterator(0);
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared index by index, and other lists are compared by
                // walking both iterators; the sizes already match at this point.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!ObjectUtils.equal(get(i), list.get(i))) {
                            result = false;
                            break;
                        }
                    }
                    return result;
                }
                Iterator it = iterator();
                Iterator it2 = list.iterator();
                while (it.hasNext()) {
                    if (!it2.hasNext() || !ObjectUtils.equal(it.next(), it2.next())) {
                        return false;
                    }
                }
                return !it2.hasNext();
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Uses the List.hashCode formula, starting at 1 and folding in h*31 + e.hashCode();
            // elements with hashes 2 and 3 give (31+2)*31+3 = 1026.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override
    public final int indexOf(@CheckForNull Object obj) {
        int i = -1;
        // Null answers -1 without a scan, because the search calls obj.equals, which needs a
        // non-null obj.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            if (obj.equals(get(i2))) {
                i = i2;
                break;
            }
        }
        return i;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(@CheckForNull Object obj) {
        int i = -1;
        if (obj == null) {
            return -1;
        }
        // Scanning from the end makes the first hit the last occurrence.
        for (int i2 = size() - 1; i2 >= 0; i2--) {
            if (obj.equals(get(i2))) {
                i = i2;
                break;
            }
        }
        return i;
    }

    @Override
    @Deprecated
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] objArr, int i) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            // The target needs room from offset i onward, and the return value is the next free
            // offset; size 3 at offset 2 returns 5.
            objArr[i + i2] = get(i2);
        }
        return i + size;
    }

    @Override
    public ImmutableList subList(int i, int i2) {
        // The full range returns this list and an empty range returns EMPTY; for example, size 5
        // with (1, 3) yields a view starting at 1 with length 2.
        Preconditions.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 != 0) {
            return new ImmutableSubList(this, i, i3);
        }
        return RegularImmutableList.EMPTY;
    }

    @Override
    public final UnmodifiableListIterator listIterator(int i) {
        // The index is checked before the empty shortcut, so an empty list still checks its
        // argument.
        Preconditions.checkPositionIndex(i, size(), "index");
        return isEmpty() ? EMPTY_LIST_ITERATOR : new ListViewIterator(this, i);
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public static ImmutableList of() {
        return RegularImmutableList.EMPTY;
    }
}
