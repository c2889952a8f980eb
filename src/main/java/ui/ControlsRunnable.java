package ui;

/**
 * A step of a ControlsAnimator: kind 0 shows all bars, kind 1 hides the main bar and later the
 * progress bar, kind 2 hides the progress bar.
 */
public final class ControlsRunnable implements Runnable {
    public final ControlsAnimator animator;
    public final int kind;

    public ControlsRunnable(ControlsAnimator animator, int kind) {
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void run() {
        ControlsAnimator animator = this.animator;
        switch (this.kind) {
            case 0:
                animator.mainBar.setAlpha(1f);
                animator.progressRow.setAlpha(1f);
                animator.setUxState(0);
                animator.resetHideCallbacks();
                break;
            case 1:
                animator.hideMainBarAnimator.start();
                animator.controlView.postDelayed(animator.hideProgressBarRunnable, ControlsAnimator.PROGRESS_HIDE_DELAY_MS);
                break;
            default:
                animator.hideProgressBarAnimator.start();
        }
    }
}
