// Stand-in for the media engine's event flag set: a plain stand-in, not the real thing.
package o0;

/** The event flags of one delivered batch. */
public final class I_2 {
    private final int[] flags;

    public I_2(int... flags) {
        this.flags = flags;
    }

    /** Whether any of the given flags is in the batch. */
    public boolean a(int... wanted) {
        for (int flag : this.flags) {
            for (int w : wanted) {
                if (flag == w) {
                    return true;
                }
            }
        }
        return false;
    }
}
