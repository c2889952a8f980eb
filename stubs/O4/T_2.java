// Stand-in for the collection library's immutable list: a plain stand-in, not the real thing.
package O4;

import java.util.AbstractList;
import java.util.List;

/** A list that cannot be changed. */
public final class T_2<E> extends AbstractList<E> {
    private final List<E> items;

    T_2(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
