package speedtest;

/**
 * The screen a speed test engine reports to.
 */
public interface SpeedTestHost {
}
