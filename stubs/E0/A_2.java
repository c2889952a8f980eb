// Stand-in for a listener event of the media engine's player: a plain stand-in, not the real
// thing.
package E0;

import java.util.function.Consumer;

/** Kind 0 (the only one used): tells a listener the new shuffle flag. */
public final class A_2 implements Consumer<o0.J_2> {
    public final int kind;
    public final boolean value;

    public A_2(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void accept(o0.J_2 listener) {
        listener.G(this.value);
    }
}
