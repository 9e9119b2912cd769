package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import com.didichuxing.doraemonkit.util.NetworkUtils
import com.jallenia.base.base.typeArgumentOf
import com.didichuxing.doraemonkit.util.ToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

object ToastUtil {
    fun shortShow(msg: String) = ToastUtils.showShort(msg)
}

object ClipboardUtils {
    fun copyToClipboard(text: String) = com.didichuxing.doraemonkit.util.ClipboardUtils.copyText(text)
}

object NetworkUtil {
    /**
     * The check doesn't use context.
     */
    fun isNetworkConnected(context: Context) = NetworkUtils.isConnected()
}

/**
 * Dates as "yyyy-MM-dd" (the once-a-day checks compare these strings) and durations in seconds as
 * "02小时36分钟".
 */
object DateUtils {
    /**
     * A new formatter is made per call because SimpleDateFormat is not thread-safe. The default
     * time zone decides the day.
     */
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

    fun format(date: Date) = formatDate(date)

    fun formatDuration(seconds: Int): String {
        val hours = seconds / 3600
        // Leftover seconds are dropped, so 9390 gives 02小时36分钟. Hours above 99 are shown in full.
        val minutes = (seconds / 60) % 60
        return "${hours.toString().padStart(2, '0')}小时${minutes.toString().padStart(2, '0')}分钟"
    }
}

typealias DateUtil = DateUtils
typealias TimeFormatter = DateUtils

/**
 * In milliseconds: how often the watching and the broadcasting side report their time, and how long
 * after a start the remaining time is checked.
 */
object TimeConstants {
    const val DEFAULT_REPORT_TIME = 60_000L
    const val DEFAULT_CHECK_TIME = 60_000L
}

typealias CONSTANTS = TimeConstants

class IdGenerator {
    /**
     * This returns a random UUID string of 36 characters.
     */
    fun newId(): String = UUID.randomUUID().toString()

    fun create() = newId()

    companion object {
        val instance = IdGenerator()
    }
}

typealias SessionTags = IdGenerator

/**
 * The ViewModel class a screen names as a type argument of its generic superclass (typeArgumentOf).
 */
object ReflectUtil {
    @Suppress("UNCHECKED_CAST")
    fun <VM : ViewModel> getViewModelClass(owner: Any): Class<VM> =
        typeArgumentOf(owner.javaClass, Any::class.java) { ViewModel::class.java.isAssignableFrom(it) } as Class<VM>

    fun <VM : ViewModel> of(owner: Any): Class<VM> = getViewModelClass(owner)
}

typealias ViewModelClasses = ReflectUtil
