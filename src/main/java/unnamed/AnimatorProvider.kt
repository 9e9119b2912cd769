package unnamed

import android.animation.Animator
import android.view.View

/**
 * Creates animator instances for a target view
 */
interface AnimatorProvider {

  /**
   * Creates animators for the given view
   */
  fun createAnimators(content: View): Array<Animator>
}
