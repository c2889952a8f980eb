/*
 * Launches the app's launcher activity under Robolectric against a local speed server, taps Start
 * and polls the main looper for up to a minute, printing the screen's text whenever it changes.
 * texts builds each snapshot; polling ends when Start is enabled or time runs out, and then the
 * last snapshot and any toast are printed and the server stops.
 */
package pe.hf.trxtwo.speedtest;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import speedserver.LocalSpeedServer;

/**
 * Starts the app as its launcher does, against the local speed server, presses Start and prints the
 * screen's texts as the run goes and at its end. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Walks the tree depth-first in layout order; a TextView gives "id=[text] " with its resource
     * entry name, or "text" when it has no id, and its children are not visited.
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            String id = view.getId() == View.NO_ID ? "text" : view.getResources().getResourceEntryName(view.getId());
            return id + "=[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder all = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup fails the loop test at once and adds
        // nothing.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void run() throws Exception {
        LocalSpeedServer server = new LocalSpeedServer();
        // Set before the activity is built, so the URL is in place before any app code runs.
        System.setProperty("speedtest.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Follows this package's MAIN/LAUNCHER entry in the manifest rather than a fixed class.
        ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        System.out.println(info.name + " against " + server.url() + "\n" + texts(screen));
        View start = activity.findViewById(pe.hf.trxtwo.R.id.actionButton);
        start.performClick();
        String last = "";
        // Steps of 50 ms for at most 60000 ms; idling the looper first runs posted UI work, so
        // each snapshot shows the latest screen.
        for (long end = System.currentTimeMillis() + 60000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            ShadowLooper.idleMainLooper();
            String now = texts(screen);
            if (!now.equals(last)) {
                System.out.println(now);
                last = now;
            }
            // Breaks at the first poll that finds Start enabled, even the very first if the click
            // never disabled it.
            if (start.isEnabled()) {
                break;
            }
        }
        System.out.println("end: " + last + (ShadowToast.getTextOfLatestToast() != null ? "toast=[" + ShadowToast.getTextOfLatestToast() + "]" : ""));
        server.stop();
    }
}
