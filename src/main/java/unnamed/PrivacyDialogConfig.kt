/*
 * Holds the settings for a privacy consent dialog tied to an Activity: callbacks, margins, cancel
 * and exit flags, icon resources, corner radii, and colours with gradient orientations. It has
 * state only and no methods; each callback defaults to a lambda that does nothing.
 */
package unnamed

import android.app.Activity
import androidx.annotation.DrawableRes

import com.allen.library.shape.ShapeFrameLayout
import com.dramero.privacy_dialog.R

class PrivacyDialogConfig(val activity: Activity) {
    val hintText: String? = null

    val dectText: String? = null

    var onAllow: () -> Unit = {}
    var onPrivacyPolicyClick: () -> Unit = {}

    var allowMarginStart = 0
    var exitMarginStart = 0
    var exitMarginEnd = 0

    @DrawableRes
    val backgroundRes: Int? = null

    val iconTint: Int? = null

    var allowMarginEnd: Int = 0

    var isCancelable: Boolean = false
    var outsideCancelable: Boolean = true
    var isShowExit: Boolean = false

    /**
     * Text comes from a lambda, so it is produced each time it is invoked rather than fixed here.
     */
    var textSupplier: () -> String = { "" }
    var extras: ArrayList<String> = arrayListOf()

    /**
     * Colours are #AARRGGBB strings; the leading FF means fully opaque.
     */
    var dimTextColor: String = "#FF929398"
    var accentColor: String = "#FFFF7A00"

    var checkIconRes = R.drawable.icon_privacy_check
    /**
     * This copies checkIconRes's value once, at construction, so reassigning checkIconRes later
     * leaves this unchanged.
     */
    var checkIconActiveRes = checkIconRes
    private val checkIconDefaultRes = checkIconRes
    var noCheckIconRes = R.drawable.icon_privacy_no_check
    var checkIconCopyRes = checkIconDefaultRes
    var shapeBinder: (viewShape: ShapeFrameLayout) -> Unit = {}

    var onServiceAgreementClick: () -> Unit = {}

    var onExit: () -> Unit = {}


    var topCornerRadius: Float = 8f
    var bottomCornerRadius: Float = 8f
    var cornerRadius: Float = 8f
    /**
     * All four entries are the same starting icon.
     */
    private val checkIconResList: List<Int> =
        listOf(checkIconDefaultRes, checkIconDefaultRes, checkIconDefaultRes, checkIconDefaultRes)

    var backgroundColor: String = "#FFF4F7FF"
    val backgroundColorAlt: String = "#FFF4F7FF"
    var backgroundOrientation: GradientOrientation = GradientOrientation.TOP_BOTTOM

    var strokeColor: String = "#FFFFFFFF"
    var strokeOrientation: GradientOrientation = GradientOrientation.TOP_BOTTOM

    var borderColor: String = "#FFFFFFFF"
    var borderOrientation: GradientOrientation = GradientOrientation.LEFT_RIGHT

    val dividerColor: String = "#FFFFFFFF"
    var dividerOrientation: GradientOrientation = GradientOrientation.LEFT_RIGHT

    var agreeButtonColor: String = "#FF20CF89"
    var agreeButtonPressedColor: String = "#FF38AF6F"

    var agreeTextColor: String = "#FFFFFFFF"
    var cancelTextColor: String = "#FFFFFFFF"

    var textColor: String = "#FF333333"
    private val subTitleColor: String = "#FF333333"
    var secondaryTextColor: String = "#FF999999"
}
