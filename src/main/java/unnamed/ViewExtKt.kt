/*
 * Gates user actions behind an interstitial ad and toggles ad views by user state. All the click
 * helpers end in showAdIfAllowed, which runs the interceptor and then either shows the ad through
 * the BaseActivity and calls back when it finishes, or calls back at once. The per-day variants
 * store today's yyyy-MM-dd string in KvStore under the caller's key and compare it on the next
 * tap. loadFeedAd uses the view's tag as an in-flight flag.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jallenia.ad.listener.FeedAdListener
import com.jallenia.base.base.BaseActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.mine.activity.AccountSettingActivity
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 主动点击后展示插屏 每天只展示一次
 */
fun showAdOncePerDay(context: Context, key: String, callBack: () -> Unit) {
    // If today is already stored, needAd becomes true and the callback runs without an ad.
    // Otherwise an ad shows when isVip() is true. In both cases the date is saved before callBack.
    showAdIfAllowed(context, !needsAdToday(key)) {
        saveTodayDate(key)
        callBack()
    }
}

/**
 * 保存当前日期，用于记录某个操作是否在今天执行过
 */
fun saveTodayDate(key: String) {
    // Uses local time, so the stored string changes at local midnight and needsAdToday turns true
    // again.
    val format = SimpleDateFormat("yyyy-MM-dd")
    KvStore.putString(key, format.format(Calendar.getInstance().time))
}

/**
 * 判断是否当天第一次点击
 */
fun needsAdToday(key: String): Boolean {
    val today = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
    // If nothing is stored, the "" default never equals today, so a new key counts as needing an
    // ad.
    return ((KvStore.getString(key, "") as String) != today)
}

/**
 * 根据当天是否已经记录过设置view可见性
 */
fun View.setAdVisibilityByDate(key: String) {
    // The view is visible only when isVip() is true and the key's stored date is not today.
    if(UserManager.fetch().isVip() && needsAdToday(key)){
        show()
    }else{
        hide()
    }
}

/**
 * 给view设置点击事件 每天只显示一次插屏
 */
fun View.adSetTodayAdRewardClick(
    key: String,
    interceptor: (() -> Boolean)? = null,
    callBack: () -> Unit,
) {
    setOnClickListener {
        // When an interceptor returns false, the tap is dropped and nothing is recorded.
        if (interceptor == null || interceptor()) {
            showAdOncePerDay(context, key) {
                callBack()
            }
        }
    }
}

/**
 * 根据需要设置view可见性
 */
fun View.setAdVisibility(needAd: Boolean = false) {
    // The view is hidden when isVip() is false or needAd is true, and shown only for isVip() true
    // with needAd false.
    if (!UserManager.fetch().isVip() || needAd) {
        hide()
    } else {
        show()
    }
}



/**
 * 给view设置点击事件 每次都显示插屏
 */
fun View.adSetAdRewardClick(
    needAd: Boolean = false,
    interceptor: (() -> Boolean)? = null,
    callBack: () -> Unit,
) {
    setOnClickListener {
        if (interceptor == null || interceptor()) {
            showAdIfAllowed(context, needAd) {
                callBack()
            }
        }
    }
}

/**
 * 在点击的时候判断广告是展示还是跳过
 */
fun showAdIfAllowed(
    context: Context,
    needAd: Boolean = false,
    interceptor: (() -> Boolean)? = null,
    callBack: () -> Unit,
) {
    // 先调用拦截方法，如果不被拦截则走下面逻辑
    if (interceptor == null || interceptor()) {
        // The context must be a BaseActivity, or the cast throws. Here callBack runs only from
        // onFinish.
        if (UserManager.fetch().isVip() && !needAd) {
            (context as BaseActivity<*, *>).interactTpAd(onFinish = { callBack() })
        } else {
            // 其他情况直接调入回调
            callBack()
        }
    }
}

/**
 * 加载信息流广告 （支持添加标识）
 * @param needLoadAndShow 当前fragment是否可见
 */
fun ViewGroup.loadFeedAd(
    needLoadAndShow: Boolean = true,
    tag: String = "loadFeedByIndex"
) {
    AdLogger.log("adLoadFeedByIndex","abc---当前Fragment是否可见?"+(if(needLoadAndShow) "可见" else "不可见")+"---"+tag+"---------进入加载信息流方法")
    if (!UserManager.fetch().isVip() || !needLoadAndShow) {
        hide()
        AdLogger.log("adLoadFeedByIndex","abc-------$tag--------隐藏信息流即可")
        return
    }
    show()
    // Any existing child, or the marker tag, means the feed is already loaded or loading.
    // Returning here avoids a second request.
    if (childCount != 0 || this.tag == "startLoadFeedAd") {
        AdLogger.log("adLoadFeedByIndex","abc------$tag---------已经加载过信息流直接显示即可-------")
        return
    } else {
        // Set before the request, so repeat calls made while it is pending return early.
        this.tag = "startLoadFeedAd"
        AdLogger.log("adLoadFeedByIndex","abc-------$tag--------确定开始加载信息流-startLoadFeedAd")
    }
    (context as BaseActivity<*, *>).requestFeedAd(this, "View",
        listener = object : FeedAdListener {
            override fun onAdLoadedFail() {
                super.onAdLoadedFail()
                // Clearing the marker lets the next call retry. After a success the tag stays set.
                this@loadFeedAd.tag = ""
            }
        })
}

/** The screens call these helpers under the names below. */
fun View.setAdRewardClickListener(callBack: () -> Unit) = adSetAdRewardClick(callBack = callBack)

/**
 * Same as setAdRewardClickListener: an ad on every tap, with no interceptor.
 */
fun View.setAdClickListenerDefault(callBack: () -> Unit) = adSetAdRewardClick(callBack = callBack)

fun View.showAdImage() = setAdVisibility()

/**
 * The action runs only when check returns true.
 */
fun runWithCheck(context: Context, check: () -> Boolean, action: () -> Unit) =
    showAdIfAllowed(context, interceptor = check, callBack = action)

fun Context.showAdWithPrompt(callBack: () -> Unit) = showAdIfAllowed(this, callBack = callBack)

/**
 * The avatar and nickname show "点击登录" to a logged-out user: a tap then starts the login, as the
 * screens' other login entries do; a logged-in user's tap runs [loggedIn].
 */
fun View.setLoginClickListener(context: Context, loggedIn: () -> Unit = {}) = setOnClickListener {
    // For a logged-out user, the lambda passed to requestLoginToken is the one that opens
    // SmsLoginActivity.
    if (!UserInfoManager.isAccountLoggedIn()) {
        OneKeyLogin.requestLoginToken(context) {
            context.startActivity(Intent(context, SmsLoginActivity::class.java))
        }
    } else loggedIn()
}

/** The Mine tab's profile header: a logged-in user's tap opens the account settings. */
object ProfileHeader {
    /**
     * Logged-out taps go to login; logged-in taps open AccountSettingActivity.
     */
    fun setLoginClickListener(view: View, context: Context) = view.setLoginClickListener(context) {
        context.startActivity(Intent(context, AccountSettingActivity::class.java))
    }
}
