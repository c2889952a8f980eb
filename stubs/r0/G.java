// Stand-in for the media engine's utility class: a plain stand-in, not the real thing.
package r0;

public final class G {
    private G() {
    }

    /**
     * Whether a play/pause button offers play: the player is not set to play, is idle or ended, or
     * its playback is suppressed and playIfSuppressed is set.
     */
    public static boolean d0(o0.L_2 player, boolean playIfSuppressed) {
        E0.K_2 p = (E0.K_2) player;
        return !p.playWhenReady || p.Q() == 1 || p.Q() == 4 || (playIfSuppressed && p.suppressionReason != 0);
    }

    /** The play button's action: plays when command 1 is available. */
    public static void J(o0.L_2 player) {
        E0.K_2 p = (E0.K_2) player;
        if (p.k(1)) {
            p.play();
        }
    }
}
