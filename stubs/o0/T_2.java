// Stand-in for the media engine's track group: a plain stand-in, not the real thing.
package o0;

/** Tracks of one type (`c`: 1 audio, 3 text) from one source, by name. */
public final class T_2 {
    public final int c;
    public final String[] names;

    public T_2(int c, String... names) {
        this.c = c;
        this.names = names;
    }
}
