/*
 * An Iterator base whose remove always throws UnsupportedOperationException.
 */
package location.internal;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
