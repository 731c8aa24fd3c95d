/*
 * Base for read-only collections. Each mutating Collection method is final and throws
 * UnsupportedOperationException, so subclasses supply only size, iteration and the array helpers.
 * iterator() returns createIterator(). toArray either copies a range straight out of a backing
 * array, using getBackingArray, getStartIndex and getEndIndex, or fills an array through copyInto.
 * ImmutableSubList overrides these helpers to point into its parent.
 */
package location.internal;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * An immutable collection; every mutating method throws {@link UnsupportedOperationException}.
 */
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    /**
     * Subclasses implement this; iterator() returns it, so iteration can never remove elements.
     */
    public abstract UnmodifiableIterator createIterator();

    @Override
    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public ImmutableList asList() {
        throw null;
    }

    int copyInto(Object[] dst, int offset) {
        throw null;
    }

    int getStartIndex() {
        throw null;
    }

    int getEndIndex() {
        throw null;
    }

    @CheckForNull
    Object[] getBackingArray() {
        throw null;
    }

    /**
     * Reports whether this collection is a view into a larger one; ImmutableSubList answers true.
     */
    abstract boolean isPartialView();

    @Override
    public Iterator iterator() {
        return createIterator();
    }

    /**
     * Shared zero-length array used as a type template; toArray() passes it so a non-empty
     * collection always gets a fresh Object[].
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        Objects.requireNonNull(other);
        int size = size();
        // A too-small array is never filled. Example: size 3, other of length 0 gives a new array
        // of other's component type holding the 3 elements.
        if (other.length < size) {
            // When a backing array exists, the range from getStartIndex to getEndIndex is copied
            // in one step, typed like other.
            Object[] internal = getBackingArray();
            if (internal != null) {
                return Arrays.copyOfRange(
                        internal, getStartIndex(), getEndIndex(), other.getClass());
            }
            other = (Object[]) Array.newInstance(other.getClass().getComponentType(), size);
        } else if (other.length > size) {
            other[size] = null;
        }
        copyInto(other, 0);
        return other;
    }
}
