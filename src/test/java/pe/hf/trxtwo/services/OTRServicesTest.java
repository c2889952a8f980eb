/*
 * Tests how OTRServices behaves over time after a start command. For 19 seconds of main-looper
 * time nothing runs, and at 20 seconds the service's worker thread appears. The worker sets the
 * ORT_CONTENT_NEEDS_BG_UPDATE flag. It broadcasts an update_content intent only when the stored
 * categories-screen visibility is true. Destroying the service before the delay ends must drop the
 * pending work.
 */
package pe.hf.trxtwo.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class OTRServicesTest {

    private static List<Intent> broadcasts() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    private static boolean needsUpdate() {
        return AppPrefs.getStore().getBoolean("ORT_CONTENT_NEEDS_BG_UPDATE", false);
    }

    /**
     * The visibility preference is stored before the service is created, so the worker sees the
     * value the test chose.
     */
    private static OTRServices startAndWait(boolean screenVisible) throws InterruptedException {
        AppPrefs.getStore().putBoolean("ORT_isCategoriesActivityVisible", screenVisible);
        ServiceController<OTRServices> controller = Robolectric.buildService(OTRServices.class).create();
        OTRServices service = controller.get();
        assertEquals(Service.START_STICKY, service.onStartCommand(new Intent(), 0, 1));
        // After 19 seconds no worker exists yet; one more second makes the 20-second delay visible
        // in the test.
        ShadowLooper.idleMainLooper(19, TimeUnit.SECONDS);
        assertNull(service.worker);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The worker is a separate thread, so waiting up to 5 s lets its broadcast and flag land
        // before the assertions.
        service.worker.join(5000);
        return service;
    }

    @Test
    public void visibleCategoriesScreenGetsTheUpdateBroadcastAfterTwentySeconds() throws Exception {
        startAndWait(true);
        assertEquals(1, broadcasts().size());
        Intent sent = broadcasts().get(0);
        assertEquals("CategoriesActivityProgramAndMessageReceiver", sent.getAction());
        assertEquals("update_content", sent.getStringExtra("what"));
        assertTrue(needsUpdate());
    }

    @Test
    public void hiddenCategoriesScreenOnlyGetsTheFlag() throws Exception {
        startAndWait(false);
        assertTrue(broadcasts().isEmpty());
        assertTrue(needsUpdate());
    }

    @Test
    public void destroyedServiceNeverRunsThePendingTasks() {
        AppPrefs.getStore().putBoolean("ORT_isCategoriesActivityVisible", true);
        // Two start commands are queued and the service is destroyed. After 60 seconds of looper
        // time neither has run: there is no worker or broadcast and the flag is still false.
        ServiceController<OTRServices> controller = Robolectric.buildService(OTRServices.class).create().startCommand(0, 1).startCommand(0, 2);
        controller.destroy();
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertNull(controller.get().worker);
        assertTrue(broadcasts().isEmpty());
        assertFalse(needsUpdate());
    }
}
