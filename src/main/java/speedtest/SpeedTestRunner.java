package speedtest;

import java.util.concurrent.atomic.AtomicBoolean;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

/**
 * Kind 0 runs the whole test off the UI thread: latency, then download, then upload. Any other
 * kind shows the test error.
 */
public final class SpeedTestRunner implements Runnable {
    public final int kind;
    public final SpeedTestEngine owner;

    public SpeedTestRunner(SpeedTestEngine owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicBoolean atomicBoolean = this.owner.cancelled;
                try {
                    // False means the latency step failed or the test was cancelled, so throughput
                    // is skipped.
                    if (this.owner.runLatencyTest()) {
                        TransferPhase downloadPhase = new TransferPhase(true);
                        SpeedTestEngine speedTestEngine = this.owner;
                        double measureThroughput = speedTestEngine.measureThroughput(downloadPhase);
                        // Nothing is posted after cancellation. A negative result means
                        // rate-limited with zero bytes, so the cooldown is shown instead of a
                        // speed.
                        if (!atomicBoolean.get()) {
                            if (measureThroughput < 0.0d) {
                                speedTestEngine.postToUi(new TransferWorker(speedTestEngine, downloadPhase, 0));
                            } else {
                                speedTestEngine.postToUi(new UiValueUpdater(speedTestEngine, measureThroughput, 2));
                            }
                            TransferPhase transferPhase = new TransferPhase(false);
                            double measureThroughput2 = speedTestEngine.measureThroughput(transferPhase);
                            if (!atomicBoolean.get()) {
                                if (measureThroughput2 < 0.0d) {
                                    speedTestEngine.postToUi(new TransferWorker(speedTestEngine, transferPhase, 1));
                                } else {
                                    speedTestEngine.postToUi(new UiValueUpdater(speedTestEngine, measureThroughput2, 3));
                                }
                                speedTestEngine.postToUi(new HostTask(3, speedTestEngine.host));
                            }
                        }
                    }
                } catch (InterruptedException unused) {
                } catch (Exception e) {
                    // Interruption ends silently; other failures reach the UI only while not
                    // cancelled.
                    if (!atomicBoolean.get()) {
                        this.owner.postToUi(new HandlerTask(this.owner, 10, e));
                    }
                } finally {
                    // Runs on every exit, closing any connection a phase left open.
                    this.owner.disconnectAll();
                }
                return;
            default:
                ((SpeedTestActivity) this.owner.host).showTestError();
                return;
        }
    }
}
