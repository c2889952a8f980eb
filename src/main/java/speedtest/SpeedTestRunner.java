/*
 * Runs the test sequence, or shows its error screen. Kind 0 blocks through latency, download and
 * upload in order and sends every result to the UI through postToUi. Each step starts only if the
 * test has not been cancelled. Any other kind, posted by runLatencyTest when the warm-up fails,
 * calls showTestError on the host.
 */
package speedtest;

import java.util.concurrent.atomic.AtomicBoolean;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

public final class SpeedTestRunner implements Runnable {
    public final int kind;
    public final SpeedTestEngine owner;

    public SpeedTestRunner(SpeedTestEngine owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicBoolean cancelled = this.owner.cancelled;
                try {
                    if (this.owner.runLatencyTest()) {
                        TransferPhase downloadPhase = new TransferPhase(true);
                        double downloadMbps = this.owner.measureThroughput(downloadPhase);
                        if (!cancelled.get()) {
                            // A negative speed means the phase was rate limited before any data
                            // moved, so a cooldown is shown instead of a speed, and the upload
                            // still runs.
                            if (downloadMbps < 0.0d) {
                                this.owner.postToUi(new TransferWorker(this.owner, downloadPhase, 0));
                            } else {
                                this.owner.postToUi(new UiValueUpdater(this.owner, downloadMbps, 2));
                            }
                            TransferPhase uploadPhase = new TransferPhase(false);
                            double uploadMbps = this.owner.measureThroughput(uploadPhase);
                            if (!cancelled.get()) {
                                if (uploadMbps < 0.0d) {
                                    this.owner.postToUi(new TransferWorker(this.owner, uploadPhase, 1));
                                } else {
                                    this.owner.postToUi(new UiValueUpdater(this.owner, uploadMbps, 3));
                                }
                                // Posted only when both phases finished without a cancel.
                                this.owner.postToUi(new HostTask(3, this.owner.host));
                            }
                        }
                    }
                } catch (InterruptedException ignored) {
                } catch (Exception e) {
                    // Errors are shown only when the test was not cancelled, since cancelling
                    // makes requests fail on purpose.
                    if (!cancelled.get()) {
                        this.owner.postToUi(new HandlerTask(this.owner, 10, e));
                    }
                } finally {
                    // Drops any connection still tracked, whichever way the test ended.
                    this.owner.disconnectAll();
                }
                return;
            // Called on the main thread, where postToUi delivers this runnable.
            default:
                ((SpeedTestActivity) this.owner.host).showTestError();
                return;
        }
    }
}
