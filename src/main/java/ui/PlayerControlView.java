/*
 * Runs a player's on-screen controls. Buttons are bound to one shared PlayerControlListener, which
 * also hears settings-window dismissals and player events, and the update methods read the player,
 * cast to E0.K_2, to refresh texts, enabled states and progress. ControlsAnimator owns the timed
 * hiding of the bars. A single PopupWindow holds one ListView whose adapter is swapped among the
 * settings, speed, audio and subtitle lists. setPlayer has to run before any update method,
 * because they all dereference player.
 */
package ui;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import pe.hf.trxtwo.R;

/**
 * Controls for a player (set with setPlayer): transport buttons, progress, a settings window with
 * the speed, audio and subtitle lists, fullscreen, and bars that hide after a while (a tap on the
 * view hides or shows them).
 */
public class PlayerControlView extends FrameLayout {
    /** The speeds of the speed list, in the order of R.array.speed_labels_player. */
    static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    /**
     * Indexed by the player's Y in updateRepeatModeButton, so the order is mode 0, 1, 2 and Y must
     * stay in 0..2.
     */
    private static final int[] REPEAT_TEXTS = {R.string.repeat_off_player, R.string.repeat_one_player, R.string.repeat_all_player};

    /**
     * Stays null until setPlayer is called. The update methods cast it to E0.K_2, so the player
     * must be of that type.
     */
    public o0.L_2 player;
    /**
     * One object serves as the click listener of every button set up through bind, as the settings
     * window's dismiss listener and as the player's listener.
     */
    public final PlayerControlListener listener = new PlayerControlListener(this);
    public final View previousButton;
    public final View nextButton;
    public final View rewindButton;
    public final View fastForwardButton;
    public final TextView playPauseButton;
    public final TextView repeatToggleButton;
    public final TextView shuffleButton;
    public final View settingsButton;
    public final TextView playbackSpeedButton;
    public final View audioTrackButton;
    public final ImageView subtitleButton;
    public final TextView fullscreenButton;
    public final TextView positionText;
    public final TextView durationText;
    public final ProgressBar progressBar;
    public boolean isFullscreen;
    public boolean showPlayButtonIfSuppressed;
    /** Repeat modes the repeat button steps through besides 0: bit 1 mode 1, bit 2 mode 2. */
    public int repeatToggleModes = 3;
    /** Whether closing the settings window restarts the hide timer. */
    public boolean needToHideBars = true;
    /**
     * Created in the constructor after inflation, because its constructor looks up the bar views
     * inside this view.
     */
    public final ControlsAnimator controlsAnimator;
    public final PopupWindow settingsWindow;
    private final ListView settingsList;
    /**
     * Its subTexts are parallel to its titles: index 0 holds the speed label and index 1 the audio
     * choice.
     */
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final SpeedAdapter playbackSpeedAdapter = new SpeedAdapter();
    /**
     * Type 0 makes the first row "Auto"; the subtitle list uses type 3, which makes its first row
     * "Off".
     */
    public final PlayerViewHolder audioTrackAdapter = new PlayerViewHolder(this, 0);
    public final PlayerViewHolder textTrackAdapter = new PlayerViewHolder(this, 3);

    public PlayerControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation has to come first, because every lookup below needs the layout in place; a
        // missing id makes bind fail on the null view.
        inflate(context, R.layout.player_control_view, this);
        this.previousButton = bind(R.id.previous_button);
        this.nextButton = bind(R.id.next_button);
        this.rewindButton = bind(R.id.rewind_button);
        this.fastForwardButton = bind(R.id.fast_forward_button);
        this.playPauseButton = bind(R.id.play_pause_button);
        this.repeatToggleButton = bind(R.id.repeat_toggle_button);
        this.shuffleButton = bind(R.id.shuffle_button);
        this.settingsButton = bind(R.id.settings_button);
        this.playbackSpeedButton = bind(R.id.playback_speed_button);
        this.audioTrackButton = bind(R.id.audio_track_button);
        this.subtitleButton = bind(R.id.subtitle_button);
        // The fullscreen button gets its own ClickActionListener instead of the shared listener.
        this.fullscreenButton = findViewById(R.id.fullscreen_button);
        this.fullscreenButton.setOnClickListener(new ClickActionListener(0, this));
        this.positionText = findViewById(R.id.position_text);
        this.durationText = findViewById(R.id.duration_text);
        this.progressBar = findViewById(R.id.progress_bar);
        this.controlsAnimator = new ControlsAnimator(this);
        // A single listener instance, aimed at the animator, handles both the forward and the
        // backward bar switch buttons.
        ClickActionListener barSwitch = new ClickActionListener(4, this.controlsAnimator);
        findViewById(R.id.button_forward).setOnClickListener(barSwitch);
        findViewById(R.id.button_backward).setOnClickListener(barSwitch);
        // A tap on the view's own area hides all bars when they all show; otherwise it shows them,
        // or defers the show until a running hide animation ends.
        setOnClickListener(v -> this.controlsAnimator.toggle());
        this.settingsList = new ListView(context);
        // The final true makes the popup focusable. Its content is the one list reused for every
        // settings list.
        this.settingsWindow = new PopupWindow(this.settingsList, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        this.settingsWindow.setOnDismissListener(this.listener);
        // Seeds the audio row with the auto label, so it reads "Auto" before any track is chosen.
        this.settingsAdapter.subTexts[1] = context.getString(R.string.track_auto_player);
    }

