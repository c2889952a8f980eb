package history;

import java.util.ArrayList;

import prefs.AppPrefs;

/**
 * The speed test starts saved under "speedtest_start_history" as comma-separated milliseconds.
 */
public final class SpeedTestHistory {
    private SpeedTestHistory() {
    }

    /** The saved starts within the last hour up to now, in stored order; unreadable ones skipped. */
    public static ArrayList<Long> recentStarts(long now) {
        ArrayList<Long> starts = new ArrayList<>();
        String saved = AppPrefs.getStore().preferences.getString("speedtest_start_history", "");
        for (String entry : saved.split(",")) {
            try {
                long start = Long.parseLong(entry.trim());
                if (start > now - 3600000L && start <= now) {
                    starts.add(start);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return starts;
    }
}
