package pe.hf.trxtwo;

import android.app.Application;

import prefs.AppPrefs;

/**
 * Hands the app's context to its preference store.
 */
public class TrxApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppPrefs.init(this);
    }
}
