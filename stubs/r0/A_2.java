// Stand-in for the media engine's handler message holder: a plain stand-in, not the real thing.
package r0;

import android.os.Message;

public final class A_2 {
    public Message a;

    /** Sends the message to its handler. */
    public void b() {
        this.a.sendToTarget();
    }
}
