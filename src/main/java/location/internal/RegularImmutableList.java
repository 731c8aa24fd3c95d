/*
 * A list backed by an array of which only the first arraySize slots belong to the list. It is
 * never a partial view, and its range always runs from 0 to arraySize.
 */
package location.internal;

public final class RegularImmutableList extends ImmutableList {
    public static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    public final transient Object[] array;
    public final transient int arraySize;

    public RegularImmutableList(Object[] objArr, int i) {
        this.array = objArr;
        this.arraySize = i;
    }

    @Override
    public final int copyInto(Object[] objArr, int i) {
        // One arraycopy moves only the counted slots; size 3 copied to offset 4 fills slots 4 to 6
        // and returns 7.
        System.arraycopy(this.array, 0, objArr, i, this.arraySize);
        return i + this.arraySize;
    }

    @Override
    public final Object get(int i) {
        // The bound is arraySize, not array.length, so slots past the size can't be reached.
        Preconditions.checkElementIndex(i, this.arraySize, "index");
        Object obj = this.array[i];
        // Dereferencing the element makes a null slot throw NullPointerException here instead of
        // being returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int getEndIndex() {
        return this.arraySize;
    }

    @Override
    public final int getStartIndex() {
        return 0;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int size() {
        return this.arraySize;
    }

    @Override
    public final Object[] getBackingArray() {
        return this.array;
    }
}
