package ui;

/** One track row: the track's group, its index in the group and its name. */
public final class TrackInfo {
    public final o0.TracksGroup group;
    public final int trackIndex;
    public final String trackName;

    public TrackInfo(o0.TracksGroup group, int trackIndex, String trackName) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.trackName = trackName;
    }
}
