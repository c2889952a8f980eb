/*
 * Does one of two jobs, chosen by kind. Kinds 0 and 1 run on the main thread after a rate-limited
 * phase and pass that phase's Retry-After seconds to applyCooldown for download or upload. Any
 * other kind is one of the four pool workers started by SpeedTestEngine.measureThroughput. It
 * loops on POST uploads or GET downloads, adding each chunk to phase.bytes, until the phase stops
 * or the test is cancelled. Non-200 responses go to handleHttpError, and I/O failures get a pause
 * before the next attempt.
 */
package speedtest;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

public final class TransferWorker implements Runnable {
    public final int kind;
    public final SpeedTestEngine owner;
    public final TransferPhase phase;

    public TransferWorker(SpeedTestEngine owner, TransferPhase phase, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.phase = phase;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SpeedTestActivity) this.owner.host).applyCooldown(this.phase.retryAfter, true);
                return;
            case 1:
                ((SpeedTestActivity) this.owner.host).applyCooldown(this.phase.retryAfter, false);
                return;
            default:
                AtomicBoolean cancelled = owner.cancelled;
                AtomicLong bytes = phase.bytes;
                AtomicBoolean stopped = phase.stopped;
                if (!phase.download) {
                    // One zero-filled 64 KiB buffer is reused for every upload write.
                    byte[] payload = new byte[65536];
                    while (!stopped.get() && !cancelled.get()) {
                        HttpURLConnection connection = null;
                        // Only a fully drained and closed response leaves the connection open for reuse.
                        boolean reusable = false;
                        try {
                            connection = owner.openConnection(SpeedTestEngine.server() + "/__up");
                            connection.setRequestMethod("POST");
                            connection.setDoOutput(true);
                            connection.setRequestProperty("Content-Type", "application/octet-stream");
                            int remaining = 2000000;
                            // Fixed-length mode streams the body instead of buffering it whole.
                            // 2,000,000 bytes go as 30 writes of 65,536 (1,966,080) plus a final
                            // 33,920.
                            connection.setFixedLengthStreamingMode(2000000);
                            OutputStream outputStream = connection.getOutputStream();
                            while (remaining > 0 && !stopped.get()) {
                                int chunk = Math.min(65536, remaining);
                                outputStream.write(payload, 0, chunk);
                                // Counted per chunk, so the sampling thread sees progress within a
                                // single request.
                                bytes.addAndGet(chunk);
                                remaining -= chunk;
                            }
                            if (stopped.get()) {
                                // A stop in mid-body ends the worker; the finally block still
                                // disconnects the half-sent connection.
                                return;
                            }
                            outputStream.close();
                            int responseCode = connection.getResponseCode();
                            if (responseCode != 200) {
                                // Passing -1 means a 429 or 403 stops the upload phase rather than
                                // changing size; continue still runs the finally block, and the
                                // loop then exits if the phase stopped.
                                owner.handleHttpError(phase, connection, responseCode, -1);
                                continue;
                            }
                            InputStream input = connection.getInputStream();
                            byte[] buffer = new byte[1024];
                            try {
                                while (input.read(buffer) != -1) {
                                    // drain the response body
                                }
                            } finally {
                                input.close();
                            }
                            reusable = true;
                        } catch (IOException e) {
                            // Failures after a stop are expected, because disconnectAll breaks
                            // reads on purpose, so they are not logged.
                            if (!stopped.get()) {
                                Log.w("CloudflareSpeedTest", "upload failed", e);
                            }
                            owner.pause(phase);
                        } finally {
                            owner.releaseConnection(connection, reusable);
                        }
                    }
                    return;
                }
                byte[] buffer = new byte[65536];
                while (!stopped.get() && !cancelled.get()) {
                    // Read for each request, so a size switch made by any worker applies to every
                    // worker's next download, e.g. 0 gives 5,000,000 bytes and 1 gives 2,000,000.
                    int sizeIndex = phase.sizeIndex.get();
                    boolean reusable = false;
                    HttpURLConnection connection = null;
                    try {
                        connection = owner.openConnection(SpeedTestEngine.server() + "/__down?bytes=" + SpeedTestEngine.downloadSizes[sizeIndex]);
                        int responseCode = connection.getResponseCode();
                        if (responseCode != 200) {
                            owner.handleHttpError(phase, connection, responseCode, sizeIndex);
                            continue;
                        }
                        InputStream input = connection.getInputStream();
                        while (true) {
                            // Checking stopped before each read lets the worker leave mid-body
                            // instead of finishing a 5,000,000-byte download.
                            if (stopped.get()) {
                                break;
                            }
                            int read = input.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            bytes.addAndGet(read);
                        }
                        // A body left partly read after a stop is not closed and stays
                        // non-reusable, so releaseConnection disconnects it.
                        if (!stopped.get()) {
                            input.close();
                            reusable = true;
                        }
                    } catch (IOException e) {
                        if (!stopped.get()) {
                            Log.w("CloudflareSpeedTest", "download failed", e);
                        }
                        // The pause is skipped when the phase is already stopped, so shutdown is
                        // not delayed.
                        owner.pause(phase);
                    } finally {
                        owner.releaseConnection(connection, reusable);
                    }
                }
                return;
        }
    }
}
