/*
 * Builds and immediately shows the app's dialogs, each as a new Dialog returned to the caller so
 * it can be dismissed later. Most methods follow one pattern: inflate a view-binding layout, fill
 * in its texts, and wire buttons that dismiss the dialog and run the caller's callback. They then
 * set the content view, stretch the window to match_parent in an on-show listener, apply the
 * cancel rules and call show(). Some dialogs read user state from UserManager or UserInfoManager
 * while being built, and two read it again when a button is clicked. The object keeps no fields,
 * so nothing carries over between calls.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.CustomDialog
import com.didichuxing.doraemonkit.util.ToastUtils
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.monitor.lookphone.R
import com.tools.countdown.databinding.DialogAddSuccessBinding
import com.tools.countdown.databinding.DialogCommonBinding
import com.tools.countdown.databinding.DialogGuideBinding
import com.tools.countdown.databinding.DialogInsufficientTimeBinding
import com.tools.countdown.databinding.DialogMonitorRenameBinding
import com.tools.countdown.databinding.DialogQrcodeBinding
import com.tools.countdown.databinding.DialogRequestDeniedBinding
import com.tools.countdown.databinding.DialogScreenOffBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 常用弹窗工具。
 * 均返回 Dialog 实例，调用方可自行 dismiss。
 */
object DialogUtils {

