package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pe.hf.trxtwo.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerControlViewTest {
    /**
     * The first argument is the group's track type, which the parameters builder matches on when
     * it replaces an override of the same type.
     */
    private final o0.T_2 audio = new o0.T_2(1, "English", "Deutsch");
    private final o0.T_2 text = new o0.T_2(3, "Subs");
    private Activity activity;
    private PlayerControlView view;
    private E0.K_2 player;

    @Before
    public void setUp() {
        this.activity = Robolectric.buildActivity(Activity.class).setup().get();
        this.view = new PlayerControlView(this.activity, null);
        this.activity.setContentView(this.view);
        this.player = new E0.K_2();
        this.player.itemCount = 3;
        this.player.duration = 60000L;
        this.player.position = 20000L;
        this.player.tracks = new o0.Z_2(List.of(new o0.TracksGroup(this.audio), new o0.TracksGroup(this.text)));
        this.view.setPlayer(this.player);
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets the hide timer fire and start its animation, which then runs. */
    private static void fireHideTimer() {
        // Stops one millisecond short, then runOneTask runs just the next scheduled task, so the
        // test sees the state right after that task and before any later one.
        idle(4999);
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    private void clickRow(BaseAdapter adapter, int position) {
        // Builds the row's view with a throwaway ListView as parent and clicks it, firing whatever
        // click handler the adapter attached to that row.
        adapter.getView(position, null, new ListView(this.activity)).performClick();
    }

    /** Picks a row of the speed list opened by the speed button, then checks the player and the labels. */
    private void chooseSpeed(int row, float speed, String label) {
        this.view.playbackSpeedButton.performClick();
        clickRow(this.view.playbackSpeedAdapter, row);
        assertEquals(speed, this.player.speed, 0f);
        assertFalse(this.view.settingsWindow.isShowing());
        // The chosen row gains a "✓ " prefix, and the same label shows on the speed button and as
        // the first settings row's subtext.
        assertEquals("✓ " + label, text(this.view.playbackSpeedAdapter.getView(row, null, new ListView(this.activity))));
        assertEquals(label, text(this.view.playbackSpeedButton));
        assertEquals(label, this.view.settingsAdapter.subTexts[0]);
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void transportMovesThePlayer() {
        this.view.playPauseButton.performClick();
        assertTrue(this.player.playWhenReady);
        assertEquals("Pause", text(this.view.playPauseButton));
        this.view.playPauseButton.performClick();
        assertFalse(this.player.playWhenReady);
        assertEquals("Play", text(this.view.playPauseButton));

        this.view.fastForwardButton.performClick();
        // 20000 plus the 15000 ms fast-forward increment gives 35000, under the 60000 cap, and the
        // position text and progress bar follow the same value.
        assertEquals(35000L, this.player.position);
        assertEquals("00:35", text(this.view.positionText));
        assertEquals(35000, this.view.progressBar.getProgress());
        this.player.A0 = 40000L;
        this.view.rewindButton.performClick();
        assertEquals(0L, this.player.position);
        this.player.state = 4;
        this.view.fastForwardButton.performClick();
        assertEquals(0L, this.player.position);

        this.player.position = 12000L;
        this.view.nextButton.performClick();
        assertEquals(1, this.player.index);
        assertEquals("00:00", text(this.view.positionText));
        assertEquals(0, this.view.progressBar.getProgress());
        this.view.previousButton.performClick();
        assertEquals(0, this.player.index);
        // Without command 9 the next button leaves the index unchanged.
        this.player.commands.remove(9);
        this.view.nextButton.performClick();
        assertEquals(0, this.player.index);

        this.view.shuffleButton.performClick();
        // The internal player's shuffle flag arrives as message 12 through a main-looper handler,
        // so idle(0) delivers it before the checks.
        idle(0);
        assertTrue(this.player.Z);
        assertTrue(this.player.D.shuffle);
        assertEquals("Shuffle on", text(this.view.shuffleButton));

        // A view with no player set keeps its Play label when tapped.
        PlayerControlView bare = new PlayerControlView(this.activity, null);
        bare.playPauseButton.performClick();
        assertEquals("Play", text(bare.playPauseButton));
    }

    @Test
    public void repeatStepsThroughAllowedModes() {
        // Each row is a repeatToggleModes value followed by the repeat mode expected after each of
        // three taps; the mode carries over between rows, so {1, 0, 1, 0} starts from the 2 left
        // by the row before and goes first to 0.
        int[][] cases = {{3, 1, 2, 0}, {2, 2, 0, 2}, {1, 0, 1, 0}, {0, 0, 0, 0}};
        for (int[] c : cases) {
            this.view.repeatToggleModes = c[0];
            for (int i = 1; i < 4; i++) {
                this.view.repeatToggleButton.performClick();
                assertEquals(c[i], this.player.Y);
            }
        }
        // A mode set on the player directly, not through the button, still reaches the label
        // through the repeat event (flag 8) the player sends.
        this.player.i0(2);
        assertEquals("Repeat all", text(this.view.repeatToggleButton));
    }

    @Test
    public void eventsRefreshTheControls() {
        // 20000 and 60000 ms show as mm:ss; each track adapter holds one more row than its group
        // has labels, the extra row 0 being the one that clears the override in
        // trackRowsChooseTracks.
        assertEquals("00:20", text(this.view.positionText));
        assertEquals("01:00", text(this.view.durationText));
        assertEquals(60000, this.view.progressBar.getMax());
        assertEquals(20000, this.view.progressBar.getProgress());
        assertEquals("1x", text(this.view.playbackSpeedButton));
        assertEquals(3, this.view.audioTrackAdapter.getCount());
        assertEquals(2, this.view.textTrackAdapter.getCount());

        // Speed changes send only event 12, so the position text still reads 00:20 after the
        // player moved to 5000; a batch with flag 7 alone makes the view re-read it and show
        // 00:05.
        this.player.position = 5000L;
        chooseSpeed(4, 1.5f, "1.5x");
        chooseSpeed(0, 0.5f, "0.5x");
        assertEquals("00:20", text(this.view.positionText));
        this.view.listener.u(new o0.I_2(7));
        assertEquals("00:05", text(this.view.positionText));

        // o0 queues event 13 because the command set now differs from the one last reported, and
        // E.b delivers it; next and shuffle then disable while previous stays enabled.
        this.player.commands.remove(9);
        this.player.commands.remove(14);
        this.player.o0();
        this.player.E.b();
        assertFalse(this.view.nextButton.isEnabled());
        assertFalse(this.view.shuffleButton.isEnabled());
        assertTrue(this.view.previousButton.isEnabled());

        // Flag 2 queued with no event still reaches the view in the batch passed to u, and with no
        // groups left the audio list keeps only one row.
        this.player.tracks = new o0.Z_2(List.of());
        this.player.E.c(2, null);
        this.player.E.b();
        assertEquals(1, this.view.audioTrackAdapter.getCount());
    }

    @Test
    public void settingsListsStopTheHideTimer() {
        // The popup's ListView swaps adapters in place: settings row 0 shows the speed list, row 1
        // the audio list.
        this.view.settingsButton.performClick();
        ListView list = (ListView) this.view.settingsWindow.getContentView();
        assertTrue(this.view.settingsWindow.isShowing());
        assertSame(this.view.settingsAdapter, list.getAdapter());
        clickRow(this.view.settingsAdapter, 0);
        assertSame(this.view.playbackSpeedAdapter, list.getAdapter());
        clickRow(this.view.settingsAdapter, 1);
        assertSame(this.view.audioTrackAdapter, list.getAdapter());
        // With the popup showing, 10000 ms of idling leaves uxState at 0, so the hide timer is
        // held off.
        idle(10000);
        assertEquals(0, this.view.controlsAnimator.uxState);
        assertTrue(this.view.settingsWindow.isShowing());

        // Per the next check this listener dismisses the popup, after which the hide timer runs
        // again and hides the bars (state 3).
        new ClickActionListener(2, new PlayerControlHolder(this.view, 2)).onClick(null);
        assertFalse(this.view.settingsWindow.isShowing());
        fireHideTimer();
        assertEquals(3, this.view.controlsAnimator.uxState);

        idle(1000);
        // Shows the bars again before the remaining buttons are tapped.
        this.view.controlsAnimator.showAllBarsRunnable.run();
        // Each of these buttons fills the same popup list with its own adapter.
        this.view.subtitleButton.performClick();
        assertSame(this.view.textTrackAdapter, list.getAdapter());
        this.view.playbackSpeedButton.performClick();
        assertSame(this.view.playbackSpeedAdapter, list.getAdapter());
        this.view.audioTrackButton.performClick();
        assertSame(this.view.audioTrackAdapter, list.getAdapter());
        // With needToHideBars false, dismissing the popup leaves the bars shown through 10000 ms
        // of idling.
        this.view.needToHideBars = false;
        this.view.settingsWindow.dismiss();
        idle(10000);
        assertEquals(0, this.view.controlsAnimator.uxState);
    }

    @Test
    public void trackRowsChooseTracks() {
        // Starts from parameters that disable track type 1, so choosing an audio row is seen to
        // enable it again.
        T0.j_2 off = new T0.j_2((T0.k_2) this.player.T());
        off.i(1, true);
        this.player.j0(off.a());

        this.view.audioTrackButton.performClick();
        // Row 2 maps to track index 1, the second label, since row 0 is taken by the choice that
        // clears the override.
        clickRow(this.view.audioTrackAdapter, 2);
        T0.k_2 parameters = (T0.k_2) this.player.T();
        assertEquals(List.of(1), parameters.overrides.get(this.audio).indices);
        assertFalse(parameters.disabledTypes.contains(1));
        assertFalse(this.view.settingsWindow.isShowing());
        assertEquals("Deutsch", this.view.settingsAdapter.subTexts[1]);

        // Row 0 drops the override and the settings subtext reads "Auto".
        clickRow(this.view.audioTrackAdapter, 0);
        assertTrue(((T0.k_2) this.player.T()).overrides.isEmpty());
        assertEquals("Auto", this.view.settingsAdapter.subTexts[1]);

        clickRow(this.view.textTrackAdapter, 1);
        assertSame(this.text, ((T0.k_2) this.player.T()).overrides.get(this.text).group);
        // The subtitle icon tracks the text override: on while a text track is chosen, off after
        // row 0.
        assertEquals(R.drawable.subtitle_on_player, shadowOf(this.view.subtitleButton.getDrawable()).getCreatedFromResId());
        clickRow(this.view.textTrackAdapter, 0);
        assertTrue(((T0.k_2) this.player.T()).overrides.isEmpty());
        assertEquals(R.drawable.subtitle_off_player, shadowOf(this.view.subtitleButton.getDrawable()).getCreatedFromResId());

        // Without command 29 the track rows leave the very same parameters object in place.
        this.player.commands.remove(29);
        o0.X_2 before = this.player.T();
        clickRow(this.view.audioTrackAdapter, 1);
        clickRow(this.view.audioTrackAdapter, 0);
        clickRow(this.view.textTrackAdapter, 0);
        assertSame(before, this.player.T());
    }

    @Test
    public void fullscreenButtonFlipsTheFlag() {
        this.view.fullscreenButton.performClick();
        assertTrue(this.view.isFullscreen);
        assertEquals("Exit fullscreen", text(this.view.fullscreenButton));
        this.view.fullscreenButton.performClick();
        assertFalse(this.view.isFullscreen);
        assertEquals("Fullscreen", text(this.view.fullscreenButton));
    }

    @Test
    public void barsHideAfterTheTimer() {
        ControlsAnimator animator = this.view.controlsAnimator;
        // State 3 is the hidden state here: a tap sets needToShowBars and within 1000 ms the state
        // is 0 again.
        fireHideTimer();
        assertEquals(3, animator.uxState);
        this.view.performClick();
        assertTrue(animator.needToShowBars);
        idle(1000);
        assertEquals(0, animator.uxState);
        assertFalse(animator.needToShowBars);

        // With the bars shown and no taps, 6000 ms later the state is 1 with the main bar
        // invisible, and 2000 ms after that it is 2.
        idle(6000);
        assertEquals(1, animator.uxState);
        assertEquals(View.INVISIBLE, animator.mainBar.getVisibility());
        idle(2000);
        assertEquals(2, animator.uxState);
        // Two taps in a row in state 2 leave it at 2 after 1000 ms.
        this.view.performClick();
        this.view.performClick();
        idle(1000);
        assertEquals(2, animator.uxState);

        // A tap, then forward and backward presses 4000 ms apart: each press starts its own
        // animator, and the state is 0 at the end.
        this.view.performClick();
        idle(4000);
        this.view.findViewById(R.id.button_forward).performClick();
        assertTrue(animator.forwardAnimator.isStarted());
        idle(4000);
        this.view.findViewById(R.id.button_backward).performClick();
        assertTrue(animator.backwardAnimator.isStarted());
        idle(4000);
        assertEquals(0, animator.uxState);
    }

    @Test
    public void kindThreeForwardsToItsCallback() {
        StringBuilder calls = new StringBuilder();
        P.N_2 callback = new P.N_2() {
            @Override
            public void a() {
                calls.append("end ");
            }

            @Override
            public void b() {
                calls.append("cancel ");
            }

            @Override
            public void c() {
                calls.append("start ");
            }
        };
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new ControlsAnimatorListener(callback, this.view));
        // Cancelling a running ValueAnimator calls onAnimationCancel and then onAnimationEnd, so
        // the forwarding listener records start, cancel, end in that order.
        animator.start();
        animator.cancel();
        assertEquals("start cancel end ", calls.toString());
    }
}
