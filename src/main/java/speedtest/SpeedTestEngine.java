/*
 * Runs a network speed test against an HTTP speed server: a series of latency probes, then one
 * download and one upload throughput phase. SpeedTestRunner calls runLatencyTest and then
 * measureThroughput once per phase. measureThroughput starts four TransferWorker threads that
 * share one TransferPhase and use openConnection, handleHttpError, pause and releaseConnection.
 * Every opened connection stays in connections until it is released, so disconnectAll can break
 * blocked reads when a phase ends. The cancelled flag is checked before each new connection and on
 * each loop round, and all view updates are posted to the main thread through postToUi.
 */
package speedtest;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeedTestEngine {
    public final SpeedTestHost host;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Once true, openConnection refuses new connections and the latency, sampling and worker loops
     * all exit on their next check.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Pool of the running throughput phase, or null between phases; volatile so a read from
     * another thread sees the current value.
     */
    public volatile ExecutorService executor;
    public Thread thread;

    /** Tracks in-flight connections so disconnectAll() can disconnect() them to unblock I/O reads. */
    public final Set<HttpURLConnection> connections =
            Collections.newSetFromMap(new ConcurrentHashMap<HttpURLConnection, Boolean>());

    public SpeedTestEngine(SpeedTestHost host) {
        this.host = host;
    }

    /** The speed server: the system property "speedtest.server" when set, else Cloudflare's. */
    public static String server() {
        return System.getProperty("speedtest.server", "https://speed.cloudflare.com");
    }

    /**
     * Captures digits and dots after "dur=", so a malformed value such as "1.2.3" still matches
     * and is then dropped by the parse catch.
     */
    public static final Pattern SERVER_TIMING_PATTERN = Pattern.compile("dur=([0-9.]+)");

    public static double calculateMbps(long bytes, long durationMs) {
        // Zero or negative input gives 0 instead of dividing by zero, as on a first tick before
        // any bytes arrive.
        if (bytes <= 0L || durationMs <= 0L) return 0.0;
        // Bits over seconds, in millions; e.g. 5,000,000 bytes in 2,000 ms is 40,000,000 bits / 2
        // s = 20 Mbps.
        return (bytes * 8.0 / (durationMs / 1000.0)) / 1_000_000.0;
    }

    /**
     * Returns the largest dur value found in Server-Timing headers (e.g. {@code dur=12.5}).
     * Returns 0 if no valid dur value is found.
     */
    public static double parseServerTiming(HttpURLConnection connection) {
        Map<String, List<String>> headers = connection.getHeaderFields();
        if (headers == null) return 0.0;
        double serverTimeMs = 0.0;
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            // HttpURLConnection files the status line under a null key; header names are matched
            // case-insensitively, as HTTP treats them.
            if (entry.getKey() == null || !entry.getKey().equalsIgnoreCase("server-timing")) continue;
            for (String value : entry.getValue()) {
                Matcher matcher = SERVER_TIMING_PATTERN.matcher(value);
                // A value may hold several metrics; the largest wins, e.g. "a;dur=3, b;dur=12.5"
                // gives 12.5.
                while (matcher.find()) {
                    try {
                        serverTimeMs = Math.max(serverTimeMs, Double.parseDouble(matcher.group(1)));
                    } catch (NumberFormatException ignored) {}
                }
            }
        }
        return serverTimeMs;
    }

    /** Disconnects all tracked connections, waking any threads blocked on I/O. */
    public final void disconnectAll() {
        // The set is backed by a ConcurrentHashMap, so workers adding or removing connections
        // during this loop cause no ConcurrentModificationException.
        for (HttpURLConnection conn : connections) {
            try {
                // Disconnecting makes a read blocked on this connection fail with IOException, and
                // the worker then sees the stopped phase and exits.
                conn.disconnect();
            } catch (Exception ignored) {
            }
        }
        connections.clear();
    }

    /** Waits briefly before the next attempt unless the phase or the test was stopped. */
    public final void pause(TransferPhase phase) {
        AtomicBoolean stopped = phase.stopped;
        // Skipping the sleep once the phase or test is stopped lets workers leave their loops at
        // once.
        if (!stopped.get() && !cancelled.get()) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // An interrupt, as sent by shutdownNow, restores the interrupt flag and stops the
                // phase so the worker loop ends.
                Thread.currentThread().interrupt();
                stopped.set(true);
            }
        }
    }

    public final void handleHttpError(TransferPhase phase, HttpURLConnection connection, int responseCode, int sizeIndex) {
        String direction = phase.download ? "download" : "upload";
        // Any other non-200 code is logged and followed by a 500 ms back-off; the worker then
        // retries on its next loop round with the same size.
        if (responseCode != 429 && responseCode != 403) {
            Log.w("CloudflareSpeedTest", direction + " HTTP " + responseCode);
            pause(phase);
            return;
        }
        String retryAfterHeader = connection.getHeaderField("Retry-After");
        int retryAfter = -1;
        if (retryAfterHeader != null) {
            try {
                // Only a whole number of seconds parses; an HTTP-date or a missing header leaves
                // -1.
                retryAfter = Integer.parseInt(retryAfterHeader.trim());
            } catch (NumberFormatException ignored) {}
        }
        // Downloads fall back to a smaller payload before giving up on the phase.
        if (phase.download && sizeIndex >= 0 && sizeIndex < 2) {
            AtomicInteger currentIndex = phase.sizeIndex;
            int nextIndex = sizeIndex + 1;
            // Several workers can fail at the same index; only the first advances it. E.g. two
            // workers fail at 0: one moves it to 1 and the other's compare fails, so the size is
            // not skipped twice. No pause follows a switch.
            if (currentIndex.compareAndSet(sizeIndex, nextIndex)) {
                Log.w("CloudflareSpeedTest", "download HTTP " + responseCode + " for " + downloadSizes[sizeIndex]
                        + " bytes; switching to " + downloadSizes[nextIndex]);
            }
            return;
        }
        // Logs once per phase, because later workers find rateLimited already set.
        if (!phase.rateLimited) {
            Log.w("CloudflareSpeedTest", direction + " HTTP " + responseCode + " (Retry-After=" + retryAfter + "s); stopping phase");
        }
        // These are written before stopped is set, so a thread that sees the phase stopped also
        // sees these values.
        phase.retryAfter = retryAfter;
        phase.rateLimited = true;
        phase.stopped.set(true);
    }

    public final HttpURLConnection openConnection(String url) throws IOException {
        if (cancelled.get()) {
            // Throwing here sends a cancelled worker or probe through its usual IOException path
            // instead of starting a new request.
            throw new IOException("cancelled");
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The 5 s limits bound both the connect and each blocking read.
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setUseCaches(false);
        // Asks for an uncompressed body, so the counted bytes match the payload sizes requested.
        connection.setRequestProperty("Accept-Encoding", "identity");
        // Tracked before being returned, so disconnectAll can reach every connection until
        // releaseConnection is called.
        connections.add(connection);
        return connection;
    }

    public final void postToUi(Runnable action) {
        // All view updates go through here, wrapped in HandlerTask kind 11 and run on the main
        // thread.
        handler.post(new HandlerTask(this, 11, action));
    }

    public final void releaseConnection(HttpURLConnection connection, boolean keepAlive) {
        if (connection == null) {
            return;
        }
        // Untracked first so disconnectAll no longer touches it; keepAlive is passed as true only
        // after the body was fully read and closed, which lets HttpURLConnection reuse the socket.
        connections.remove(connection);
        if (!keepAlive) {
            connection.disconnect();
        }
    }

    /**
     * Download body sizes in bytes, largest first; TransferPhase.sizeIndex picks the current one
     * and only moves toward smaller sizes.
     */
    public static final int[] downloadSizes = {5_000_000, 2_000_000, 1_000_000};

    public final LatencyResult measureLatency() throws IOException {
        // An empty body keeps the timing close to the network round trip plus the server's own
        // time.
        HttpURLConnection connection =
                openConnection(server() + "/__down?bytes=0");
        boolean drained = false;
        try {
            // getResponseCode sends the request and waits for the headers, so the span also covers
            // a fresh connect when no pooled connection is available.
            long requestStartedAt = System.nanoTime();
            int responseCode = connection.getResponseCode();
            long responseTime = System.nanoTime() - requestStartedAt;
            if (responseCode != 200) throw new IOException("HTTP " + responseCode);

            InputStream input = connection.getInputStream();
            byte[] buffer = new byte[1024];
            try {
                while (input.read(buffer) != -1) {
                    // drain to allow connection reuse
                }
            } finally {
                input.close();
            }
            drained = true;

            double totalMs = responseTime / 1_000_000.0;
            double serverTimeMs = parseServerTiming(connection);
            LatencyResult result = new LatencyResult();
            // Server time is taken off the round trip, e.g. 40 ms total minus dur=15 gives 25 ms;
            // if dur is as large as the total, the floor of 0.1 ms keeps the ping positive.
            result.pingMs = Math.max(totalMs - serverTimeMs, 0.1);
            // Any of these headers may be absent and come back null; runLatencyTest substitutes
            // defaults.
            result.colo = connection.getHeaderField("colo");
            result.city = connection.getHeaderField("city");
            result.country = connection.getHeaderField("country");
            return result;
        } finally {
            // Untracked, and disconnected unless drained, so only a drained connection is reused.
            releaseConnection(connection, drained);
        }
    }

    public final boolean runLatencyTest() throws InterruptedException {
        try {
            // The first probe is a warm-up: it supplies only the server location, its ping is not
            // sampled, and its drained connection can be reused by the probes that follow.
            LatencyResult result = measureLatency();
            String colo = result.colo == null ? "?" : result.colo;
            String city = result.city != null ? result.city : "";
            String country = result.country != null ? result.country : "";
            postToUi(new ServerInfoUpdater(this, colo, city, country, 1));
        } catch (IOException e) {
            Log.w("CloudflareSpeedTest", "latency warm-up failed", e);
            if (!cancelled.get()) {
                // SpeedTestRunner kind 1 shows the test error on the main thread; it is skipped
                // when the failure came from cancelling.
                postToUi(new SpeedTestRunner(this, 1));
            }
            return false;
        }
        ArrayList<Double> samples = new ArrayList<>();
        // Up to ten probes, 50 ms apart; a failed probe is skipped, so there may be fewer than ten
        // samples or none.
        for (int i = 0; i < 10 && !cancelled.get(); i++) {
            try {
                double pingMs = measureLatency().pingMs;
                samples.add(pingMs);
                postToUi(new UiValueUpdater(this, pingMs, 1));
            } catch (IOException ignored) {}
            Thread.sleep(50L);
        }
        if (cancelled.get()) {
            return false;
        }
        double median = 0.0;
        double diffSum = 0.0;
        for (int i = 1; i < samples.size(); i++) {
            diffSum += Math.abs(samples.get(i) - samples.get(i - 1));
        }
        // Jitter is the mean difference between consecutive samples.
        double jitter = samples.size() > 1 ? diffSum / (samples.size() - 1) : diffSum;
        if (!samples.isEmpty()) {
            ArrayList<Double> sorted = new ArrayList<>(samples);
            Collections.sort(sorted);
            // E.g. sorted 10, 11, 12, 30: middle is 2, so the median is (12 + 11) / 2 = 11.5; with
            // no samples it stays 0.
            int middle = sorted.size() / 2;
            if (sorted.size() % 2 == 0) {
                double lower = sorted.get(middle - 1);
                median = (sorted.get(middle) + lower) / 2.0;
            } else {
                median = sorted.get(middle);
            }
        }
        postToUi(new LatencyUpdater(this, median, jitter));
        return true;
    }

    public final double measureThroughput(TransferPhase phase) throws InterruptedException {
        // A new four-thread pool per phase, one thread for each TransferWorker started below.
        ExecutorService service = Executors.newFixedThreadPool(4);
        this.executor = service;
        // A cancel that comes before the workers start ends the phase at once with 0.
        if (cancelled.get()) {
            service.shutdownNow();
            return 0.0;
        }
        for (int i = 0; i < 4; i++) {
            service.execute(new TransferWorker(this, phase, 2));
        }
        long startedAt = System.currentTimeMillis();
        // Samples of {time, bytes} covering roughly the last second.
        ArrayList<long[]> samples = new ArrayList<>();
        samples.add(new long[]{startedAt, 0L});
        long baselineBytes = -1L;
        long baselineAt = 0L;
        try {
            while (!cancelled.get() && !phase.stopped.get()) {
                // Samples the shared byte counter every 200 ms.
                Thread.sleep(200L);
                long now = System.currentTimeMillis();
                long bytes = phase.bytes.get();
                // The baseline is taken once, at the first tick at or after 1,500 ms (e.g. at
                // 1,600 ms), to leave out the ramp-up.
                if (baselineBytes < 0L && now - startedAt >= 1500L) {
                    baselineAt = now;
                    baselineBytes = bytes;
                }
                samples.add(new long[]{now, bytes});
                // Keeps at least two samples and drops those more than 1,000 ms old, e.g. at 1,200
                // ms the 0 ms sample goes but the 200 ms sample stays.
                while (samples.size() > 2 && now - samples.get(0)[0] > 1000L) {
                    samples.remove(0);
                }
                long[] oldest = samples.get(0);
                // The live rate is computed over the window, from its oldest sample to now.
                double mbps = calculateMbps(bytes - oldest[1], now - oldest[0]);
                // UiValueUpdater kind 4 updates the download display and kind 0 the upload
                // display.
                if (phase.download) {
                    postToUi(new UiValueUpdater(this, mbps, 4));
                } else {
                    postToUi(new UiValueUpdater(this, mbps, 0));
                }
                // The phase ends after 10 s or 250,000,000 bytes, whichever comes first.
                if (now - startedAt >= 10000L || bytes >= 250000000L) {
                    break;
                }
            }
        } finally {
            // The order matters: stopped ends the worker loops, shutdownNow interrupts sleeping
            // workers, disconnectAll breaks blocked reads, and then up to 2 s is allowed for the
            // threads to finish.
            phase.stopped.set(true);
            service.shutdownNow();
            disconnectAll();
            service.awaitTermination(2L, TimeUnit.SECONDS);
            this.executor = null;
        }
        long finishedAt = System.currentTimeMillis();
        long totalBytes = phase.bytes.get();
        long elapsed = finishedAt - startedAt;
        Log.d("CloudflareSpeedTest", (phase.download ? "download" : "upload") + " bytes=" + totalBytes + " ms=" + elapsed
                + " rateLimited=" + phase.rateLimited);
        // -1 tells SpeedTestRunner the phase was rate limited before any data moved, so it shows a
        // cooldown instead of a speed.
        if (totalBytes == 0L && phase.rateLimited) {
            return -1.0;
        }
        // Skip the ramp-up period when a baseline was taken.
        if (baselineBytes >= 0L && finishedAt > baselineAt && totalBytes > baselineBytes) {
            // E.g. 100,000,000 bytes at 10,000 ms with a baseline of 10,000,000 at 1,600 ms gives
            // 90,000,000 bytes over 8.4 s, about 85.7 Mbps.
            return calculateMbps(totalBytes - baselineBytes, finishedAt - baselineAt);
        }
        // Used when the phase ended before 1,500 ms or no bytes arrived after the baseline.
        return calculateMbps(totalBytes, elapsed);
    }

}
