/*
 * Keeps one lazily built instance per process, holding the application context, and restricts each
 * intent to this app's package before sending it.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;

/**
 * Sends broadcasts that only this app's receivers get.
 */
public final class BroadcastHelper {
    private static BroadcastHelper instance;
    private final Context context;

    private BroadcastHelper(Context context) {
        this.context = context;
    }

    /**
     * synchronized keeps two first callers from building two instances. Only the first call's
     * context is used, and later context arguments are ignored. A null context throws only while
     * no instance exists yet.
     */
    public static synchronized BroadcastHelper getInstance(Context context) {
        if (instance == null) {
            instance = new BroadcastHelper(context.getApplicationContext());
        }
        return instance;
    }

    public void sendBroadcast(Intent intent) {
        // setPackage changes the caller's own Intent before it is sent.
        intent.setPackage(this.context.getPackageName());
        this.context.sendBroadcast(intent);
    }
}
