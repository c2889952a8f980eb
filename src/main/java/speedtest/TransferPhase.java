/*
 * State shared by one throughput phase's sampling thread and its four workers: byte counter, stop
 * flag, download size choice and rate-limit details.
 */
package speedtest;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class TransferPhase {
    public final AtomicLong bytes = new AtomicLong();
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    public final boolean download;
    /** Index into {@link SpeedTestEngine#downloadSizes}; only meaningful when {@link #download} is true. */
    public final AtomicInteger sizeIndex = new AtomicInteger(0);
    public volatile boolean rateLimited = false;
    /**
     * Seconds from Retry-After, or -1; passed to applyCooldown.
     */
    public volatile int retryAfter = -1;

    public TransferPhase(boolean download) {
        this.download = download;
    }
}
