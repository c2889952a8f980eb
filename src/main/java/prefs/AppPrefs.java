package prefs;

import android.content.Context;

import storage.PrefsStore;

/**
 * Holds the app's one preference store; the Application hands over its context at start.
 */
public final class AppPrefs {
    private static PrefsStore store;

    private AppPrefs() {
    }

    public static void init(Context context) {
        store = new PrefsStore(context.getSharedPreferences("preferences", Context.MODE_PRIVATE));
    }

    public static PrefsStore getStore() {
        return store;
    }
}
