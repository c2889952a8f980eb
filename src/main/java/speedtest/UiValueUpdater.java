/*
 * Applies one number to the host's views on the main thread, chosen by kind. Kind 0 is a live
 * upload value and kind 4 a live download value, both also moving their panel. Kind 1 is a single
 * ping sample, with its panel. Kinds 2 and 3 set only the final download and upload text, so each
 * panel keeps its last live reading.
 */
package speedtest;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

public final class UiValueUpdater implements Runnable {
    public final int kind;
    public final SpeedTestEngine owner;
    public final double value;

    public UiValueUpdater(SpeedTestEngine owner, double value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SpeedTestActivity activity = (SpeedTestActivity) this.owner.host;
                activity.uploadValue.setText(activity.speedFormat.format(this.value) + " Mbps");
                activity.uploadPanel.setValue(this.value);
                return;
            }
            case 1: {
                SpeedTestActivity activity = (SpeedTestActivity) this.owner.host;
                activity.statusText.setText(activity.speedFormat.format(this.value) + " ms");
                activity.pingPanel.setValue(this.value);
                return;
            }
            case 2: {
                SpeedTestActivity activity = (SpeedTestActivity) this.owner.host;
                activity.downloadValue.setText(activity.speedFormat.format(this.value) + " Mbps");
                return;
            }
            case 3: {
                SpeedTestActivity activity = (SpeedTestActivity) this.owner.host;
                activity.uploadValue.setText(activity.speedFormat.format(this.value) + " Mbps");
                return;
            }
            // Any kind not listed lands here; measureThroughput uses 4.
            default: {
                SpeedTestActivity activity = (SpeedTestActivity) this.owner.host;
                activity.downloadValue.setText(activity.speedFormat.format(this.value) + " Mbps");
                activity.downloadPanel.setValue(this.value);
                return;
            }
        }
    }
}