    /**
     * T is inferred from the field being assigned, so a view of the wrong class in the layout
     * fails with a ClassCastException there.
     */
    private <T extends View> T bind(int id) {
        T view = findViewById(id);
        view.setOnClickListener(this.listener);
        return view;
    }

    /** Attaches the controls to a player: they follow its events from now on. */
    public void setPlayer(o0.L_2 player) {
        this.player = player;
        player.addListener(this.listener);
        // After registering, the listener is called once directly, so the controls do not wait for
        // the first player event.
        this.listener.u(new o0.I_2(13));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the hide timer whenever the view is attached: 5000 ms if all bars show, 2000 ms
        // if only the progress bar does.
        this.controlsAnimator.resetHideCallbacks();
    }

    public void updateIsFullscreen(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        this.fullscreenButton.setText(isFullscreen ? R.string.exit_fullscreen_player : R.string.fullscreen_player);
    }

    /** Shows the list of the given adapter in the settings window, below the anchor. */
    public void displaySettingsWindow(BaseAdapter adapter, View anchor) {
        this.settingsList.setAdapter(adapter);
        // Closing a list to open another keeps the hide timer off.
        this.needToHideBars = false;
        this.settingsWindow.dismiss();
        // Set back before the window is shown again, so a later close by the user restarts the
        // timer.
        this.needToHideBars = true;
        this.settingsWindow.showAsDropDown(anchor);
    }

    public void updatePlayPauseButton() {
        boolean offersPlay = r0.G.d0(this.player, this.showPlayButtonIfSuppressed);
        this.playPauseButton.setText(offersPlay ? R.string.play_player : R.string.pause_player);
    }

    public void updateProgress() {
        long position = ((E0.K_2) this.player).position;
        // The position is in milliseconds: formatElapsedTime takes seconds, so 125000 becomes 125
        // s, shown as "02:05".
        this.positionText.setText(DateUtils.formatElapsedTime(position / 1000L));
        // The bar holds raw milliseconds, in the same unit as the max that updateTimeline sets
        // from the duration.
        this.progressBar.setProgress((int) position);
    }

    public void updateRepeatModeButton() {
        E0.K_2 player = (E0.K_2) this.player;
        this.repeatToggleButton.setEnabled(player.k(15));
        this.repeatToggleButton.setText(REPEAT_TEXTS[player.Y]);
    }

    public void updateShuffleButton() {
        E0.K_2 player = (E0.K_2) this.player;
        this.shuffleButton.setEnabled(player.k(14));
        this.shuffleButton.setText(player.Z ? R.string.shuffle_on_player : R.string.shuffle_off_player);
    }

    public void updateNavigation() {
        E0.K_2 player = (E0.K_2) this.player;
        this.previousButton.setEnabled(player.k(7));
        this.nextButton.setEnabled(player.k(9));
        this.rewindButton.setEnabled(player.k(11));
        this.fastForwardButton.setEnabled(player.k(12));
    }

    public void updateTimeline() {
        long duration = ((E0.K_2) this.player).duration;
        this.durationText.setText(DateUtils.formatElapsedTime(duration / 1000L));
        // The max is set before updateProgress, so the position is drawn against the new duration.
        this.progressBar.setMax((int) duration);
        updateProgress();
    }

