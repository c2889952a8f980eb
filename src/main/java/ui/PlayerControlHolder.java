package ui;

/** A row of a PlayerControlView's settings list. */
public final class PlayerControlHolder {
    public final PlayerControlView controlView;
    private final int position;

    public PlayerControlHolder(PlayerControlView controlView, int position) {
        this.controlView = controlView;
        this.position = position;
    }

    /** The row's position. */
    public int getPosition() {
        return this.position;
    }
}
