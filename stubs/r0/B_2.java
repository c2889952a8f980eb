// Stand-in for the media engine's handler wrapper: a plain stand-in, not the real thing.
package r0;

import android.os.Handler;

public final class B_2 {
    public final Handler a;

    public B_2(Handler a) {
        this.a = a;
    }

    /** A holder for one message to send. */
    public static A_2 c() {
        return new A_2();
    }
}
