package workers;

import pe.hf.trxtwo.services.OTRServices;

/**
 * Runs on the service's worker thread. Kind 3 tells the categories screen that content changed.
 */
public final class RefreshTask implements Runnable {
    public final OTRServices service;
    public final int kind;

    public RefreshTask(OTRServices service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            this.service.notifyCategoriesUpdate();
        }
    }
}
