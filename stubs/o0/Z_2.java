// Stand-in for the media engine's current tracks: a plain stand-in, not the real thing.
package o0;

import java.util.List;

/** The player's current track groups. */
public final class Z_2 {
    public final List<TracksGroup> groups;

    public Z_2(List<TracksGroup> groups) {
        this.groups = groups;
    }
}
