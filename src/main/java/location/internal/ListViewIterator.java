package location.internal;

/**
 * An {@code IndexedListIterator} that steps through items from an {@link
 *  ImmutableList}.
 */
public final class ListViewIterator extends IndexedListIterator {

    public final ImmutableList list;

    public ListViewIterator(ImmutableList list, int position) {
        // Size is read once here and fixes the iterator's bounds.
        super(list.size(), position);
        this.list = list;
    }

    @Override
    public final Object getElement(int index) {
        return list.get(index);
    }
}
