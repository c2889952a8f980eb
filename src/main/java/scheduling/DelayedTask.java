package scheduling;

import pe.hf.trxtwo.services.OTRServices;

/**
 * A task posted for later. Kind 19 starts the service's worker thread on its refresh task.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 19) {
            OTRServices service = (OTRServices) this.target;
            service.worker = new Thread(service.refreshTask, "OTRServices");
            service.worker.start();
        }
    }
}
