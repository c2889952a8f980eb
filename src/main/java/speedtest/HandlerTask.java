package speedtest;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

/**
 * A speed test step run on the UI thread. Kind 11 runs the posted action unless the test was
 * cancelled meanwhile; kind 10 ends a failed test.
 */
public final class HandlerTask implements Runnable {
    public final SpeedTestEngine engine;
    public final int kind;
    public final Object arg;

    public HandlerTask(SpeedTestEngine engine, int kind, Object arg) {
        this.engine = engine;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (this.kind == 10) {
            ((SpeedTestActivity) this.engine.host).showTestError();
            return;
        }
        if (!this.engine.cancelled.get()) {
            ((Runnable) this.arg).run();
        }
    }
}
