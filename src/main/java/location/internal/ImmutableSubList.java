/*
 * Read-only window of length elements of another ImmutableList, starting at offset. Reads, nested
 * sublists and array bounds all translate through offset to the parent, so no elements are copied.
 */
package location.internal;

import javax.annotation.CheckForNull;

/**
 * A view of a range of another ImmutableList.
 */
public final class ImmutableSubList extends ImmutableList {

    public final ImmutableList list;
    public final transient int offset;
    public final transient int length;

    @Override
    public final Object get(int index) {
        // The index is checked against this view's length, not the parent's size. Example: offset
        // 2, length 3, get(1) reads list.get(3), while get(3) fails the check.
        Preconditions.checkElementIndex(index, length, "index");
        return list.get(index + offset);
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions.checkPositionIndexes(fromIndex, toIndex, length);
        ImmutableList list = this.list;
        int offset = this.offset;
        // Nested sublists go to the parent with shifted bounds, so views do not stack. Example:
        // offset 2, subList(0, 2) becomes list.subList(2, 4).
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    public ImmutableSubList(ImmutableList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int getEndIndex() {
        // Absolute end in the shared backing array. Example: parent start 0, offset 2, length 3
        // gives 5.
        return list.getStartIndex() + offset + length;
    }

    @Override
    public final int getStartIndex() {
        return list.getStartIndex() + offset;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    @CheckForNull
    public final Object[] getBackingArray() {
        return list.getBackingArray();
    }

    @Override
    public final int size() {
        return length;
    }
}