    // ─────────────────────────────────────────────────────────────────────────
    // 重命名弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showRenameDialog(
        activity: FragmentActivity,
        name: String?,
        onPositiveClick: (name: String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogMonitorRenameBinding.inflate(activity.layoutInflater)
        // The counter shows the character count over a fixed 10: the name "abc" gives "3/10" and a
        // null name gives "0/10". The text watcher below refreshes it on every edit.
        binding.limitText.text = "${name?.length ?: 0}/10"
        binding.etName.setText(name)
        binding.negativeText.setOnClickListener { dialog.dismiss() }
        binding.positiveLayout.setOnClickListener {
            dialog.dismiss()
            // The callback gets the trimmed text while the counter counts raw characters, so " ab
            // " shows "4/10" but passes "ab", and an entry of only spaces passes an empty string.
            onPositiveClick(binding.etName.text.toString().trim())
        }
        binding.etName.doAfterTextChanged { binding.limitText.text = "${it?.length ?: 0}/10" }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            // Setting the size inside the show listener applies it to the displayed window each
            // time the dialog is shown. If the window is null, nothing is resized.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 通用对话框
    // ─────────────────────────────────────────────────────────────────────────
    fun showCommonDialog(
        activity: FragmentActivity,
        content: String,
        cancelable: Boolean = false,
        title: String = "提示",
        negativeText: String = "取消",
        positiveText: String = "确定",
        onNegativeClick: (() -> Unit)? = null,
        onPositiveClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogCommonBinding.inflate(activity.layoutInflater)
        binding.titleText.text = title
        binding.contentText.text = content
        binding.negativeText.text = negativeText
        binding.positiveText.text = positiveText
        // Cancel runs the optional callback before dismissing, whereas the positive button
        // dismisses first. With onNegativeClick null, the cancel button only closes the dialog.
        binding.negativeText.setOnClickListener {
            onNegativeClick?.invoke()
            dialog.dismiss()
        }
        binding.positiveLayout.setOnClickListener {
            dialog.dismiss()
            onPositiveClick()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // One flag governs both back presses and outside taps. It defaults to false, so unless the
        // caller opts in, the dialog closes only through its two buttons.
        dialog.setCanceledOnTouchOutside(cancelable)
        dialog.setCancelable(cancelable)
        dialog.show()
        return dialog
    }

    /** The screens' confirm dialog: the common dialog with its texts named by the callers. */
    fun showDialog(
        activity: FragmentActivity,
        content: String,
        cancelable: Boolean = false,
        title: String = "提示",
        cancelText: String = "取消",
        confirmText: String = "确定",
        onConfirm: () -> Unit
    ): Dialog = showCommonDialog(activity, content, cancelable, title, cancelText, confirmText, onPositiveClick = onConfirm)

    // ─────────────────────────────────────────────────────────────────────────
    // 熄屏弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showScreenOffDialog(
        activity: FragmentActivity,
        onPositiveClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogScreenOffBinding.inflate(activity.layoutInflater)
        // Cancel only closes the dialog; back presses and outside taps also close it without
        // calling onPositiveClick.
        binding.cancelButton.setOnClickListener { dialog.dismiss() }
        binding.positiveLayout.setOnClickListener {
            dialog.dismiss()
            onPositiveClick()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 时间不足弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showInsufficientTimeDialog(
        activity: FragmentActivity,
        onVipPositiveClick: () -> Unit,
        onFeedPositiveClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogInsufficientTimeBinding.inflate(activity.layoutInflater)
        // 已登录且非会员时展示广告图片
        if (UserManager.getUserInfo().isLoggedIn && !UserManager.getUserInfo().hasNewRights) {
            binding.ivAd.show()
        }
        binding.closeImage.setOnClickListener { dialog.dismiss() }
        binding.positiveLayout.setOnClickListener {
            dialog.dismiss()
            // Rights are read again at click time instead of reusing the build-time check, so the
            // branch follows the state when the button is pressed: hasNewRights true runs the VIP
            // callback, otherwise the feed callback runs.
            if (UserManager.getUserInfo().hasNewRights) {
                onVipPositiveClick()
            } else {
                onFeedPositiveClick()
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 请求被拒弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showRequestDeniedDialog(
        activity: Activity,
        title: String? = null,
        content: String? = null,
        cancelText: String? = null,
        agreeText: String? = null,
        onCancelClick: (() -> Unit)? = null,
        onAgree: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogRequestDeniedBinding.inflate(activity.layoutInflater)
        // Each null text argument leaves the layout's own text in place; any non-null value, even
        // an empty one, overwrites it.
        cancelText?.let { binding.cancelButton.text = it }
        agreeText?.let { binding.agreeButton.text = it }
        title?.let { binding.titleText.text = it }
        content?.let { binding.contentText.text = it }
        // Cancel dismisses and then runs the optional callback. Back presses and outside taps
        // close the dialog without calling either callback, since no cancel listener is set.
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancelClick?.invoke()
        }
        binding.agreeButton.setOnClickListener {
            dialog.dismiss()
            onAgree()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 添加成功弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showAddSuccessDialog(
        activity: FragmentActivity,
        onCancelClick: () -> Unit,
        onOkClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAddSuccessBinding.inflate(activity.layoutInflater)
        binding.ivAd.setAdVisibility()
        // Cancel dismisses and then calls onCancelClick; the positive handler, registered through
        // setAdRewardClickListener, dismisses and then calls onOkClick.
        binding.negativeText.setOnClickListener {
            dialog.dismiss()
            onCancelClick()
        }
        binding.llPositive.setAdRewardClickListener {
            dialog.dismiss()
            onOkClick()
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 联系客服弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showContactServiceDialog(activity: Activity): Dialog {
        // Unlike the binding-based dialogs, this one uses CustomDialog and inflates
        // dialog_contact_service by resource id with no parent, then finds its two buttons by id.
        val dialog = CustomDialog(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btnConfirm = view.findViewById<View>(R.id.bt_commit)
        val ivClose = view.findViewById<View>(R.id.iv_close)
        // Tapping the root view, outside the children that handle their own clicks, closes the
        // dialog even though back-press cancel is turned off below.
        view.setOnClickListener { dialog.dismiss() }
        ivClose.setOnClickListener { dialog.dismiss() }
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            // A failed copy is only logged. The toast appears only when the copy returns without
            // throwing.
            try {
                // The contact text is read from UserManager when the button is pressed, not when
                // the dialog is built.
                ClipboardUtils.copyToClipboard(UserManager.getUserInfo().serviceContact)
                ToastUtils.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // ─────────────────────────────────────────────────────────────────────────
    // 引导弹窗
    // ─────────────────────────────────────────────────────────────────────────
    fun showGuideDialog(
        activity: BaseActivity<*, *>,
        onStart: () -> Unit,
        onClose: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)
        binding.nameText.text = "选择[${activity.getString(com.qq.e.R.string.app_name)}]"
        // Login here comes from UserManager, while the button state below uses UserInfoManager.
        // Both are read once, when the dialog is built.
        val isLoggedIn: Boolean = UserManager.getUserInfo().isLoggedIn
        if (isLoggedIn) {
            activity.loadAd(binding.adContent, "adContent")
            binding.ivAd.show()
            binding.ivClose.invisible()
            binding.tvCountdown.show()
            // The countdown runs in the activity's lifecycleScope, so it is bound to the activity
            // rather than the dialog and keeps running if the dialog is dismissed early. Trace:
            // the text reads 3, 2, then 1, one second each; after about three seconds the
            // countdown is hidden and the close button is shown.
            activity.lifecycleScope.launch {
                // 倒计时结束后才显示关闭按钮
                for (second in 3 downTo 1) {
                    binding.tvCountdown.text = second.toString()
                    delay(1000)
                }
                binding.tvCountdown.invisible()
                binding.ivClose.show()
            }
        } else {
            binding.ivAd.invisible()
        }
        // isGranted is captured here and reused by the click handler, so the main button acts on
        // the rights held at build time.
        val isGranted: Boolean = UserInfoManager.hasNewRights()
        val isAuthorized = UserInfoManager.isAccountLoggedIn()
        // The login check wins over rights. A logged-out user with rights still sees "去登录", yet a
        // click calls onClose because isGranted is true. Logged in without rights keeps the
        // layout's text and a click calls onStart. Logged in with rights gets the received
        // background and onClose.
        if (!isAuthorized) {
            binding.ivAd.invisible()
            binding.goText.text = "去登录"
        } else if (isGranted) {
            binding.getLayout.setBackgroundResource(R.drawable.ic_guide_dialog_received_btn)
            binding.ivAd.invisible()
            binding.goText.text = "您已领取过该权益"
        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
        binding.getLayout.setOnClickListener {
            dialog.dismiss()
            if (isGranted) {
                onClose()
            } else {
                onStart()
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Neither back presses nor outside taps close this dialog, so during a logged-in user's
        // countdown the main button is the only way out.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Shows a QR code that encodes the device id and user id as a JSON object with the keys
     * SCAN_DEVICE_ID and SCAN_USER_ID. Tapping the frame or the close icon dismisses it.
     */
    fun showQrCodeDialog(activity: FragmentActivity): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogQrcodeBinding.inflate(activity.layoutInflater)
        binding.qrFrame.setOnClickListener { dialog.dismiss() }
        val qrCodeGenerator = BarcodeEncoder()
        val gson = Gson()
        // Gson serialises the two-entry map into the payload string, and BarcodeEncoder draws it
        // synchronously as a QR bitmap of 150.dp on each side while the dialog is set up.
        val qrCodeBitmap = qrCodeGenerator.encodeBitmap(
            gson.toJson(mapOf("SCAN_DEVICE_ID" to UserInfoManager.getDeviceId(), "SCAN_USER_ID" to UserInfoManager.getUserId())),
            BarcodeFormat.QR_CODE,
            150.dp,
            150.dp
        )
        binding.qrCodeImage.setImageBitmap(qrCodeBitmap)
        binding.ivClose.click { dialog.dismiss() }
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    /**
     * Shows a permission explanation pinned to the top of the screen, on a transparent background
     * with no dimming behind it, using the default dialog theme instead of the shared style.
     */
    fun showPermissionTipsDialog(context: Context, title: String?, description: String?): Dialog {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_permission_tips, null)
        // A null or empty title or description leaves the layout's own text for that field.
        if (!title.isNullOrEmpty()) {
            view.findViewById<TextView>(R.id.tv_permission_name).text = title
        }
        if (!description.isNullOrEmpty()) {
            view.findViewById<TextView>(com.jallenia.ad.R.id.tv_permission_description).text = description
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.transparent)))
        dialog.window?.setDimAmount(0f)
        dialog.setContentView(view)
        dialog.show()
        // The attributes are changed after show() and written back through the attributes setter,
        // which applies the new gravity, width and animation to the shown window. If the window is
        // null, nothing changes.
        val attributes = dialog.window?.attributes
        attributes?.gravity = Gravity.TOP
        // The width is the screen width minus 60 in the units DisplayUtil reports, so 1080 gives
        // 1020.
        attributes?.width = DisplayUtil.screenWidth - 60
        attributes?.windowAnimations = R.style.MyDialogAnimationCenter
        dialog.window?.attributes = attributes
        return dialog
    }
}
