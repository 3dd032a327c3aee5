/*
 * Hides a view when an animation finishes but keeps its place in the layout. INVISIBLE, unlike
 * GONE, keeps the view's space, so nearby views do not shift. This happens for every kind, and
 * also after a cancel, since a cancel still ends the animation.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Animator listener for a view faded out by an animation: when the animation ends, the view is
 * hidden again (kind 10, the subscription copy-confirmation icon).
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final int kind;

    public ViewAnimatorListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
