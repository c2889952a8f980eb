/*
 * Links a PlayerControlView's buttons, its settings popup dismissal and the player's event
 * callbacks to the view's update methods. onClick does nothing without a player; otherwise it
 * resets the hide callbacks and compares the clicked view by identity against each control. It
 * acts on the player only when the matching k(...) check passes. The u callback maps event codes
 * to the update methods for the parts that are affected, and the other player callbacks have empty
 * bodies.
 */
package ui;

import J1.c0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.common.collect.ImmutableList;

import o0.X_2;
import o0.Z_2;
import o0.d0_2;

public final class PlayerControlListener implements o0.J_2, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlView controller;

    public PlayerControlListener(PlayerControlView controller) {
        this.controller = controller;
    }

    /**
     * This callback and the other empty ones ignore their events; only u reacts to player changes.
     */
    @Override
    public final void A(o0.C_2 value) {
    }

    @Override
    public final void B(float value) {
    }

    @Override
    public final void C(q0.c_2 value) {
    }

    @Override
    public final void D(int value) {
    }

    @Override
    public final void E(o0.G value) {
    }

    @Override
    public final void F(int value, o0.K_2 first, o0.K_2 second) {
    }

    @Override
    public final void G(boolean value) {
    }

    @Override
    public final void H() {
    }

    @Override
    public final void I(ImmutableList value) {
    }

    @Override
    public final void J(int first, int second) {
    }

    @Override
    public final void K(o0.A_2 value) {
    }

    @Override
    public final void L(boolean value) {
    }

    @Override
    public final void b(d0_2 value) {
    }

    @Override
    public final void e(boolean value) {
    }

    @Override
    public final void g(int value) {
    }

    @Override
    public final void h(int value) {
    }

    @Override
    public final void j(int value) {
    }

    @Override
    public final void n(o0.H_2 value) {
    }

    @Override
    public final void onClick(View view) {
        PlayerControlView controlView = this.controller;
        o0.L_2 player = controlView.player;
        if (player == null) {
            return;
        }

        ControlsAnimator animator = controlView.controlsAnimator;
        // The reset runs for every click once a player exists, before any button is matched, so
        // even views that match nothing reset the callbacks.
        animator.resetHideCallbacks();

        if (controlView.nextButton == view) {
            B3.o_2 basePlayer = (B3.o_2) player;
            if (basePlayer.k(9)) {
                basePlayer.u();
            }
            return;
        }

        if (controlView.previousButton == view) {
            B3.o_2 basePlayer = (B3.o_2) player;
            if (basePlayer.k(7)) {
                basePlayer.w();
            }
            return;
        }

        if (controlView.fastForwardButton == view) {
            // Fast forward is skipped when Q() returns 4, while rewind has no such check.
            if (((E0.K_2) player).Q() != 4) {
                B3.o_2 basePlayer = (B3.o_2) player;
                if (basePlayer.k(12)) {
                    E0.K_2 exoPlayer = (E0.K_2) basePlayer;
                    exoPlayer.s0();
                    // Each branch calls v with the code it checked; forward passes B0 and rewind
                    // the negated A0, so the two steps use signed amounts read from different
                    // fields.
                    basePlayer.v(12, exoPlayer.B0);
                }
            }
            return;
        }

        if (controlView.rewindButton == view) {
            B3.o_2 basePlayer = (B3.o_2) player;
            if (basePlayer.k(11)) {
                E0.K_2 exoPlayer = (E0.K_2) basePlayer;
                exoPlayer.s0();
                basePlayer.v(11, -exoPlayer.A0);
            }
            return;
        }

        if (controlView.playPauseButton == view) {
            // When r0.G.d0 returns true for this player and flag, r0.G.J runs; otherwise q() runs
            // if k(1) passes.
            if (r0.G.d0(player, controlView.showPlayButtonIfSuppressed)) {
                r0.G.J(player);
            } else {
                B3.o_2 basePlayer = (B3.o_2) player;
                if (basePlayer.k(1)) {
                    basePlayer.q();
                }
            }
            return;
        }

        if (controlView.repeatToggleButton == view) {
            if (((B3.o_2) player).k(15)) {
                E0.K_2 exoPlayer = (E0.K_2) player;
                exoPlayer.s0();
                int mode = exoPlayer.Y;
                int toggleModes = controlView.repeatToggleModes;

                // Step to the next repeat mode that the toggle modes allow
                for (int offset = 1; offset <= 2; ++offset) {
                    // Modes cycle 0→1→2→0; mode 0 is always accepted, 1 needs bit 1 of toggleModes
                    // and 2 needs bit 2. Example: from mode 0 with toggleModes 2, 1 is rejected
                    // and 2 is accepted. Only mode 0 with neither bit set leaves the mode
                    // unchanged, because the other modes reach 0 within two steps.
                    int next = (mode + offset) % 3;
                    if (next == 0 || (next != 1 ? next == 2 && (toggleModes & 2) != 0 : (toggleModes & 1) != 0)) {
                        mode = next;
                        break;
                    }
                }

                exoPlayer.i0(mode);
            }
            return;
        }

        if (controlView.shuffleButton == view) {
            if (((B3.o_2) player).k(14)) {
                E0.K_2 exoPlayer = (E0.K_2) player;
                exoPlayer.s0();
                // The new value is the negation of Z; the comparison below ensures the handler
                // message and event 9 are sent only when Z actually changes.
                boolean shuffle = !exoPlayer.Z;
                exoPlayer.s0();
                if (exoPlayer.Z != shuffle) {
                    exoPlayer.Z = shuffle;
                    r0.B_2 handler = exoPlayer.D.z;
                    r0.A_2 message = r0.B_2.c();
                    // Message 12 carries the new flag as arg1, 1 for on and 0 for off.
                    message.a = handler.a.obtainMessage(12, shuffle ? 1 : 0, 0);
                    message.b();
                    E0.A_2 event = new E0.A_2(0, shuffle);
                    c0_2 listeners = exoPlayer.E;
                    listeners.c(9, event);
                    exoPlayer.o0();
                    listeners.b();
                }
            }
            return;
        }

        // Opening a settings list removes the hide callbacks while the popup is shown; onDismiss
        // resets them only when needToHideBars is set.
        if (controlView.settingsButton == view) {
            animator.removeHideCallbacks();
            controlView.displaySettingsWindow(controlView.settingsAdapter, view);
            return;
        }

        if (controlView.playbackSpeedButton == view) {
            animator.removeHideCallbacks();
            controlView.displaySettingsWindow(controlView.playbackSpeedAdapter, view);
            return;
        }

        if (controlView.audioTrackButton == view) {
            animator.removeHideCallbacks();
            controlView.displaySettingsWindow(controlView.audioTrackAdapter, view);
            return;
        }

        ImageView subtitleButton = controlView.subtitleButton;
        if (subtitleButton == view) {
            animator.removeHideCallbacks();
            // The subtitle button serves as its own anchor, just as the other list buttons pass
            // the clicked view.
            controlView.displaySettingsWindow(controlView.textTrackAdapter, subtitleButton);
        }
    }

    @Override
    public final void onDismiss() {
        // When needToHideBars is false, closing the popup leaves the hide callbacks removed.
        if (this.controller.needToHideBars) {
            this.controller.controlsAnimator.resetHideCallbacks();
        }
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void p(o0.x_2 mediaItem, int reason) {
    }

    @Override
    public final void q(boolean isPlaying) {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void t(E0.n_2 player) {
    }

    @Override
    public final void u(o0.I_2 events) {
        // Each check passes when any of its listed codes is present; code 13 appears in all eight
        // checks, so an event carrying it refreshes every part.
        if (events.a(4, 5, 13)) {
            this.controller.updatePlayPauseButton();
        }

        if (events.a(4, 5, 7, 13)) {
            this.controller.updateProgress();
        }

        if (events.a(8, 13)) {
            this.controller.updateRepeatModeButton();
        }

        if (events.a(9, 13)) {
            this.controller.updateShuffleButton();
        }

        // Navigation depends on the most codes, including 8 and 9, which also refresh the repeat
        // and shuffle buttons above.
        if (events.a(8, 9, 11, 0, 16, 17, 13)) {
            this.controller.updateNavigation();
        }

        if (events.a(11, 0, 13)) {
            this.controller.updateTimeline();
        }

        if (events.a(12, 13)) {
            this.controller.updatePlaybackSpeedList();
        }

        // Code 2, or 13, rebuilds the track lists that the settings popups display.
        if (events.a(2, 13)) {
            this.controller.updateTrackLists();
        }
    }

    @Override
    public final void v(X_2 tracks) {
    }

    @Override
    public final void w(E0.n_2 error) {
    }

    @Override
    public final void x(int trackType, boolean isExternalFormat) {
    }

    @Override
    public final void y(Z_2 tracksInfo) {
    }

    @Override
    public final void z(int playbackState, boolean playWhenReady) {
    }
}
