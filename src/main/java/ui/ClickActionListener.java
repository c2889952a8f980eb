/*
 * Runs one of eleven numbered actions, or a default one, when a View is clicked, choosing the
 * action by the integer passed at construction and casting the stored target to the type that
 * action needs. The player actions flip fullscreen, rebuild the player's parameters from its
 * current ones, route settings-menu rows to sub-lists, or start seek animations. The other actions
 * dismiss dialogs, finish activities, open a trailer URL, or start a speed test. Each branch casts
 * without checking, so the creator must pair the action code with a matching target or the click
 * throws ClassCastException. The speed-test branch checks a stored block time and a saved history
 * of starts before it launches a worker thread.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import history.SpeedTestHistory;

import java.util.ArrayList;

import o0.X_2;

import pe.hf.trxtwo.MobSeriesActivity;
import pe.hf.trxtwo.MovieInfoActivity;
import pe.hf.trxtwo.R;
import pe.hf.trxtwo.fastogt.updatecontent.OTRUpdateContents;
import pe.hf.trxtwo.speedtest.SpeedTestActivity;
import pe.hf.trxtwo.updatecontents.XCUpdateContents;
import pe.hf.trxtwo.util.Methods;

import prefs.AppPrefs;

import storage.PrefsStore;

import speedtest.SpeedTestEngine;
import speedtest.SpeedTestRunner;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Its concrete type depends on action, because onClick casts it without checking it first.
     */
    public final Object target;
    /**
     * Selects the switch branch in onClick; any value outside 0–10, negatives included, falls to
     * the default, which finishes an XCUpdateContents.
     */
    public final int action;

    public ClickActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                PlayerControlView controlView = (PlayerControlView) this.target;
                // The negation of the current flag is passed, so each click alternates between the
                // two states.
                controlView.updateIsFullscreen(!controlView.isFullscreen);
                break;
            }
            case 1: {
                PlayerControlView controlView = ((PlayerViewHolder) this.target).controlView;
                o0.L_2 player = controlView.player;
                // With no player, or when k(29) returns false, nothing changes and the settings
                // window stays open.
                if (player != null && ((B3.o_2) player).k(29)) {
                    X_2 currentParameters = ((E0.K_2) player).T();
                    // The builder is seeded from the current parameters, so only the settings
                    // changed below differ when j0 applies builder.a().
                    T0.j_2 builder = new T0.j_2((T0.k_2) currentParameters);
                    builder.b(1);
                    builder.i(1, false);
                    ((E0.K_2) player).j0(builder.a());
                    // Row 1's subtext is set to the track_auto_player string so the settings menu
                    // matches the parameters just applied.
                    controlView.settingsAdapter.subTexts[1] = controlView.getResources().getString(R.string.track_auto_player);
                    controlView.settingsWindow.dismiss();
                }
                break;
            }
            case 2: {
                PlayerControlHolder holder = (PlayerControlHolder) this.target;
                // Row 0 opens the playback-speed list and row 1 the audio-track list, both
                // anchored to the settings button; any other row only closes the window.
                int position = holder.getPosition();
                PlayerControlView controlView = holder.controlView;
                View settingsButton = controlView.settingsButton;
                if (position == 0) {
                    controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, settingsButton);
                    break;
                }

                if (position == 1) {
                    controlView.displaySettingsWindow(controlView.audioTrackAdapter, settingsButton);
                    break;
                }

                controlView.settingsWindow.dismiss();
                break;
            }
            case 3: {
                PlayerControlView controlView = ((PlayerViewHolder) this.target).controlView;
                o0.L_2 player = controlView.player;
                if (player != null && ((B3.o_2) player).k(29)) {
                    X_2 currentParameters = ((E0.K_2) player).T();
                    T0.j_2 builder = new T0.j_2((T0.k_2) currentParameters);
                    // This follows the same guarded flow as action 1, but with argument 3 and the
                    // d, f and h builder calls, and it leaves the settings subtext unchanged.
                    builder.b(3);
                    builder.d();
                    builder.f();
                    builder.h();
                    ((E0.K_2) player).j0(builder.a());
                    controlView.settingsWindow.dismiss();
                }
                break;
            }
            case 4: {
                ControlsAnimator animator = (ControlsAnimator) this.target;
                // The reset happens for every clicked view; only views with the forward or
                // backward id also start an animator.
                animator.resetHideCallbacks();
                if (v.getId() == R.id.button_forward) {
                    animator.forwardAnimator.start();
                    break;
                }

                if (v.getId() == R.id.button_backward) {
                    animator.backwardAnimator.start();
                    break;
                }

                break;
            }
            case 5:
                ((androidx.mediarouter.app.d) this.target).dismiss();
                break;
            case 6:
                ((f.e_2) this.target).dismiss();
                break;
            case 7:
                ((MobSeriesActivity) this.target).finish();
                break;
            case 8: {
                MovieInfoActivity movieInfo = (MovieInfoActivity) this.target;
                // The trailer id from the activity is appended as is to build the watch URL.
                String videoUrl = "https://www.youtube.com/watch?v=" + movieInfo.trailerId;

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                    // On TV devices any handler may take the intent, opened in a new and separate
                    // task; elsewhere the intent is pinned to the YouTube app package.
                    if (Methods.isTvDevice()) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    } else {
                        intent.setPackage("com.google.android.youtube");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }

                    // startActivity throws ActivityNotFoundException when nothing can handle the
                    // intent, for example when the pinned app is absent, and that sends control to
                    // the retry.
                    movieInfo.startActivity(intent);
                } catch (Exception e) {
                    // Retry without forcing the YouTube app
                    try {
                        // The retry drops setPackage, so any app that handles the URL can open it;
                        // on TV it repeats the first attempt, and a second failure is only logged.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl));
                        if (Methods.isTvDevice()) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        }

                        movieInfo.startActivity(intent);
                    } catch (Exception fallbackError) {
                        Log.e("XCIPTV_TAG", "Failed to open YouTube video: " + fallbackError.getMessage());
                    }
                }
                break;
            }
            case 9:
                ((OTRUpdateContents) this.target).finish();
                break;
            case 10: {
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) this.target;

                // A non-null speedTester means a test is already recorded for this activity, so
                // extra clicks do nothing.
                if (speedTestActivity.speedTester != null) {
                    return;
                }

                long now = System.currentTimeMillis();
                PrefsStore store = AppPrefs.getStore();

                long blockedUntil;
                try {
                    // A stored value of another type throws ClassCastException; it is logged and
                    // read as 0, which means no block.
                    blockedUntil = store.preferences.getLong("speedtest_blocked_until", 0L);
                } catch (ClassCastException e) {
                    PrefsStore.logTypeMismatch("speedtest_blocked_until", "Long", e);
                    blockedUntil = 0L;
                }

                // Wait for a stored block (at most six hours) and for the limits on recent starts
                long wait;
                if (blockedUntil > now) {
                    // Example: a block that ends 10 hours from now is capped to 21600000 ms, while
                    // one ending 30 minutes from now gives 1800000 ms.
                    wait = Math.min(blockedUntil - now, 21600000L);
                } else {
                    wait = 0L;
                }

                // The code treats the last entry of this list as the latest start and counts back
                // from it.
                ArrayList<Long> history = SpeedTestHistory.recentStarts(now);
                if (!history.isEmpty()) {
                    // The latest start must be followed by a gap of two minutes (120000 ms) and,
                    // once there are at least five, the fifth latest by one hour (3600000 ms).
                    wait = Math.max(wait, history.get(history.size() - 1) + 120000L - now);
                    if (history.size() >= 5) {
                        // Example: with five starts, the fifth latest at now − 40 min gives
                        // 3600000 − 2400000 = 1200000 ms, which wins over a two-minute gap that
                        // has already passed.
                        wait = Math.max(wait, history.get(history.size() - 5) + 3600000L - now);
                    }
                }

                long remaining = Math.max(0L, wait);
                if (remaining > 0L) {
                    // The wait is rounded up to whole minutes, with a minimum of one: 61000 ms
                    // gives 120999 / 60000 = 2 minutes, and 1 ms gives 1.
                    int minutes = (int) Math.max(1L, (60000L + remaining - 1L) / 60000L);
                    Toast.makeText(speedTestActivity.getApplicationContext(), speedTestActivity.getString(R.string.wait_minutes_message, minutes), Toast.LENGTH_LONG).show();
                    break;
                }

                // The record uses a fresh timestamp and a fresh history read, taken separately
                // from the check above.
                long startTime = System.currentTimeMillis();
                ArrayList<Long> starts = SpeedTestHistory.recentStarts(startTime);
                starts.add(startTime);

                // The oldest starts are dropped from the front until five remain, which is all the
                // one-hour rule looks at.
                while (starts.size() > 5) {
                    starts.remove(0);
                }

                // The starts are saved as comma-separated millisecond timestamps, for example
                // "1000,2000".
                StringBuilder builder = new StringBuilder();
                for (Long start : starts) {
                    if (builder.length() > 0) {
                        builder.append(',');
                    }

                    builder.append(start);
                }

                AppPrefs.getStore().putString("speedtest_start_history", builder.toString());
                // The button is disabled and all readings and panels are zeroed before the engine
                // is created.
                speedTestActivity.actionButton.setEnabled(false);
                speedTestActivity.actionButton.setTextSize(16.0F);
                speedTestActivity.actionButton.setText(speedTestActivity.getString(R.string.speed_test_running));
                speedTestActivity.statusText.setText("0 ms");
                speedTestActivity.downloadValue.setText("0 Mbps");
                speedTestActivity.uploadValue.setText("0 Mbps");
                speedTestActivity.pingPanel.reset();
                speedTestActivity.downloadPanel.reset();
                speedTestActivity.uploadPanel.reset();
                speedTestActivity.status = "";
                speedTestActivity.waitMessage = null;
                SpeedTestEngine engine = new SpeedTestEngine(speedTestActivity);
                // speedTester is set before the thread starts, so a click that arrives meanwhile
                // hits the early return above.
                speedTestActivity.speedTester = engine;
                // Holding the engine's lock makes the thread check and the assignment one step for
                // any code that also synchronizes on the engine; starting the same engine twice
                // throws.
                synchronized (engine) {
                    if (engine.thread != null) {
                        throw new IllegalStateException("CloudflareSpeedTest instances are single-use");
                    }

                    // The runner receives the engine and argument 0 and runs on a thread with its
                    // own name; return below has the same effect as break.
                    Thread worker = new Thread(new SpeedTestRunner(engine, 0), "CloudflareSpeedTest");
                    engine.thread = worker;
                    worker.start();
                }

                return;
            }
            // Any action not listed above, including negative codes, lands here.
            default:
                ((XCUpdateContents) this.target).finish();
        }
    }
}
