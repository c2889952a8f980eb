package pe.hf.trxtwo.services;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import scheduling.DelayedTask;

import workers.RefreshTask;

import java.util.ArrayList;

import prefs.AppPrefs;

import broadcast.BroadcastHelper;

import org.json.JSONObject;

/**
 * Started-only service that posts a delayed task 20 seconds after each start command and asks to
 * be restarted if the system kills it.
 */
public class OTRServices extends Service {
    public int counter = 0;
    public final int delayMillis = 20000;
    public ArrayList items = new ArrayList<>();
    public String lastUpdate;
    public static final int DEFAULT_FLAG = 0;
    public SharedPreferences prefs;
    public String categoryName, categoryId;
    public final RefreshTask refreshTask = new RefreshTask(this, 3);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public DelayedTask pendingTask;
    public Thread worker;
    public JSONObject json;
    public int retryCount = 0;
    public String primaryUrl = "";
    public String secondaryUrl = "";
    public boolean running = false;

    /**
     * Notifies CategoriesActivity to refresh its data.
     * If the activity is visible, it sends a broadcast to refresh UI.
     * The content is flagged for a background update either way.
     */
    public final void notifyCategoriesUpdate() {
        // Check if CategoriesActivity is visible
        boolean isActivityVisible = AppPrefs.getStore().getBoolean("ORT_isCategoriesActivityVisible", false);
        
        // The UI broadcast goes out only while CategoriesActivity is marked visible, but the
        // background-update flag below is set in both cases.
        if (isActivityVisible) {
            // Activity is visible - send local broadcast to refresh UI
            Log.d("XCIPTV_TAG", "OTRServices - CategoriesActivity visible, broadcasting content update");
            Intent pushIntent = new Intent("CategoriesActivityProgramAndMessageReceiver");
            pushIntent.putExtra("what", "update_content");
            BroadcastHelper.getInstance(this).sendBroadcast(pushIntent);
        } else {
            // Activity is not visible - the flag below is picked up when it resumes
            Log.d("XCIPTV_TAG", "OTRServices - CategoriesActivity not visible, flagging for next resume");
        }
        
        // Always flag the content for a background update
        AppPrefs.getStore().putBoolean("ORT_CONTENT_NEEDS_BG_UPDATE", true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes every pending task so none can fire after the service is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (worker != null) worker.interrupt();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command posts a new task; onDestroy removes all that have not run.
        pendingTask = new DelayedTask(19, this);
        handler.postDelayed(pendingTask, delayMillis);
        // START_STICKY makes the system recreate the service after it is killed, which calls
        // onStartCommand again and reschedules the task.
        return START_STICKY;
    }
}
