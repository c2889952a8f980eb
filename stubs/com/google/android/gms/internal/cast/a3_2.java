// Stand-in for a list helper of the cast library: a plain stand-in, not the real thing.
package com.google.android.gms.internal.cast;

import java.util.List;

public final class a3_2 {
    private a3_2() {
    }

    /** The n-th entry from the end of the list (1 is the last). */
    public static Object i(int n, List<?> list) {
        return list.get(list.size() - n);
    }
}
