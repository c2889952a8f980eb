// Stand-in for a string-building helper of the support library: a plain stand-in, not the real thing.
package android.support.v4.media;

public final class a_2 {
    private a_2() {
    }

    /** A builder holding prefix, the number and suffix. */
    public static StringBuilder n(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
