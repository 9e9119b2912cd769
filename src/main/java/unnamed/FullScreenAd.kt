package unnamed

import android.app.Activity
import com.jallenia.base.base.BaseActivity

/**
 * The full-screen ad before the camera starts, through the base activity's interstitial; onDone
 * runs when it closes or fails to fill.
 */
fun showFullScreenAd(activity: Activity, onDone: () -> Unit) = (activity as BaseActivity<*, *>).interactTpAd(onDone)
