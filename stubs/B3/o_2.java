// Stand-in for the media engine's base player: a plain stand-in, not the real thing.
package B3;

/** The player calls the controls make on any player. */
public abstract class o_2 implements o0.L_2 {
    /** Whether the command is available now. */
    public abstract boolean k(int command);

    /** Moves to the next item. */
    public abstract void u();

    /** Moves to the previous item. */
    public abstract void w();

    /** Moves the position by offsetMs. */
    public abstract void v(int command, long offsetMs);

    /** Pauses. */
    public abstract void q();
}
