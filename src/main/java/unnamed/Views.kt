package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() = show()

/** Hides the view and frees its room (GONE); invisible() keeps the room. */
fun View.hide() {
    visibility = View.GONE
}

fun View.gone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** The same for callers that pass the view. */
object ViewUtils {
    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun visible(view: View) = view.show()

    fun gone(view: View) = view.hide()

    /** The main screen's mask: a double tap on it takes it away, ShowMaskEvent puts it back. */
    fun toggle(view: View) = if (view.visibility == View.VISIBLE) view.hide() else view.show()

    /** An emptied feed-ad slot takes no room until an ad goes in. */
    fun resetLayout(view: ViewGroup) = view.hide()

    fun prepareLayout(view: ViewGroup) = view.show()

    /**
     * Icon on the left with its intrinsic bounds; 0 leaves the other three sides empty.
     */
    fun setDrawable(view: TextView, @DrawableRes res: Int) = view.setCheckIcon(res)
}

typealias ViewUtil = ViewUtils
typealias MaskHelper = ViewUtils

/** The agreement tick before the text. */
fun TextView.setCheckIcon(@DrawableRes res: Int) = setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)

/** dp and sp in pixels of the device's display. */
val Int.dp: Int get() = dp(this)

fun dp(value: Int): Int = DimensionUtils.dp2px(value)

/**
 * Without a context, so the system font scale applies.
 */
fun sp(value: Int): Int = DimensionUtils.sp2px(value, null)

object DimensionUtils {
    @JvmStatic
    @JvmOverloads
    fun dp2px(value: Int, context: Context? = null): Int = px(TypedValue.COMPLEX_UNIT_DIP, value, context)

    @JvmStatic
    fun sp2px(value: Int, context: Context?): Int = px(TypedValue.COMPLEX_UNIT_SP, value, context)

    fun dp(value: Int): Int = dp2px(value)

    // Display width in pixels from the system resources.
    val screenWidth: Int get() = Resources.getSystem().displayMetrics.widthPixels

    // Truncates: 3 dp at density 2.625 is 7.875, giving 7. Without a context the system display
    // metrics are used.
    private fun px(unit: Int, value: Int, context: Context?): Int =
        TypedValue.applyDimension(unit, value.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()
}

typealias DensityUtil = DimensionUtils
typealias DimenUtils = DimensionUtils
typealias DisplayUtil = DimensionUtils

/** Runs [action] on a click, dropping clicks that come within [intervalMs] of the last one run. */
fun View.click(intervalMs: Long = 500L, action: (View) -> Unit) {
    // Kept per listener: calling click again installs a new listener with a fresh timer.
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // last == 0 means no click yet. With 500 ms, clicks at 1000, 1300 and 1500 ms run, are
        // dropped, run: 1500 − 1000 = 500.
        if (last == 0L || now - last >= intervalMs) {
            last = now
            action(it)
        }
    }
}

fun View.singleClick(action: (View) -> Unit) = click(action = action)

fun View.setSafeClickListener(action: (View) -> Unit) = click(action = action)

fun View.setThrottledClickListener(intervalMs: Long, action: (View) -> Unit) = click(intervalMs, action)

fun View.onClickTransformation(intervalMs: Long, action: (View) -> Unit) = click(intervalMs, action)

/** Not throttled: its one caller drops quick repeats itself. */
fun View.setClickListener(action: (View) -> Unit) = setOnClickListener(action)
