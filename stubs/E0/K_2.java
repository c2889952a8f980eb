// Stand-in for the media engine's player: a plain stand-in, not the real thing. It keeps the state
// that controls change and ask for and reports each change through its listener set (`E`); it
// plays nothing.
package E0;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class K_2 extends B3.o_2 {
    /** Available command numbers; at first all that the controls use. */
    public final Set<Integer> commands = new HashSet<>(List.of(1, 7, 9, 11, 12, 14, 15, 29));
    public final J1.c0_2 E = new J1.c0_2();
    public final InternalPlayer D = new InternalPlayer();
    /** Rewind and fast-forward increments in ms. */
    public long A0 = 5000L;
    public long B0 = 15000L;
    /** Repeat mode: 0 off, 1 one, 2 all. */
    public int Y;
    /** Shuffle. */
    public boolean Z;
    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    public int state = 3;
    public boolean playWhenReady;
    public int suppressionReason;
    public int itemCount = 1;
    public int index;
    public long position;
    public long duration;
    public float speed = 1f;
    public o0.Z_2 tracks = new o0.Z_2(List.of());
    private T0.k_2 parameters = new T0.k_2();
    private Set<Integer> reportedCommands = new HashSet<>(this.commands);

    @Override
    public void addListener(o0.J_2 listener) {
        this.E.add(listener);
    }

    @Override
    public boolean k(int command) {
        return this.commands.contains(command);
    }

    @Override
    public void u() {
        if (this.index < this.itemCount - 1) {
            moveTo(this.index + 1, 0L);
        }
    }

    @Override
    public void w() {
        if (this.index > 0) {
            moveTo(this.index - 1, 0L);
        }
    }

    @Override
    public void v(int command, long offsetMs) {
        long target = Math.min(this.position + offsetMs, this.duration);
        moveTo(this.index, Math.max(target, 0L));
    }

    @Override
    public void q() {
        setPlayWhenReady(false);
    }

    public void play() {
        setPlayWhenReady(true);
    }

    public int Q() {
        return this.state;
    }

    /** Called before each change; the stand-in has no playback thread to check against. */
    public void s0() {
    }

    public void i0(int mode) {
        s0();
        if (this.Y != mode) {
            this.Y = mode;
            this.E.c(8, listener -> listener.onRepeatModeChanged(mode));
            o0();
            this.E.b();
        }
    }

    /** Queues event 13 when the available commands differ from those last reported. */
    public void o0() {
        if (!this.commands.equals(this.reportedCommands)) {
            this.reportedCommands = new HashSet<>(this.commands);
            this.E.c(13, null);
        }
    }

    public o0.X_2 T() {
        return this.parameters;
    }

    /** Sets the track selection parameters; the tracks are reported again as picked by them. */
    public void j0(o0.X_2 parameters) {
        s0();
        this.parameters = (T0.k_2) parameters;
        this.E.c(19, listener -> listener.v(parameters));
        this.E.c(2, listener -> listener.y(this.tracks));
        this.E.b();
    }

    /** Sets the playback speed and reports it. */
    public void setSpeed(float speed) {
        this.speed = speed;
        this.E.c(12, null);
        this.E.b();
    }

    private void moveTo(int index, long position) {
        this.index = index;
        this.position = position;
        this.E.c(11, null);
        this.E.b();
    }

    private void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            this.E.c(5, listener -> listener.z(this.state, playWhenReady));
            this.E.b();
        }
    }
}
