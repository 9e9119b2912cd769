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
            setCancelable(cancelable)
            setOutsideCancelable(true)
            setTextSupplier { AdInit.businessId }
            // ---- 图标 ----
            setCheckIconRes(R.drawable.icon_app_logo)
            // The same drawable is used for both states, so the check icon looks the same when
            // active.
            setCheckIconActiveRes(R.drawable.icon_app_logo)

            // ---- 额外主文段落 ----
            val extras = arrayListOf<String>()
            // No extra paragraphs are added because the list is passed empty.
            setExtras(extras)

            setTextColor("#FF666666")
            setDimTextColor("#FF36383E")
            setAccentColor("#FFEE4E4E")
            // Cancelable dialogs use the strict icon variants for both the unchecked and checked
            // states.
            setNoCheckIconRes(if (cancelable) R.drawable.icon_privacy_no_check_strict else R.drawable.icon_privacy_no_check)
            setCheckIconCopyRes(if (cancelable) R.drawable.icon_privacy_check_strict else R.drawable.icon_privacy_check)
            // 链接点击回调
            setOnAgree {
                //跳转隐私政策
                val intent = Intent(activity, WebViewActivity::class.java)
                // Despite its name, the agree callback opens the privacy policy page. The URL is
                // read from UserManager.userInfo when the link is clicked, not when the dialog is
                // built.
                intent.putExtra("url", UserManager.userInfo.privacyUrl)
                activity.startActivity(intent)
            }

            setOnCancel {
                //跳转用户协议
                val intent = Intent(activity, WebViewActivity::class.java)
                // The cancel callback opens the user agreement page, reading its URL at click time
                // the same way.
                intent.putExtra("url", UserManager.userInfo.agreementUrl)
                activity.startActivity(intent)
            }

            setOnPrivacyLinkClick {
                // A privacy link click closes the host activity.
                activity.finish()
            }

            setShapeBinder(loadAd) // Shape 区域加载广告

            setTitleColor("#FFFFFFFF")

            setBackgroundOrientation(GradientOrientation.TOP_BOTTOM)

            setContentColor("#FFFFFFFF")

            setTopCornerRadius(13.dp)

            setBottomCornerRadius(6.dp)

            setDividerOrientation(GradientOrientation.LEFT_RIGHT)

            setAgreeButtonColor("#FF282828")

            setAgreeButtonPressedColor("#FF282828")

            setButtonRes(15.dp)

            setCornerRadius(6.dp)

            setCancelTextColor("#FFF4F4F4")

            setAgreeTextColor("#FFF4F4F4")

            setSecondaryTextColor("#FF999999")

            setTitleRes(15.dp)

            setMarginPx(15.dp)

            setOnDismiss {
                // allowClick is called only from the dismiss callback.
                allowClick()
            }
        })
    }
}
