/*
 * Builds and shows a full-screen consent dialog for a privacy agreement, taking all of its styling
 * and callbacks from one PrivacyDialogConfig. showPrivacyDialog inflates the layout, styles the
 * card, fills the title and body text, and inflates one of two agreement stubs chosen by
 * config.isCancelable. It then hands that view to bindAgreementView, which connects the agree and
 * exit controls to the config callbacks. In both layouts the agree path calls onAllow and then
 * dismisses, and the exit path calls onExit, dismisses and ends the process. The ad container is
 * passed out through config.shapeBinder, and the window is stretched to match its parent once the
 * dialog shows.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.dramero.privacy_dialog.R
import com.dramero.privacy_dialog.databinding.DialogPrivacy14Binding
import kotlin.system.exitProcess

/**
 * Holds no state of its own. Each call builds its own Dialog and binding and keeps its checkbox
 * flag in local closures, so dialogs never share state through this object.
 */
object PrivacyDialogHelper {

    /**
     * 显示隐私协议弹窗
     *
     * @return 创建好的 Dialog 实例，调用方可管理其生命周期
     */
    fun showPrivacyDialog(config: PrivacyDialogConfig): Dialog {
        // The dialog and the inflater both come from config.activity, so the views are built with
        // that activity's context and theme.
        val dialog = Dialog(config.activity, R.style.NewADDialogStyle)
        val binding = DialogPrivacy14Binding.inflate(config.activity.layoutInflater)

        // 背景 Shape
        binding.rlContent.shapeBuilder
            ?.setShapeSolidColor(Color.parseColor(config.backgroundColor))
            ?.setShapeStrokeColor(Color.parseColor(config.strokeColor))
            ?.setShapeCornersRadius(config.topCornerRadius)
            ?.setShapeGradientAngle(config.backgroundOrientation.angle)
            ?.into(binding.rlContent)

        // appName
        var appName = config.activity.resources.getString(R.string.app_name)

        // 标题
        binding.tvTitle.text = config.dectText ?: "个人信息保护指引"
        // hintText is read as a colour string here, not as text. A null falls back to #333333, and
        // any string Color.parseColor cannot read throws IllegalArgumentException, as every
        // parseColor call in this file does.
        binding.tvTitle.setTextColor(Color.parseColor(config.hintText ?: "#333333"))

        // 固定图标
        binding.iv.setImageResource(config.checkIconActiveRes)

        // 正文
        binding.tvTip0.text = SpanUtils.build {
            // textSupplier is called once per build, inside the span builder, and its result goes
            // into the greeting. The app name comes from the app_name string resource read above.
            val companyName = config.textSupplier()
            appendSpan(
                "亲爱的用户（$companyName），感谢您信任并使用$appName，我们依据相关法律制定更新了相关用户协议与隐私政策，" +
                        "请你点击同意之前仔细阅读并充分的了解相关条款。\n" +
                        "我们深知个人信息安全与隐私保护非要重要，若您想要了解我们收集和使用您的个人信息的详细内容，请仔细阅读并了解”隐私政策“(尤其是加粗及下划线部分)。" +
                        "本政策将帮助您了解以下内容：\n" +
                        "一、个人信息及使用规则\n" +
                        "二、信息披露\n" +
                        "三、信息存储和交换\n" +
                        "四、信息安全\n" +
                        "五、应用声明\n" +
                        "六、权限说明\n" +
                        "七、第三方合作伙伴及共享信息\n"
            ) {
                // The whole body is a single span coloured with config.textColor.
                setForegroundColor(Color.parseColor(config.textColor))
            }
        }

        // 加载协议区域
        val contentView = if (!config.isCancelable) {
            // When isCancelable is false, the vsPrivacy stub is used, where a tap on the agree
            // button ticks and accepts at once. When it is true, vsPrivacyStrict is used, where
            // the checkbox must be ticked before accepting. The !! throws a NullPointerException
            // if the binding gives no stub.
            val stub = binding.vsPrivacy.viewStub?.inflate()
            stub!!.apply { visibility = View.VISIBLE }
        } else {
            val stub = binding.vsPrivacyStrict.viewStub?.inflate()
            stub!!.apply { visibility = View.VISIBLE }
        }

        // 同意协议区域绑定
        bindAgreementView(contentView, dialog, config)

        // 广告容器交给外部处理
        config.shapeBinder(binding.adContent)

        // The content is set before show, and the show listener then widens the window to full
        // screen.
        dialog.setContentView(binding.root)
        dialog.setOnShowListener { setFullScreenOnShow(dialog, it) }
        dialog.setCanceledOnTouchOutside(false)
        // With both cancel flags false, neither the back key nor an outside tap closes the dialog.
        // It closes only through the agree or exit handlers, or when the caller dismisses the
        // returned instance.
        dialog.setCancelable(false)

        // The dialog is shown before it is returned, so callers always get an instance that is
        // already visible.
        dialog.show()
        return dialog
    }

