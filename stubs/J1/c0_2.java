// Stand-in for the media engine's listener set: a plain stand-in, not the real thing.
package J1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** A player's listeners and the events queued for them. */
public final class c0_2 {
    private final List<o0.J_2> listeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<o0.J_2>> events = new ArrayList<>();
    private final List<Integer> flags = new ArrayList<>();

    public void add(o0.J_2 listener) {
        this.listeners.add(listener);
    }

    /** Queues an event under its flag; the event, when not null, is run on each listener by b(). */
    public void c(int flag, Consumer<o0.J_2> event) {
        this.flags.add(flag);
        if (event != null) {
            this.events.add(event);
        }
    }

    /** Delivers the queued events to each listener, then u() with their flags. */
    public void b() {
        if (this.flags.isEmpty()) {
            return;
        }

        List<Consumer<o0.J_2>> queued = new ArrayList<>(this.events);
        o0.I_2 batch = new o0.I_2(this.flags.stream().mapToInt(Integer::intValue).toArray());
        this.events.clear();
        this.flags.clear();
        for (o0.J_2 listener : this.listeners) {
            for (Consumer<o0.J_2> event : queued) {
                event.accept(listener);
            }
            listener.u(batch);
        }
    }
}
