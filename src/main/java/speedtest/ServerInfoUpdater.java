/*
 * Builds a server line from the colo, city and country and, on the UI thread, sets it as the
 * activity's status and as the action button's text. Empty parts are left out.
 */
package speedtest;

import pe.hf.trxtwo.speedtest.SpeedTestActivity;

/**
 * Shows the test server (colo, city, country) on the action button and keeps it as the status.
 */
public final class ServerInfoUpdater implements Runnable {
    public final SpeedTestEngine engine;
    public final String colo;
    public final String city;
    public final String country;
    public final int kind;

    public ServerInfoUpdater(SpeedTestEngine engine, String colo, String city, String country, int kind) {
        this.engine = engine;
        this.colo = colo;
        this.city = city;
        this.country = country;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SpeedTestActivity activity = (SpeedTestActivity) this.engine.host;
        StringBuilder line = new StringBuilder(this.colo);
        // City and country must not be null. Each non-empty one is appended after a comma: "AMS",
        // "Amsterdam", "" gives "AMS, Amsterdam".
        for (String part : new String[]{this.city, this.country}) {
            if (!part.isEmpty()) {
                line.append(", ").append(part);
            }
        }
        // The line is kept in status as well as shown on the button.
        activity.status = line.toString();
        activity.actionButton.setText(activity.status);
    }
}
