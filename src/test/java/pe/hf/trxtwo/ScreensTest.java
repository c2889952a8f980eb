/*
 * Robolectric tests of screen behaviour. Close buttons must finish three activities, and
 * ClickActionListener and DialogClickListener must dismiss dialogs. The trailer button must send a
 * view intent for the YouTube URL. Every activity is launched with a trailerId extra of "abc". The
 * trailer tests check which target package and flags the intent gets, depending on whether a
 * viewer resolves and on the television qualifier.
 */
package pe.hf.trxtwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import listeners.EpgChoiceListener;
import listeners.LiveTvChoiceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pe.hf.trxtwo.fastogt.updatecontent.OTRUpdateContents;
import pe.hf.trxtwo.updatecontents.XCUpdateContents;

import ui.ClickActionListener;
import ui.DialogClickListener;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Ends with abc, the trailerId extra that open passes to every screen.
     */
    private static final String URL = "https://www.youtube.com/watch?v=abc";

    private static Activity open(Class<? extends Activity> screen) {
        // setup creates, starts and resumes the activity, so its views exist before findViewById.
        return Robolectric.buildActivity(screen, new Intent().putExtra("trailerId", "abc")).setup().get();
    }

    @Test
    public void closeButtonsFinishScreensAndDialogs() {
        for (Class<? extends Activity> screen : List.of(MobSeriesActivity.class, OTRUpdateContents.class, XCUpdateContents.class)) {
            Activity activity = open(screen);
            activity.findViewById(R.id.closeButton).performClick();
            assertTrue(activity.isFinishing());
        }
        Activity activity = open(MobSeriesActivity.class);
        // Both dialogs are shown and then closed by ClickActionListeners built with 5 and 6. The
        // null view passed to onClick shows the listeners dismiss without reading it.
        Dialog routeDialog = new androidx.mediarouter.app.d(activity);
        Dialog alertDialog = new f.e_2(activity);
        routeDialog.show();
        alertDialog.show();
        new ClickActionListener(5, routeDialog).onClick(null);
        new ClickActionListener(6, alertDialog).onClick(null);
        assertFalse(routeDialog.isShowing() || alertDialog.isShowing());
    }

    private static Intent trailer(Activity movie) {
        movie.findViewById(R.id.trailerButton).performClick();
        // getNextStartedActivity removes the recorded intent, so the two trailer calls in one test
        // inspect two separate launches.
        Intent intent = shadowOf(movie).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(URL), intent.getData());
        return intent;
    }

    @Test
    public void trailerOpensYouTubeAppElseAnyViewer() {
        Activity movie = open(MovieInfoActivity.class);
        Intent intent = trailer(movie);
        // Robolectric does not check yet whether a target exists, so the intent goes to the
        // YouTube package.
        assertEquals("com.google.android.youtube", intent.getPackage());
        assertEquals(335544320, intent.getFlags());

        // From here, starting an intent that nothing resolves fails. Only a generic viewer is
        // registered for the plain view intent, so the second click must fall back to an intent
        // with no package, keeping the same flags.
        shadowOf(movie.getApplication()).checkActivities(true);
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "viewer";
        viewer.activityInfo.name = "viewer.Main";
        shadowOf(movie.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(URL)), viewer);
        intent = trailer(movie);
        assertNull(intent.getPackage());
        assertEquals(335544320, intent.getFlags());
    }

    @Test
    @Config(qualifiers = "television")
    public void trailerOnTelevisionUsesTvFlags() {
        Intent intent = trailer(open(MovieInfoActivity.class));
        assertNull(intent.getPackage());
        // With the television qualifier the intent gets no package and flags that differ from the
        // phone case.
        assertEquals(268435456 | 134217728, intent.getFlags());
    }

    @Test
    public void choiceClickReportsIndexAndCloses() {
        Activity activity = open(MobSeriesActivity.class);
        List<Integer> chosen = new ArrayList<>();
        Dialog liveTv = new f.e_2(activity);
        AlertDialog epg = new AlertDialog.Builder(activity).create();
        // The same listeners run once with three items and once with none, and the dialogs must
        // close both times.
        for (String[] items : List.of(new String[]{"a", "b", "c"}, new String[0])) {
            liveTv.show();
            epg.show();
            new DialogClickListener(items, (LiveTvChoiceListener) chosen::add, new int[]{2}, liveTv, 1).onClick(null);
            new DialogClickListener(items, (EpgChoiceListener) chosen::add, new int[]{1}, epg, 2).onClick(null);
            assertFalse(liveTv.isShowing() || epg.isShowing());
        }
        // Only the pass with three items records anything: 2 from the live TV listener and 1 from
        // the EPG listener, which are the entries of their index arrays. The empty list adds
        // nothing.
        assertEquals(Arrays.asList(2, 1), chosen);
    }
}