    /**
     * Fills the agreement line and connects the agree and exit controls inside the inflated stub.
     * isStrict picks another set of checkbox icons and button shapes, and showPrivacyDialog calls
     * this with the default false.
     */
    private fun bindAgreementView(
        contentView: View,
        dialog: Dialog,
        config: PrivacyDialogConfig,
        isStrict: Boolean = false
    ) {
        val tvAgreement = contentView.findViewById<TextView>(R.id.tv_agreement)
        // The line is built from four spans: a lead-in whose wording depends on isCancelable, the
        // service agreement link, a joining word and the privacy link. Only the two bracketed
        // titles get click handlers.
        tvAgreement.text = SpanUtils.build {
            if (!config.isCancelable) {
                appendSpan("已阅读并同意") {
                    setForegroundColor(Color.parseColor(config.dimTextColor))
                }
            } else {
                appendSpan("查看完整版") {
                    setForegroundColor(Color.parseColor(config.dimTextColor))
                }
            }

            appendSpan("《服务协议》") {
                setForegroundColor(Color.parseColor(config.accentColor))
                setOnClick { config.onServiceAgreementClick() }
            }

            appendSpan("及") {
                setForegroundColor(Color.parseColor(config.dimTextColor))
            }

            appendSpan("《隐私协议》") {
                setForegroundColor(Color.parseColor(config.accentColor))
                setOnClick { config.onPrivacyPolicyClick() }
            }
        }
        // The clickable spans receive taps only with LinkMovementMethod set. The transparent
        // highlight stops a tapped span from being painted with a selection colour.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.highlightColor = Color.TRANSPARENT

        val tvNot = contentView.findViewById<ShapeTextView>(R.id.tv_not_allow)
        val ivCheckBox = contentView.findViewById<ImageView>(R.id.ivCheckBox)
        // This flag starts unticked for every dialog and is read and changed only by the handlers
        // of the checkbox layout, or of the agree button that ticks it.
        var isCheckPrivacy = false

        // 复选框
        val unCheckImageId: Int = if (isStrict) config.iconTint ?: config.noCheckIconRes else config.noCheckIconRes
        // With isStrict, the nullable iconTint and backgroundRes replace the unticked and ticked
        // icons when they are set. Otherwise noCheckIconRes and checkIconCopyRes are used.
        val checkImageId: Int = if (isStrict) config.backgroundRes ?: config.checkIconCopyRes else config.checkIconCopyRes
        // The icon starts unticked, which matches the initial false value of isCheckPrivacy.
        ivCheckBox.setImageResource(unCheckImageId)

        if (!config.isCancelable) {
            // 点击按钮即同意的布局
            val llAllow = contentView.findViewById<ShapeLinearLayout>(R.id.ll_allow)
            val tvButtonText = contentView.findViewById<TextView>(R.id.tvButtonText)
            val tvButtonSubText = contentView.findViewById<TextView>(R.id.tvButtonSubText)

            // 按钮文字色，副文本使用其半透明色
            val colorInt = Color.parseColor(config.dividerColor)
            tvButtonText.setTextColor(colorInt)
            // The sub-text keeps the button text's RGB but uses alpha 200 of 255. For example, a
            // dividerColor of #FFFFFF gives argb(200, 255, 255, 255).
            tvButtonSubText.setTextColor(
                Color.argb(
                    200,
                    Color.red(colorInt),
                    Color.green(colorInt),
                    Color.blue(colorInt)
                )
            )

            if (!isStrict) {
                llAllow.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.agreeButtonColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.agreeButtonPressedColor))
                    ?.setShapeCornersRadius(config.bottomCornerRadius)
                    ?.setShapeGradientAngle(config.dividerOrientation.angle)
                    ?.into(llAllow)
                (llAllow.layoutParams as LinearLayout.LayoutParams).apply {
                    // The cast requires ll_allow's parent to give LinearLayout.LayoutParams, or it
                    // throws ClassCastException. Assigning the params back to the view makes it
                    // request a new layout with the new margins.
                    marginStart = config.allowMarginStart
                    marginEnd = config.allowMarginEnd
                    llAllow.layoutParams = this
                }
            } else {
                // In the strict styling, topCornerRadius is truncated to Int and used as the
                // stroke width instead of as a corner radius.
                llAllow.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.backgroundColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.strokeColor))
                    ?.setShapeStrokeWidth(config.topCornerRadius.toInt())
                    ?.setShapeGradientAngle(config.dividerOrientation.angle)
                    ?.into(llAllow)
            }

            // The ticked icon is shown first. After 700 ms, onAllow runs and the dialog closes,
            // which leaves the tick visible for a moment. A second tap in that time is ignored.
            llAllow.setOnClickListener {
                if (isCheckPrivacy) return@setOnClickListener
                isCheckPrivacy = true
                ivCheckBox.setImageResource(checkImageId)
                ivCheckBox.postDelayed({
                    config.onAllow()
                    dialog.dismiss()
                }, 700)
            }

            // A tap on the icon goes through the same guarded handler, so in this layout it
            // accepts instead of toggling.
            ivCheckBox.setOnClickListener { llAllow.performClick() }

            if (!isStrict) {
                (tvNot.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = config.exitMarginStart
                    marginEnd = config.exitMarginEnd
                    tvNot.layoutParams = this
                }
                tvNot.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.cancelTextColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.backgroundColorAlt))
                    ?.setShapeCornersRadius(config.cornerRadius)
                    ?.setShapeGradientAngle(config.borderOrientation.angle)
                    ?.into(tvNot)
            } else {
                // The strict exit styling rounds only the two top corners.
                tvNot.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.backgroundColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.strokeColor))
                    ?.setShapeCornersTopLeftRadius(config.topCornerRadius)?.setShapeCornersTopRightRadius(config.topCornerRadius)
                    ?.setShapeGradientAngle(config.dividerOrientation.angle)
                    ?.into(tvNot)
            }
            tvNot.setTextColor(Color.parseColor(config.secondaryTextColor))
            // exitProcess(0) ends the process right after dismiss, so onExit has to
            // finish its work synchronously before it returns.
            tvNot.setOnClickListener {
                config.onExit()
                dialog.dismiss()
                exitProcess(0)
            }

            // When isShowExit is false, the exit label is replaced with a fixed word. When it is
            // true, the layout's own text stays.
            if (!config.isShowExit) {
                tvNot.text = "退出"
            }
        } else {
            // 需先勾选复选框的布局
            val tvAllow = contentView.findViewById<ShapeTextView>(R.id.tv_allow)
            tvAllow.setTextColor(Color.parseColor(config.dividerColor))

            if (!isStrict) {
                tvAllow.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.agreeButtonColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.agreeButtonPressedColor))
                    ?.setShapeCornersRadius(config.bottomCornerRadius)
                    ?.setShapeGradientAngle(config.dividerOrientation.angle)
                    ?.into(tvAllow)
                (tvAllow.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = config.allowMarginStart
                    marginEnd = config.allowMarginEnd
                    tvAllow.layoutParams = this
                }
            } else {
                tvAllow.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.backgroundColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.strokeColor))
                    ?.setShapeStrokeWidth(config.topCornerRadius.toInt())
                    ?.setShapeGradientAngle(config.backgroundOrientation.angle)
                    ?.into(tvAllow)
            }

            // In this layout the row toggles: each tap flips the flag and swaps the icon, so two
            // taps bring it back to unticked.
            contentView.findViewById<View>(R.id.llCheckBox).setOnClickListener {
                isCheckPrivacy = !isCheckPrivacy
                ivCheckBox.setImageResource(if (isCheckPrivacy) checkImageId else unCheckImageId)
            }

            tvAllow.setOnClickListener {
                // Accepting reads the flag at tap time. If the flag is not set, a short toast asks
                // the user to agree first and the dialog stays open.
                if (isCheckPrivacy) {
                    config.onAllow()
                    dialog.dismiss()
                } else {
                    Toast.makeText(contentView.context, "请先阅读并同意协议", Toast.LENGTH_SHORT).show()
                }
            }

            // The exit styling matches the other layout, except that the strict case here rounds
            // all four corners.
            if (!isStrict) {
                (tvNot.layoutParams as LinearLayout.LayoutParams).apply {
                    marginStart = config.exitMarginStart
                    marginEnd = config.exitMarginEnd
                    tvNot.layoutParams = this
                }
                tvNot.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.cancelTextColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.backgroundColorAlt))
                    ?.setShapeCornersRadius(config.cornerRadius)
                    ?.setShapeGradientAngle(config.borderOrientation.angle)
                    ?.into(tvNot)
            } else {
                tvNot.shapeBuilder
                    ?.setShapeSolidColor(Color.parseColor(config.backgroundColor))
                    ?.setShapeStrokeColor(Color.parseColor(config.strokeColor))
                    ?.setShapeCornersRadius(config.topCornerRadius)
                    ?.setShapeGradientAngle(config.backgroundOrientation.angle)
                    ?.into(tvNot)
            }
            tvNot.setTextColor(Color.parseColor(config.secondaryTextColor))
            tvNot.setOnClickListener {
                // This is the same exit path as above: onExit must finish its work before
                // exitProcess(0) ends the process.
                config.onExit()
                dialog.dismiss()
                exitProcess(0)
            }
        }
    }

    private fun setFullScreenOnShow(dialog: Dialog, di: DialogInterface) {
        // Called from the show listener, so the window is resized to match its parent in both
        // directions after showing. If the dialog has no window, the safe call skips this.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

}
