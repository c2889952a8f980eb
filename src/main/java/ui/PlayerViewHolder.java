package ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pe.hf.trxtwo.R;

/**
 * A track list of a PlayerControlView's settings window, for audio (type 0) or subtitles (other
 * types): "Auto" or "Off" first, then one row per track.
 */
public final class PlayerViewHolder extends PlayerControlView.Rows {
    public final PlayerControlView controlView;
    /** The view whose settings window a track row closes (the same view). */
    public final PlayerControlView parentView;
    public final int type;
    private List<TrackInfo> tracks = List.of();

    public PlayerViewHolder(PlayerControlView controlView, int type) {
        this.controlView = controlView;
        this.parentView = controlView;
        this.type = type;
    }

    public void setTracks(List<TrackInfo> tracks) {
        this.tracks = tracks;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.tracks.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            int text = this.type == 0 ? R.string.track_auto_player : R.string.track_off_player;
            return PlayerControlView.row(parent, parent.getResources().getText(text), new ClickActionListener(this.type == 0 ? 1 : 3, this));
        }

        TrackInfo track = this.tracks.get(position - 1);
        DialogClickListener onClick = new DialogClickListener(this, this.controlView.player, track.group.b, track, 0);
        return PlayerControlView.row(parent, track.trackName, onClick);
    }
}
