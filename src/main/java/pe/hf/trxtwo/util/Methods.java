package pe.hf.trxtwo.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import prefs.AppPrefs;

/**
 * Small app-wide helpers.
 */
public final class Methods {
    private Methods() {
    }

    /** The app setting "use_alternate_background" (default false). */
    public static boolean useAlternateBackground(Context context) {
        return AppPrefs.getStore().getBoolean("use_alternate_background", false);
    }

    /** Whether the app runs in television UI mode. */
    public static boolean isTvDevice() {
        int uiMode = Resources.getSystem().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
