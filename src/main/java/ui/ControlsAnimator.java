package ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;

import pe.hf.trxtwo.R;

/**
 * Auto-hide of a PlayerControlView's bars: the hide timer, the hide animations and the ux state
 * (0 all bars shown, 1 only the progress bar, 2 none, 3 a hide animation runs); also the switch
 * between the basic and the extra buttons.
 */
public final class ControlsAnimator {
    static final long SHOW_TIMEOUT_MS = 5000L;
    static final long PROGRESS_HIDE_DELAY_MS = 2000L;

    public final PlayerControlView controlView;
    public final View mainBar;
    public final View progressRow;
    /** Brings the extra buttons (R.id.button_forward), and back the basic ones (button_backward). */
    public final Animator forwardAnimator;
    public final Animator backwardAnimator;
    public final Animator hideMainBarAnimator;
    public final Animator hideProgressBarAnimator;
    public final Animator hideAllBarsAnimator;
    public final ControlsRunnable showAllBarsRunnable = new ControlsRunnable(this, 0);
    final ControlsRunnable hideMainBarRunnable = new ControlsRunnable(this, 1);
    final ControlsRunnable hideProgressBarRunnable = new ControlsRunnable(this, 2);
    public int uxState;
    /** Set when a show is asked for while a hide animation runs; it runs once that ends. */
    public boolean needToShowBars;

    public ControlsAnimator(PlayerControlView controlView) {
        this.controlView = controlView;
        this.mainBar = controlView.findViewById(R.id.main_bar);
        this.progressRow = controlView.findViewById(R.id.progress_row);
        View basic = controlView.findViewById(R.id.basic_controls);
        View extra = controlView.findViewById(R.id.extra_controls);
        this.forwardAnimator = swap(basic, extra);
        this.backwardAnimator = swap(extra, basic);
        this.hideMainBarAnimator = fadeOut(0, this.mainBar);
        this.hideProgressBarAnimator = fadeOut(1, this.progressRow);
        this.hideAllBarsAnimator = fadeOut(2, this.mainBar, this.progressRow);
    }

    private static Animator swap(View from, View to) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(a -> {
            float fraction = a.getAnimatedFraction();
            from.setAlpha(1f - fraction);
            from.setVisibility(fraction < 1f ? View.VISIBLE : View.GONE);
            to.setAlpha(fraction);
            to.setVisibility(View.VISIBLE);
        });
        return animator;
    }

    private Animator fadeOut(int kind, View... views) {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.addUpdateListener(a -> {
            for (View view : views) {
                view.setAlpha((float) a.getAnimatedValue());
            }
        });
        animator.addListener(new ControlsAnimatorListener(this, this.controlView, kind));
        return animator;
    }

    /** Restarts the hide timer: the main bar hides after a while, a lone progress bar sooner. */
    public void resetHideCallbacks() {
        removeHideCallbacks();
        if (this.uxState == 0) {
            this.controlView.postDelayed(this.hideMainBarRunnable, SHOW_TIMEOUT_MS);
        } else if (this.uxState == 1) {
            this.controlView.postDelayed(this.hideProgressBarRunnable, PROGRESS_HIDE_DELAY_MS);
        }
    }

    public void removeHideCallbacks() {
        this.controlView.removeCallbacks(this.hideMainBarRunnable);
        this.controlView.removeCallbacks(this.hideProgressBarRunnable);
    }

    /** Sets the ux state; the bars a settled state hides become invisible. */
    public void setUxState(int uxState) {
        this.uxState = uxState;
        if (uxState != 3) {
            this.mainBar.setVisibility(uxState == 0 ? View.VISIBLE : View.INVISIBLE);
            this.progressRow.setVisibility(uxState == 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /** A tap on the view: hides all bars when all show, else shows them (after a running hide). */
    public void toggle() {
        if (this.uxState == 0) {
            removeHideCallbacks();
            this.hideAllBarsAnimator.start();
        } else if (this.uxState == 3) {
            this.needToShowBars = true;
        } else {
            this.showAllBarsRunnable.run();
        }
    }
}
