// Stand-in for the media engine's playback side: a plain stand-in, not the real thing.
package E0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Takes the messages the player sends through `z`; message 12 sets the shuffle flag. */
public final class InternalPlayer implements Handler.Callback {
    public final r0.B_2 z = new r0.B_2(new Handler(Looper.getMainLooper(), this));
    public boolean shuffle;

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 12) {
            this.shuffle = message.arg1 != 0;
        }
        return true;
    }
}
