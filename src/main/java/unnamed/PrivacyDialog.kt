package unnamed

import android.app.Activity
import android.content.Intent
import com.allen.library.shape.ShapeFrameLayout
import com.jallenia.ad.startover.AdInit
import com.jallenia.base.view.activity.WebViewActivity
import com.monitor.lookphone.R

object PrivacyDialog {
    /**
     * 弹出隐私弹窗
     * @param activity Activity
     * @param cancelable Boolean 是否可取消
     * @param loadAd Function1<ShapeFrameLayout, Unit> 加载广告
     * @param allowClick Function0<Unit>
     */
    fun showPrivacyDialog(
        activity: Activity,
        cancelable: Boolean,
        loadAd: (ShapeFrameLayout) -> Unit,
        allowClick: () -> Unit,
    ) {
        PrivacyDialogHelper.showPrivacyDialog(PrivacyDialogConfig(activity).apply {
            isCancelable = cancelable
            outsideCancelable = true
            textSupplier = { AdInit.businessId }
            // ---- 图标 ----
            checkIconRes = R.drawable.icon_app_logo
            // The same drawable is used for both states, so the check icon looks the same when
            // active.
            checkIconActiveRes = R.drawable.icon_app_logo

            // ---- 额外主文段落 ----
            val extras = arrayListOf<String>()
            // No extra paragraphs are added because the list is passed empty.
            this.extras = extras

            textColor = "#FF666666"
            dimTextColor = "#FF36383E"
            accentColor = "#FFEE4E4E"
            // Cancelable dialogs use the strict icon variants for both the unchecked and checked
            // states.
            noCheckIconRes = if (cancelable) R.drawable.icon_privacy_no_check_strict else R.drawable.icon_privacy_no_check
            checkIconCopyRes = if (cancelable) R.drawable.icon_privacy_check_strict else R.drawable.icon_privacy_check
            // 链接点击回调
            onPrivacyPolicyClick = {
                //跳转隐私政策
                val intent = Intent(activity, WebViewActivity::class.java)
                // The URL is read from UserManager.userInfo when the link is clicked, not when the
                // dialog is built.
                intent.putExtra("url", UserManager.userInfo.privacyUrl)
                activity.startActivity(intent)
            }

            onServiceAgreementClick = {
                //跳转用户协议
                val intent = Intent(activity, WebViewActivity::class.java)
                // The user agreement's URL is read at click time the same way.
                intent.putExtra("url", UserManager.userInfo.agreementUrl)
                activity.startActivity(intent)
            }

            onExit = {
                // Exiting closes the host activity.
                activity.finish()
            }

            shapeBinder = loadAd // Shape 区域加载广告

            strokeColor = "#FFFFFFFF"

            backgroundOrientation = GradientOrientation.TOP_BOTTOM

            backgroundColor = "#FFFFFFFF"

            topCornerRadius = 13.dp.toFloat()

            bottomCornerRadius = 6.dp.toFloat()

            dividerOrientation = GradientOrientation.LEFT_RIGHT

            agreeButtonColor = "#FF282828"

            agreeButtonPressedColor = "#FF282828"

            exitMarginStart = 15.dp

            cornerRadius = 6.dp.toFloat()

            cancelTextColor = "#FFF4F4F4"

            agreeTextColor = "#FFF4F4F4"

            secondaryTextColor = "#FF999999"

            allowMarginStart = 15.dp

            allowMarginEnd = 15.dp

            onAllow = {
                // allowClick is called only once the user agrees.
                allowClick()
            }
        })
    }
}
