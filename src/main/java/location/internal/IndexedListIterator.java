/*
 * Bidirectional iterator over indexes 0 to size-1 with a cursor that sits between elements. next
 * and previous move the cursor, and subclasses map an index to an element through getElement.
 */
package location.internal;

import java.util.NoSuchElementException;

/**
 * An iterator over an indexed collection.
 */
public abstract class IndexedListIterator extends UnmodifiableListIterator {

    /**
     * The number of elements in the collection.
     */
    public final int size;

    /**
     * The current position in the collection.
     */
    public int position;

    public abstract Object getElement(int index);

    public IndexedListIterator(int size, int position) {
        // The starting position is checked against size before any field is set, so a rejected
        // position leaves no half-built iterator.
        Preconditions.checkPositionIndex(position, size, "index");
        this.size = size;
        this.position = position;
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the cursor, then moves right. Example: at position
        // 2, next() returns element 2 and leaves position 3.
        return getElement(position++);
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement moves left first, so next() followed by previous() returns the same
        // element. Example: from position 3, previous() returns element 2.
        return getElement(--position);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
