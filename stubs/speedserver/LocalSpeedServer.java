// Stand-in for the speed test server the engine measures against (GET /__down, POST /__up): a small
// local server on 127.0.0.1, not the real service.
package speedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Locale;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves GET /__down with as many zero bytes as its bytes= query asks, plus the fixed colo, city
 * and country headers and a Server-Timing duration, and drains POST /__up bodies. It logs each
 * request and counts bytes both ways. A nonzero refuseStatus refuses uploads, after their body is
 * read, and downloads of more than zero bytes, with an optional Retry-After.
 */
public final class LocalSpeedServer {
    public volatile String colo = "LOCAL";
    public volatile String city = "Loopback";
    public volatile String country = "ZZ";
    /** 0 serves transfers; 429 or 403 refuses downloads of N > 0 bytes and uploads with it. */
    public volatile int refuseStatus;
    /** The Retry-After value sent with a refusal, or null for none. */
    public volatile String retryAfter;
    /** Each request as "GET /__down?bytes=N" or "POST /__up". */
    public final Queue<String> requests = new ConcurrentLinkedQueue<>();
    public final AtomicLong bytesSent = new AtomicLong();
    public final AtomicLong bytesReceived = new AtomicLong();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public LocalSpeedServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/__down", this::down);
        server.createContext("/__up", this::up);
        server.setExecutor(executor);
        server.start();
    }

    /** The base URL to point the engine at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void down(HttpExchange exchange) throws IOException {
        long started = System.nanoTime();
        String query = exchange.getRequestURI().getQuery();
        long size = Long.parseLong(query.substring(query.indexOf("bytes=") + 6));
        requests.add("GET /__down?bytes=" + size);
        if (size > 0 && refused(exchange)) {
            return;
        }
        exchange.getResponseHeaders().add("colo", colo);
        exchange.getResponseHeaders().add("city", city);
        exchange.getResponseHeaders().add("country", country);
        double durMs = (System.nanoTime() - started) / 1_000_000.0;
        exchange.getResponseHeaders().add("Server-Timing", String.format(Locale.ROOT, "cfRequestDuration;dur=%.3f", durMs));
        try (OutputStream out = exchange.getResponseBody()) {
            exchange.sendResponseHeaders(200, size == 0 ? -1 : size);
            byte[] chunk = new byte[65536];
            for (long left = size; left > 0; ) {
                int n = (int) Math.min(chunk.length, left);
                out.write(chunk, 0, n);
                bytesSent.addAndGet(n);
                left -= n;
            }
        } catch (IOException clientLeft) {
            exchange.close();
        }
    }

    private void up(HttpExchange exchange) throws IOException {
        requests.add("POST /__up");
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[65536];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytesReceived.addAndGet(n);
            }
        } catch (IOException clientLeft) {
            exchange.close();
            return;
        }
        if (!refused(exchange)) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        }
    }

    private boolean refused(HttpExchange exchange) throws IOException {
        int status = refuseStatus;
        if (status == 0) {
            return false;
        }
        if (retryAfter != null) {
            exchange.getResponseHeaders().add("Retry-After", retryAfter);
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
        return true;
    }
}
