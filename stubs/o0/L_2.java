// Stand-in for the media engine's player interface: a plain stand-in, not the real thing.
package o0;

/** A player that controls attach to. */
public interface L_2 {
    /** Registers a listener for the player's events. */
    void addListener(J_2 listener);
}