    /** Marks the listed speed nearest the player's and shows its label. */
    public void updatePlaybackSpeedList() {
        float speed = ((E0.K_2) this.player).speed;
        int nearest = 0;
        // Picks the closest entry. Speed 1.1 is 0.1 from 1f and 0.15 from 1.25f, so it gives index
        // 2. The strict < keeps the lower index on a tie, so 0.625 gives index 0, not 1.
        for (int i = 1; i < SPEEDS.length; i++) {
            if (Math.abs(SPEEDS[i] - speed) < Math.abs(SPEEDS[nearest] - speed)) {
                nearest = i;
            }
        }

        // The label array must be at least as long as SPEEDS and in the same order.
        String label = getResources().getStringArray(R.array.speed_labels_player)[nearest];
        this.playbackSpeedAdapter.selected = nearest;
        // Redraws the list so the check mark moves to the new row.
        this.playbackSpeedAdapter.notifyDataSetChanged();
        this.playbackSpeedButton.setText(label);
        this.settingsAdapter.subTexts[0] = label;
    }

    /** Rebuilds the audio and subtitle rows from the player's tracks; the subtitle button shows whether one is chosen. */
    public void updateTrackLists() {
        E0.K_2 player = (E0.K_2) this.player;
        List<TrackInfo> audio = new ArrayList<>();
        List<TrackInfo> text = new ArrayList<>();
        for (o0.TracksGroup group : player.tracks.groups) {
            for (int i = 0; i < group.b.names.length; i++) {
                TrackInfo track = new TrackInfo(group, i, group.b.names[i]);
                // Groups whose b.c is 1 feed the audio list and those with 3 feed the subtitle
                // list; any other group is dropped. Each name becomes one row, carrying its index
                // within the group.
                if (group.b.c == 1) {
                    audio.add(track);
                } else if (group.b.c == 3) {
                    text.add(track);
                }
            }
        }

        // setTracks notifies each adapter, so a list already open in the window redraws.
        this.audioTrackAdapter.setTracks(audio);
        this.textTrackAdapter.setTracks(text);
        boolean subtitleChosen = false;
        for (o0.T_2 group : ((T0.k_2) player.T()).overrides.keySet()) {
            // ORed over all override keys, so any single key with c == 3 turns the icon on, and an
            // empty map leaves it off.
            subtitleChosen |= group.c == 3;
        }
        this.subtitleButton.setImageResource(subtitleChosen ? R.drawable.subtitle_on_player : R.drawable.subtitle_off_player);
    }

    /** A row of the settings window's lists. */
    static TextView row(ViewGroup parent, CharSequence text, View.OnClickListener onClick) {
        TextView row = new TextView(parent.getContext());
        // The padding values are in pixels and are not scaled by screen density.
        row.setPadding(32, 24, 32, 24);
        row.setText(text);
        row.setOnClickListener(onClick);
        return row;
    }

    /** Base of the settings window's lists. */
    abstract static class Rows extends BaseAdapter {
        @Override
        public Object getItem(int position) {
            // The item and its id are both just the position, because rows are built fresh from
            // the position each time.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /** The settings list: row 0 the speed, row 1 the audio track, each with its current choice. */
    public final class SettingsAdapter extends Rows {
        /**
         * The order here fixes the row indices: 0 is speed and 1 is audio, matching subTexts.
         */
        private final int[] titles = {R.string.speed_player, R.string.audio_player};
        public final String[] subTexts = new String[2];

        @Override
        public int getCount() {
            return this.titles.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String text = getContext().getString(this.titles[position]) + "\n" + this.subTexts[position];
            // The holder records which row was clicked, for the kind-2 click listener.
            PlayerControlHolder holder = new PlayerControlHolder(PlayerControlView.this, position);
            return row(parent, text, new ClickActionListener(2, holder));
        }
    }

    /** The speed list; the row of the player's speed is marked, and a row click sets that speed. */
    public final class SpeedAdapter extends Rows {
        /**
         * Set by updatePlaybackSpeedList and 0 before that runs, so the first row is marked until
         * then.
         */
        public int selected;

        @Override
        public int getCount() {
            return SPEEDS.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String label = getResources().getStringArray(R.array.speed_labels_player)[position];
            return row(parent, (position == this.selected ? "✓ " : "") + label, v -> {
                ((E0.K_2) PlayerControlView.this.player).setSpeed(SPEEDS[position]);
                PlayerControlView.this.settingsWindow.dismiss();
            });
        }
    }
}
