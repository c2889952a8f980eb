/*
 * Tests SpeedTestActivity against a LocalSpeedServer whose URL is passed through the
 * speedtest.server system property. Tests press the action button and drive the main looper in
 * real time until the button is enabled again, collecting the texts shown on the way. Start limits
 * live in two preferences, a comma-separated start history and a blocked-until time, and are
 * checked through toasts and the saved values. Other tests cover a server refusing transfers with
 * 429 and Retry-After, cancelling on pause, a refused ping, and the background setting.
 */
package pe.hf.trxtwo.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pe.hf.trxtwo.R;
import prefs.AppPrefs;
import speedserver.LocalSpeedServer;
import speedtest.SpeedTestEngine;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {
    /**
     * A new server for each test; stopping it makes the engine's requests fail.
     */
    private LocalSpeedServer server;
    private ActivityController<SpeedTestActivity> controller;
    private SpeedTestActivity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        server = new LocalSpeedServer();
        // The property is set before the activity starts so the engine reaches the local server.
        System.setProperty("speedtest.server", server.url());
        prefs = AppPrefs.getStore().preferences;
        start();
    }

    @After
    public void tearDown() {
        // Pauses only when a run is still active; pausing cancels it, so no engine thread keeps
        // using the server after it stops.
        if (activity.speedTester != null) {
            controller.pause();
        }
        server.stop();
        System.clearProperty("speedtest.server");
    }

    private void start() {
        controller = Robolectric.buildActivity(SpeedTestActivity.class).setup();
        activity = controller.get();
    }

    /**
     * Fixed order of button, status, download value and upload value; anyMatch refers to these by
     * index.
     */
    private List<String> texts() {
        return Arrays.asList(activity.actionButton.getText().toString(), activity.statusText.getText().toString(),
                activity.downloadValue.getText().toString(), activity.uploadValue.getText().toString());
    }

    /** Runs the UI thread until the button is enabled again (at most 40 s); returns each text shown on the way. */
    private List<List<String>> runToEnd() throws InterruptedException {
        List<List<String>> seen = new ArrayList<>();
        // Real time and sleeps are needed because the engine works on its own thread, and idling
        // the main looper delivers the UI updates it posts. The 40-second limit makes a run that
        // hangs return instead of blocking.
        for (long end = System.currentTimeMillis() + 40000; !activity.actionButton.isEnabled()
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            seen.add(texts());
        }
        return seen;
    }

    private static boolean anyMatch(List<List<String>> seen, int field, String regex) {
        return seen.stream().anyMatch(t -> t.get(field).matches(regex));
    }

    private static double number(TextView view) {
        // Takes the text before the first space, so "12.3 Mbps" gives 12.3.
        return Double.parseDouble(view.getText().toString().split(" ")[0]);
    }

    @Test
    public void startRunsServerLinePingAndRates() throws Exception {
        server.colo = "LHR";
        server.city = "London";
        server.country = "GB";
        activity.actionButton.performClick();
        SpeedTestEngine engine = activity.speedTester;
        assertFalse(activity.actionButton.isEnabled());
        assertEquals(activity.getString(R.string.speed_test_running), activity.actionButton.getText().toString());
        // A second click during the run keeps the same engine and shows no toast, so a running
        // test cannot be started twice.
        activity.actionButton.performClick();
        assertSame(engine, activity.speedTester);
        assertNull(ShadowToast.getLatestToast());

        List<List<String>> seen = runToEnd();
        assertTrue(anyMatch(seen, 0, "LHR, London, GB"));
        assertTrue(anyMatch(seen, 0, "LHR, London, GB  •  jitter [0-9.]+ ms"));
        // The status must contain at least one non-zero digit before " ms", so a ping of 0 ms
        // fails the match.
        assertTrue(anyMatch(seen, 1, "[0-9.]*[1-9][0-9.]* ms"));
        assertTrue(activity.downloadPanel.gauge.getProgress() > 0 && activity.uploadPanel.gauge.getProgress() > 0);
        assertTrue(number(activity.downloadValue) > 0 && number(activity.uploadValue) > 0);
        assertTrue(server.bytesSent.get() > 0 && server.bytesReceived.get() > 0);
        assertEquals(activity.getString(R.string.try_again), activity.actionButton.getText().toString());
        assertNull(activity.speedTester);
    }

    /**
     * Stores the given history and block time and clicks. No run may start, the toast must name
     * the expected minutes, and the refused start must leave the history unchanged.
     */
    private void assertWait(String history, long blockedUntil, int minutes) {
        prefs.edit().putString("speedtest_start_history", history).putLong("speedtest_blocked_until", blockedUntil).commit();
        activity.actionButton.performClick();
        assertNull(activity.speedTester);
        assertEquals(activity.getString(R.string.wait_minutes_message, minutes), ShadowToast.getTextOfLatestToast());
        assertEquals(history, prefs.getString("speedtest_start_history", null));
    }

    @Test
    public void startLimitsWaitThenSaveStartAndFailWithoutServer() throws Exception {
        long now = System.currentTimeMillis();
        // One start 30 s ago gives 2 minutes. Five starts within the last hour, the newest 10
        // minutes old, give 10 minutes. A block 181 s ahead gives 4 minutes, more than the 3 whole
        // minutes it spans.
        assertWait("" + (now - 30000), 0L, 2);
        String hour = (now - 3000000) + "," + (now - 2400000) + "," + (now - 1800000) + "," + (now - 1200000);
        assertWait(hour + "," + (now - 600000), 0L, 10);
        assertWait("", now + 181000, 4);

        // Stopping the server makes the permitted run fail, ending with the check_internet toast
        // and an enabled button.
        server.stop();
        // The history holds one start older than an hour, an entry "x" that is no number, and the
        // four recent starts. After the permitted start only those four plus the new start remain,
        // saved before the run.
        prefs.edit().putString("speedtest_start_history", (now - 4000000) + ",x," + hour).remove("speedtest_blocked_until").commit();
        activity.actionButton.performClick();
        String saved = prefs.getString("speedtest_start_history", "");
        assertTrue(saved.startsWith(hour + ",") && saved.split(",").length == 5);
        runToEnd();
        assertEquals(activity.getString(R.string.check_internet), ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.try_again), activity.actionButton.getText().toString());
        assertTrue(activity.actionButton.isEnabled());
    }

    @Test
    public void refusedTransfersFallBackThenStoreCooldown() throws Exception {
        // Every refused transfer answers 429 with a Retry-After of 90 seconds.
        server.refuseStatus = 429;
        server.retryAfter = "90";
        long now = System.currentTimeMillis();
        activity.actionButton.performClick();
        runToEnd();
        // The download is tried with 5000000, then 2000000, then 1000000 bytes. When these fail
        // the value shows "-- Mbps", while the upload still reports a rate.
        assertTrue(server.requests.containsAll(Arrays.asList("GET /__down?bytes=5000000",
                "GET /__down?bytes=2000000", "GET /__down?bytes=1000000", "POST /__up")));
        assertEquals("-- Mbps", activity.downloadValue.getText().toString());
        assertTrue(number(activity.uploadValue) > 0);
        long blocked = prefs.getLong("speedtest_blocked_until", 0L);
        // The block lands about 90 s ahead, with 3 s allowed for timing, and the button shows a
        // 2-minute wait, so 90 s rounds up to 2.
        assertEquals(now + 90000, blocked, 3000);
        assertEquals(activity.getString(R.string.wait_minutes_message, 2), activity.actionButton.getText().toString());

        // A 30-second cooldown, shorter than the stored block, leaves the block as it is. Zero
        // gives 45 minutes and the try_again_later message. 100000 seconds, about 27.8 hours, is
        // cut to 6 hours.
        activity.applyCooldown(30, false);
        assertEquals(blocked, prefs.getLong("speedtest_blocked_until", 0L));
        activity.applyCooldown(0, false);
        assertEquals(now + 45 * 60000, prefs.getLong("speedtest_blocked_until", 0L), 3000);
        assertEquals(activity.getString(R.string.try_again_later), activity.waitMessage);
        activity.applyCooldown(100000, false);
        assertEquals(now + 6 * 3600000, prefs.getLong("speedtest_blocked_until", 0L), 3000);
    }

    @Test
    public void leavingDuringRunCancelsIt() throws Exception {
        activity.actionButton.performClick();
        SpeedTestEngine engine = activity.speedTester;
        // Waits up to 10 s for the button text to start with LOCAL, so the run is under way before
        // the pause.
        for (long end = System.currentTimeMillis() + 10000; !anyMatch(List.of(texts()), 0, "LOCAL.*")
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
        }
        // Pausing must set the engine's cancelled flag at once, clear the engine reference and
        // reset the button.
        controller.pause();
        assertTrue(engine.cancelled.get());
        assertNull(activity.speedTester);
        assertEquals(activity.getString(R.string.try_again), activity.actionButton.getText().toString());
        List<String> left = texts();
        // After the thread ends and the looper idles, the texts must equal those taken right after
        // the pause, so a cancelled run posts no late updates.
        engine.thread.join(10000);
        ShadowLooper.idleMainLooper();
        assertFalse(engine.thread.isAlive());
        assertEquals(left, texts());
    }

    @Test
    public void refusedPingClosesItsConnection() throws Exception {
        // A raw listener with a backlog of 1 answers the ping with a 503. measureLatency must fail
        // with "HTTP 503" and close its connection. readAllBytes then reaches end of stream
        // instead of timing out after 3 s.
        try (ServerSocket listener = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("speedtest.server", "http://127.0.0.1:" + listener.getLocalPort());
            // Runs on another thread because measureLatency waits for the connection that this
            // test must accept and answer.
            FutureTask<?> ping = new FutureTask<>(() -> new SpeedTestEngine(activity).measureLatency());
            new Thread(ping).start();
            try (Socket socket = listener.accept()) {
                socket.getOutputStream().write("HTTP/1.1 503 Busy\r\nContent-Length: 4\r\n\r\nbusy".getBytes());
                try {
                    ping.get(5, TimeUnit.SECONDS);
                    fail();
                } catch (ExecutionException e) {
                    assertEquals("HTTP 503", e.getCause().getMessage());
                }
                socket.setSoTimeout(3000);
                socket.getInputStream().readAllBytes();
            }
        }
    }

    @Test
    public void backgroundFollowsSetting() {
        assertEquals(R.drawable.bg_default_gradient, backgroundRes());
        // The setting takes effect for an activity started afterwards, so start() builds a new
        // activity after it is changed.
        AppPrefs.getStore().putBoolean("use_alternate_background", true);
        start();
        assertEquals(R.drawable.bg_impressive_gradient, backgroundRes());
    }

    private int backgroundRes() {
        return shadowOf(((ImageView) activity.findViewById(R.id.backgroundImage)).getBackground()).getCreatedFromResId();
    }
}
