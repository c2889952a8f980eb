package storage;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's preference store. A value stored under another type than the one asked for reads as
 * the default, and the mismatch is logged.
 */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            return preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            logTypeMismatch(key, "Boolean", e);
            return defaultValue;
        }
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void logTypeMismatch(String key, String type, ClassCastException e) {
        Log.w("PrefsStore", "Preference " + key + " is not a " + type, e);
    }
}
