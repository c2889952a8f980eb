// Stand-in for the media engine's group entry of the player's tracks: a plain stand-in, not the
// real thing.
package o0;

/** One group of the player's current tracks (`b`: the track group). */
public final class TracksGroup {
    public final T_2 b;

    public TracksGroup(T_2 b) {
        this.b = b;
    }
}
