// Stand-in for the media engine's track selection override: a plain stand-in, not the real thing.
package o0;

import com.google.common.collect.ImmutableList;

/** Picks the given track indices of a group instead of the player's own choice. */
public final class U_2 {
    public final T_2 group;
    public final ImmutableList<Integer> indices;

    public U_2(T_2 group, ImmutableList<Integer> indices) {
        this.group = group;
        this.indices = indices;
    }
}
