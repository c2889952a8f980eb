// Stand-in for an animation callback of the UI library: a plain stand-in, not the real thing.
package P;

/** Told when an animation ends (a), is cancelled (b) or starts (c). */
public interface N_2 {
    void a();

    void b();

    void c();
}
