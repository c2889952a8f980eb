// Stand-in for the collection library's immutable collection: a plain stand-in, not the real
// thing.
package O4;

import java.util.List;

public final class C_2 {
    private C_2() {
    }

    /** A one-element list. */
    public static <E> T_2<E> v(E item) {
        return new T_2<>(List.of(item));
    }
}
