package speedtest;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

/**
 * Shows one value on the activity, posted through postToUi. Kind 0 is a live upload rate and any
 * unlisted kind a live download rate, and both also move the panel. Kind 1 is a ping sample. Kinds
 * 2 and 3 are the final download and upload rates, which set text only.
 */
public final class UiValueUpdater implements Runnable {
    public final int kind;
    public final SpeedTestEngine owner;
    public final double value;

    public UiValueUpdater(SpeedTestEngine paramSpeedTestEngine, double paramDouble, int paramInt) {
        this.kind = paramInt;
        this.owner = paramSpeedTestEngine;
        this.value = paramDouble;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) this.owner.host;
                speedTestActivity.uploadValue.setText(speedTestActivity.speedFormat.format(this.value) + " Mbps");
                speedTestActivity.uploadPanel.setValue(this.value);
                return;
            case 1:
                SpeedTestActivity speedTestActivity2 = (SpeedTestActivity) this.owner.host;
                speedTestActivity2.statusText.setText(speedTestActivity2.speedFormat.format(this.value) + " ms");
                speedTestActivity2.pingPanel.setValue(this.value);
                return;
            case 2:
                SpeedTestActivity speedTestActivity3 = (SpeedTestActivity) this.owner.host;
                speedTestActivity3.downloadValue.setText(speedTestActivity3.speedFormat.format(this.value) + " Mbps");
                return;
            case 3:
                SpeedTestActivity speedTestActivity4 = (SpeedTestActivity) this.owner.host;
                speedTestActivity4.uploadValue.setText(speedTestActivity4.speedFormat.format(this.value) + " Mbps");
                return;
            default:
                SpeedTestActivity speedTestActivity5 = (SpeedTestActivity) this.owner.host;
                speedTestActivity5.downloadValue.setText(speedTestActivity5.speedFormat.format(this.value) + " Mbps");
                speedTestActivity5.downloadPanel.setValue(this.value);
                return;
        }
    }
}
