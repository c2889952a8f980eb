/*
 * Shows the final latency once all ping probes are done. It puts the median in statusText,
 * replacing the last per-sample value that UiValueUpdater kind 1 wrote there. It then sets the
 * action button to the host's status text followed by the formatted jitter. It touches views, so
 * it is only handed to SpeedTestEngine.postToUi.
 */
package speedtest;

import pe.hf.trxtwo.R;
import pe.hf.trxtwo.speedtest.SpeedTestActivity;

public final class LatencyUpdater implements Runnable {
    public final SpeedTestEngine owner;
    public final double latency;
    public final double jitter;

    public LatencyUpdater(SpeedTestEngine owner, double latency, double jitter) {
        this.owner = owner;
        this.latency = latency;
        this.jitter = jitter;
    }

    @Override
    public final void run() {
        SpeedTestActivity speedTestActivity = (SpeedTestActivity) this.owner.host;
        speedTestActivity.statusText.setText(speedTestActivity.speedFormat.format(this.latency) + " ms");
        speedTestActivity.actionButton.setText(speedTestActivity.status + "  •  " + speedTestActivity.getString(R.string.speed_test_ping_jitter_format, speedTestActivity.speedFormat.format(this.jitter)));
    }
}
