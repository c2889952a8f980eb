/*
 * Handles Animator callbacks, either moving a ControlsAnimator through its UX states or passing
 * each callback to a P.N_2 listener, depending on kind. Kinds 0–2 come from the first constructor:
 * on start they set state 3, and on end they set state 1 (kind 0) or 2 (kinds 1 and 2), then post
 * the pending show-all-bars runnable. Kind 3 comes from the second constructor and maps start, end
 * and cancel to the listener's c, a and b.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ControlsAnimatorListener extends AnimatorListenerAdapter {
    /**
     * For kinds 0–2 this holds the ControlsAnimator; for kind 3 it holds the View, which no
     * callback reads.
     */
    public final Object holder;
    /**
     * For kinds 0–2 this holds the PlayerControlView that posts runnables; for kind 3 it holds the
     * P.N_2 listener.
     */
    public final Object host;
    public final int kind;

    public ControlsAnimatorListener(ControlsAnimator animator, PlayerControlView controlView, int kind) {
        this.kind = kind;
        this.holder = animator;
        this.host = controlView;
    }

    /**
     * kind is fixed at 3 here, so every callback takes the listener path.
     */
    public ControlsAnimatorListener(P.N_2 listener, View view) {
        this.kind = 3;
        this.host = listener;
        this.holder = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 3:
                ((P.N_2) this.host).b();
                break;
            default:
                // Kinds 0–2 keep the adapter's default behaviour when an animation is cancelled.
                super.onAnimationCancel(animation);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                ControlsAnimator animator = (ControlsAnimator) this.holder;
                animator.setUxState(1);
                // The flag is cleared after posting, so one request produces one show runnable
                // even if several animations end.
                if (animator.needToShowBars) {
                    ControlsRunnable showRunnable = animator.showAllBarsRunnable;
                    ((PlayerControlView) this.host).post(showRunnable);
                    animator.needToShowBars = false;
                }
                break;
            }
            case 1: {
                ControlsAnimator animator = (ControlsAnimator) this.holder;
                animator.setUxState(2);
                if (animator.needToShowBars) {
                    ControlsRunnable showRunnable = animator.showAllBarsRunnable;
                    ((PlayerControlView) this.host).post(showRunnable);
                    animator.needToShowBars = false;
                }
                break;
            }
            case 2: {
                ControlsAnimator animator = (ControlsAnimator) this.holder;
                animator.setUxState(2);
                if (animator.needToShowBars) {
                    ControlsRunnable showRunnable = animator.showAllBarsRunnable;
                    ((PlayerControlView) this.host).post(showRunnable);
                    animator.needToShowBars = false;
                }
                break;
            }
            // Kind 3, and any value other than 0–2, ends up here.
            default:
                ((P.N_2) this.host).a();
        }

    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                ((ControlsAnimator) this.holder).setUxState(3);
                break;
            case 1:
                ((ControlsAnimator) this.holder).setUxState(3);
                break;
            case 2:
                ((ControlsAnimator) this.holder).setUxState(3);
                break;
            // Kind 3 and any unlisted kind call the listener's c when an animation starts.
            default:
                ((P.N_2) this.host).c();
        }

    }
}
