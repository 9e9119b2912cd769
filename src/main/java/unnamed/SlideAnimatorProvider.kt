/*
 * Builds one decelerating 400 ms animator that slides a view in horizontally.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideAnimatorProvider : AnimatorProvider {

    /**
     * translationX runs from the root view's width to 0, so a zero width before layout gives no
     * movement.
     */
    override fun createAnimators(view: View): Array<Animator> {
        // Generate horizontal slide animator
        val animator = ObjectAnimator.ofFloat(
            view, "translationX", view.rootView.width.toFloat(), 0f
        )
        animator.duration = 400
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
