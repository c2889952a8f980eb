package speedtest;

import pe.hf.trxtwo.R;
import pe.hf.trxtwo.speedtest.SpeedTestActivity;

/**
 * Kind 3 ends a finished test: the button is enabled again, showing the cooldown's wait message
 * when one was set, else try_again.
 */
public final class HostTask implements Runnable {
    public final int kind;
    public final SpeedTestHost host;

    public HostTask(int kind, SpeedTestHost host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        SpeedTestActivity activity = (SpeedTestActivity) this.host;
        activity.speedTester = null;
        String text = activity.waitMessage;
        activity.enableButton(text != null ? text : activity.getString(R.string.try_again));
    }
}
