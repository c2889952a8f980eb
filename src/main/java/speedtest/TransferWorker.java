package speedtest;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

/**
 * Kinds 0 and 1 show the rate-limit cooldown for download and upload. Any other kind is one of
 * four parallel workers that repeat requests until the phase stops or the test is cancelled.
 */
public final class TransferWorker implements Runnable {
    public final int kind;
    public final SpeedTestEngine owner;
    public final TransferPhase phase;

    public TransferWorker(SpeedTestEngine owner, TransferPhase phase, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.phase = phase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((SpeedTestActivity) this.owner.host).applyCooldown(this.phase.retryAfter, true);
                return;
            case 1:
                ((SpeedTestActivity) this.owner.host).applyCooldown(this.phase.retryAfter, false);
                return;
            default:
                SpeedTestEngine speedTestEngine = this.owner;
                TransferPhase transferPhase = this.phase;
                AtomicBoolean cancelled = speedTestEngine.cancelled;
                AtomicLong atomicLong = transferPhase.bytes;
                AtomicBoolean atomicBoolean = transferPhase.stopped;
                if (!transferPhase.download) {
                    // Each POST sends 2,000,000 bytes in 64 KiB writes. Bytes count as soon as
                    // they are written, before the server answers.
                    byte[] bArr = new byte[65536];
                    while (!atomicBoolean.get() && !cancelled.get()) {
                        HttpURLConnection httpURLConnection = null;
                        // Only a fully drained and closed response leaves the connection open for reuse.
                        boolean reusable = false;
                        try {
                            httpURLConnection = speedTestEngine.openConnection2(SpeedTestEngine.server() + "/__up");
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setDoOutput(true);
                            httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream");
                            int i = 2000000;
                            httpURLConnection.setFixedLengthStreamingMode(2000000);
                            OutputStream outputStream = httpURLConnection.getOutputStream();
                            while (i > 0 && !atomicBoolean.get()) {
                                int min = Math.min(65536, i);
                                outputStream.write(bArr, 0, min);
                                atomicLong.addAndGet(min);
                                i -= min;
                            }
                            // Stopping mid-body returns without closing the stream. The finally
                            // still disconnects, because reusable is false.
                            if (atomicBoolean.get()) {
                                return;
                            }
                            outputStream.close();
                            int responseCode = httpURLConnection.getResponseCode();
                            if (responseCode != 200) {
                                // Uploads pass size index -1, so a 429 or 403 stops the phase
                                // rather than falling back to a smaller size. The continue still
                                // runs the finally.
                                speedTestEngine.handleHttpError(transferPhase, httpURLConnection, responseCode, -1);
                                continue;
                            }
                            InputStream inputStream = httpURLConnection.getInputStream();
                            byte[] bArr2 = new byte[1024];
                            try {
                                while (inputStream.read(bArr2) != -1) {
                                    // drain the response body
                                }
                            } finally {
                                inputStream.close();
                            }
                            reusable = true;
                        } catch (IOException th) {
                            if (!atomicBoolean.get()) {
                                Log.w("CloudflareSpeedTest", "upload failed", th);
                            }
                            // Waits before retrying unless stopped, so a failing network is not
                            // retried in a tight loop.
                            speedTestEngine.pause(transferPhase);
                        } finally {
                            speedTestEngine.releaseConnection(httpURLConnection, reusable);
                        }
                    }
                    return;
                }
                byte[] bArr3 = new byte[65536];
                while (!atomicBoolean.get() && !cancelled.get()) {
                    // The size is reread for each request, so a fallback chosen by any worker
                    // applies to the next request.
                    int i2 = transferPhase.sizeIndex.get();
                    boolean z = false;
                    HttpURLConnection httpURLConnection2 = null;
                    try {
                        httpURLConnection2 = speedTestEngine.openConnection2(SpeedTestEngine.server() + "/__down?bytes=" + SpeedTestEngine.downloadSizes[i2]);
                        int responseCode2 = httpURLConnection2.getResponseCode();
                        if (responseCode2 != 200) {
                            speedTestEngine.handleHttpError(transferPhase, httpURLConnection2, responseCode2, i2);
                            // After a size fallback the retry comes at once, without a pause.
                            continue;
                        }
                        InputStream inputStream2 = httpURLConnection2.getInputStream();
                        while (true) {
                            if (atomicBoolean.get()) {
                                break;
                            }
                            int read = inputStream2.read(bArr3);
                            if (read == -1) {
                                break;
                            }
                            // Counted per read so the sampler sees progress in the middle of a
                            // response.
                            atomicLong.addAndGet(read);
                        }
                        // Only a fully read body is closed and kept for reuse. A stopped read is
                        // disconnected in the finally.
                        if (!atomicBoolean.get()) {
                            inputStream2.close();
                            z = true;
                        }
                    } catch (IOException th) {
                        if (!atomicBoolean.get()) {
                            Log.w("CloudflareSpeedTest", "download failed", th);
                        }
                        speedTestEngine.pause(transferPhase);
                    } finally {
                        speedTestEngine.releaseConnection(httpURLConnection2, z);
                    }
                }
                return;
        }
    }
}
