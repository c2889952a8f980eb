/*
 * Runs a network speed test screen: onCreate loads the layout, picks a background, wraps the ping,
 * download and upload views in StatusPanels and gives the button a ClickActionListener with code
 * 10. The running test is held in speedTester; onPause and showTestError both drop that reference
 * and re-enable the button with retry text. applyCooldown stores in shared preferences a time
 * until which testing is blocked, and builds the message to show meanwhile.
 */
package pe.hf.trxtwo.speedtest;

import widgets.StatusPanel;

import ui.ClickActionListener;

import storage.PrefsStore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import prefs.AppPrefs;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;

import speedtest.SpeedTestEngine;
import speedtest.SpeedTestHost;

import pe.hf.trxtwo.R;
import pe.hf.trxtwo.util.Methods;

public class SpeedTestActivity extends Activity implements SpeedTestHost {

    /**
     * The pattern keeps at most two decimal places and drops trailing zeros, so 12.3456 formats as
     * "12.35" and 12.0 as "12".
     */
    public final DecimalFormat speedFormat;
    public SpeedTestEngine speedTester;

    public Button actionButton;
    public TextView statusText, downloadValue, uploadValue;
    public StatusPanel pingPanel, downloadPanel, uploadPanel;

    public String status;
    public String waitMessage;

    public SpeedTestActivity() {
        this.speedFormat = new DecimalFormat("#.##");
        this.status = "";
        this.waitMessage = null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_test);

        ImageView background = findViewById(R.id.backgroundImage);
        if (Methods.useAlternateBackground(this)) {
            background.setBackgroundResource(R.drawable.bg_impressive_gradient);
        } else {
            background.setBackgroundResource(R.drawable.bg_default_gradient);
        }
        this.actionButton = findViewById(R.id.actionButton);
        this.statusText = findViewById(R.id.status);
        this.downloadValue = findViewById(R.id.downloadValue);
        this.uploadValue = findViewById(R.id.uploadValue);
        this.pingPanel = new StatusPanel(this, findViewById(R.id.pingPanel));
        this.downloadPanel = new StatusPanel(this, findViewById(R.id.downloadPanel));
        this.uploadPanel = new StatusPanel(this, findViewById(R.id.uploadPanel));
        this.actionButton.setText(getString(R.string.start_test));

       this.actionButton.setOnClickListener(new ClickActionListener(10, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The getAndSet(true) flag means the executor shutdown, disconnects and thread interrupt
        // run only if nothing had already marked this engine cancelled.
        if (this.speedTester != null) {
            // Stop the running test only once
            if (!this.speedTester.cancelled.getAndSet(true)) {
                ExecutorService executor = this.speedTester.executor;
                if (executor != null) {
                    executor.shutdownNow();
                }
                this.speedTester.disconnectAll();
                Thread workerThread = this.speedTester.thread;
                if (workerThread != null) {
                    workerThread.interrupt();
                }
            }
            // The reference is cleared even when the engine was already cancelled, so the button
            // always returns to its retry state on pause.
            this.speedTester = null;
            enableButton(getString(R.string.try_again));
        }
    }

    public final void showTestError() {
        this.speedTester = null;
        Toast.makeText(getApplicationContext(), getString(R.string.check_internet), Toast.LENGTH_LONG).show();
        enableButton(getString(R.string.try_again));
    }

    /**
     * A positive server value sets the cooldown in seconds; zero or negative falls back to 45
     * minutes (2,700,000 ms).
     */
    public final void applyCooldown(int serverCooldownSeconds, boolean isDownload) {
        TextView targetTextView = isDownload ? this.downloadValue : this.uploadValue;
        targetTextView.setText("-- Mbps");
        
        long cooldownMs = serverCooldownSeconds > 0 ? serverCooldownSeconds * 1000L : 45L * 60L * 1000L; // 45 minutes
        long maxCooldown = 6L * 60L * 60L * 1000L; // 6 hours
        // Capped at 6 hours: 30000 seconds gives 30,000,000 ms, which is cut to 21,600,000 ms.
        if (cooldownMs > maxCooldown) {
            cooldownMs = maxCooldown;
        }
        long newBlockedUntil = System.currentTimeMillis() + cooldownMs;
        PrefsStore store = AppPrefs.getStore();
        long existingBlockedUntil = 0L;
        try {
            // A stored value of the wrong type is logged and treated as 0, so the new deadline is
            // then written.
            existingBlockedUntil = store.preferences.getLong("speedtest_blocked_until", 0L);
        } catch (ClassCastException e) {
            PrefsStore.logTypeMismatch("speedtest_blocked_until", "Long", e);
        }
        // The stored deadline only moves later, never earlier, so a shorter cooldown cannot lift a
        // longer one.
        if (newBlockedUntil > existingBlockedUntil) {
            AppPrefs.getStore().preferences.edit().putLong("speedtest_blocked_until", newBlockedUntil).apply();
        }
        
        // Build waitMessage from the cooldown
        if (serverCooldownSeconds > 0) {
            // Rounds up to whole minutes with a floor of 1: 61 seconds gives (61 + 59) / 60 = 2,
            // and 1 second gives 1.
            int minutes = Math.max(1, (serverCooldownSeconds + 59) / 60);
            this.waitMessage = getString(R.string.wait_minutes_message, minutes);
        } else {
            // No cooldown given - show generic message
            this.waitMessage = getString(R.string.try_again_later);
        }
    }

    /**
     * Restores the button after a test stops, with fixed 16 sp text, and moves focus to it.
     */
    public final void enableButton(String buttonText) {
        this.actionButton.setEnabled(true);
        this.actionButton.setTextSize(16.0f);
        this.actionButton.setText(buttonText);
        this.actionButton.requestFocus();
    }

}
