/*
 * Handles clicks on dialog choices, with four untyped arguments whose meaning depends on kind.
 * Kind 0 applies the chosen track: it builds parameters from the player's current ones with a
 * single-index override on the given track group and applies them through j0. It then updates the
 * settings subtext and closes the settings window. The other kinds report the first element of an
 * int array to a live-TV or EPG choice listener when the option array is not empty, then dismiss
 * their dialog.
 */
package ui;

import android.app.AlertDialog;
import android.view.View;

import com.google.common.collect.ImmutableList;

import listeners.EpgChoiceListener;
import listeners.LiveTvChoiceListener;

import o0.U_2;

public final class DialogClickListener implements View.OnClickListener {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final int kind;

    public DialogClickListener(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                PlayerViewHolder adapter = (PlayerViewHolder) this.firstArg;
                B3.o_2 player = (B3.o_2) this.secondArg;
                // When k(29) returns false, nothing is applied and the window stays open.
                if (player.k(29)) {
                    E0.K_2 exoPlayer = (E0.K_2) player;
                    T0.k_2 currentParameters = (T0.k_2) exoPlayer.T();
                    T0.j_2 builder = new T0.j_2(currentParameters);
                    TrackInfo track = (TrackInfo) this.fourthArg;
                    // The override lists only this track's index within trackGroup, taken from
                    // thirdArg.
                    ImmutableList<Integer> trackIndices = ImmutableList.of(track.trackIndex);
                    o0.T_2 trackGroup = (o0.T_2) this.thirdArg;
                    builder.e(new U_2(trackGroup, trackIndices));
                    builder.i(track.group.b.c, false);
                    exoPlayer.j0(builder.a());
                    String trackName = track.trackName;
                    // Only an adapter of type 0 writes the track name into row 1; other types
                    // leave the subtext as it is.
                    switch (adapter.type) {
                        case 0:
                            adapter.controlView.settingsAdapter.subTexts[1] = trackName;
                            break;
                        default:
                            break;
                    }

                    adapter.parentView.settingsWindow.dismiss();
                }
                break;
            }
            case 1:
                // With an empty option array no choice is reported, but the dialog still closes.
                if (((String[]) this.firstArg).length > 0) {
                    // thirdArg is read at click time, so it reports whatever index was stored in
                    // its first slot before the click.
                    int selected = ((int[]) this.thirdArg)[0];
                    ((LiveTvChoiceListener) this.secondArg).onChoice(selected);
                }

                ((f.e_2) this.fourthArg).dismiss();
                break;
            // Every kind other than 0 and 1 is treated as the EPG dialog, with an AlertDialog in
            // fourthArg.
            default:
                if (((String[]) this.firstArg).length > 0) {
                    int selected = ((int[]) this.thirdArg)[0];
                    ((EpgChoiceListener) this.secondArg).onChoice(selected);
                }

                ((AlertDialog) this.fourthArg).dismiss();
        }

    }
}
