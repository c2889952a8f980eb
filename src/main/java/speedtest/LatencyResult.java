/*
 * One latency probe: location headers from the response and ping time in milliseconds.
 */
package speedtest;

public final class LatencyResult {
    public String colo;
    public String city;
    public String country;
    public double pingMs;
}
