/*
 * Inflates each listed layout under Robolectric with the app theme. For each one it checks that
 * data binding built the generated implementation class whose name comes from the layout name. It
 * then walks every public field of the binding by reflection, checking that the field is set and,
 * where its name resolves to an id in the layout, that it holds that exact view. The same walk is
 * applied to bindings that the dialogs inflate themselves. Finally it pins a few ids of one
 * privacy dialog style and the back button text of the VIP screen's included title.
 */
package com.tools.countdown.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.monitor.lookphone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingsTest {
    /**
     * Layouts are inflated through a context carrying AppTheme, so the themed attributes they
     * reference resolve as they do in the app.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    )

    /** Every layout the app's mapper names, inflated through DataBindingUtil and its binding. */
    private val layouts = listOf(
        R.layout.activity_about_monitor, R.layout.activity_about_us, R.layout.activity_account_setting,
        R.layout.activity_add_camera, R.layout.activity_camera, R.layout.activity_device_info,
        R.layout.activity_duration_package, R.layout.activity_feedback, R.layout.activity_image_preview,
        R.layout.activity_know_detail, R.layout.activity_main, R.layout.activity_monitor,
        R.layout.activity_monitor_status, R.layout.activity_offline_reason, R.layout.activity_recording,
        R.layout.activity_sms_login, R.layout.activity_splash, R.layout.activity_time_count,
        R.layout.activity_tutorial, R.layout.activity_usage_scenario, R.layout.activity_video_capture,
        R.layout.activity_video_player, R.layout.activity_vip, R.layout.activity_wx,
        R.layout.dialog_add_success, R.layout.dialog_common, R.layout.dialog_guide,
        R.layout.dialog_insufficient_time, R.layout.dialog_monitor_rename, R.layout.dialog_qrcode,
        R.layout.dialog_request_denied, R.layout.dialog_screen_off, R.layout.dialog_vip,
        R.layout.fragment_album, R.layout.fragment_camera, R.layout.fragment_device, R.layout.fragment_home,
        R.layout.fragment_know, R.layout.fragment_monitor, R.layout.fragment_user,
        R.layout.include_common_title, R.layout.include_common_title_white,
        // The privacy dialog's styles.
        R.layout.dialog_privacy_1, R.layout.dialog_privacy_2, R.layout.dialog_privacy_3, R.layout.dialog_privacy_4,
        R.layout.dialog_privacy_5, R.layout.dialog_privacy_6, R.layout.dialog_privacy_7, R.layout.dialog_privacy_8,
        R.layout.dialog_privacy_9, R.layout.dialog_privacy_10, R.layout.dialog_privacy_11, R.layout.dialog_privacy_12,
        R.layout.dialog_privacy_13, R.layout.dialog_privacy_14, R.layout.dialog_privacy_15,
    )

    @Test
    fun everyLayoutGivesItsBindingWithEveryViewTheScreensRead() {
        val res = RuntimeEnvironment.getApplication().resources
        // Each layout is inflated detached (no parent, not attached), so only the binding and its
        // own view tree are examined.
        for (layout in layouts) {
            val name = res.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // Builds the expected class name from the layout's entry name: "activity_about_us"
            // splits into activity, about, us, is capitalised and joined as "ActivityAboutUs", and
            // ends as "ActivityAboutUsBindingImpl". "dialog_privacy_10" gives
            // "DialogPrivacy10BindingImpl".
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(expected, binding.javaClass.simpleName)
            assertAllBound(binding, name)
        }
        // The dialogs DialogUtils opens inflate themselves.
        listOf(
            DialogAddSuccessBinding.inflate(inflater), DialogCommonBinding.inflate(inflater),
            DialogGuideBinding.inflate(inflater), DialogInsufficientTimeBinding.inflate(inflater),
            DialogMonitorRenameBinding.inflate(inflater), DialogQrcodeBinding.inflate(inflater),
            DialogRequestDeniedBinding.inflate(inflater), DialogScreenOffBinding.inflate(inflater),
        ).forEach { assertAllBound(it, it.javaClass.simpleName) }
        // This binding class comes from the privacy dialog module's own databinding package. Its
        // ids mix styles: field tvTitle maps to id tv_title, while tvDear and tvTip0 use the field
        // name itself as the id.
        val privacy6 = DataBindingUtil.inflate<com.dramero.privacy_dialog.databinding.DialogPrivacy6Binding>(
            inflater, R.layout.dialog_privacy_6, null, false)
        assertEquals(listOf(R.id.tv_title, R.id.tvDear, R.id.tvTip0),
            listOf(privacy6.tvTitle, privacy6.tvDear, privacy6.tvTip0).map { it.id })
        val vip = DataBindingUtil.inflate<ActivityVipBinding>(inflater, R.layout.activity_vip, null, false)
        // The back button is reached through the binding of the included common title.
        assertEquals("返回", vip.commonTitle.backButton.text.toString())
    }

    /**
     * Each public field of the binding (and of its included bindings) holds a view; one named after an id
     * of its layout holds the view with that id.
     */
    private fun assertAllBound(binding: ViewDataBinding, where: String) {
        val app = RuntimeEnvironment.getApplication()
        // The public view fields may be declared on a superclass of the generated Impl class. Each
        // class is therefore scanned, from the runtime class up to but not including
        // ViewDataBinding.
        var cls: Class<*> = binding.javaClass
        while (cls != ViewDataBinding::class.java) {
            for (field in cls.declaredFields.filter { Modifier.isPublic(it.modifiers) }) {
                val value = field.get(binding)
                assertNotNull("$where.${field.name}", value)
                // Turns a camelCase field name into the snake_case id form, so "tvSendSms" becomes
                // "tv_send_sms". Both this form and the raw name are tried, because layouts use
                // both styles.
                val idName = field.name.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
                // getIdentifier gives 0 for a name with no id resource, and such names are
                // dropped. An id that exists but has no view under this root is dropped by
                // mapNotNull.
                val named = listOf(field.name, idName).map { app.resources.getIdentifier(it, "id", app.packageName) }
                    .filter { it != 0 }.mapNotNull { binding.root.findViewById<View>(it) }
                // A field for an included layout holds a binding rather than a view, so that
                // binding's root is compared.
                val view = value as? View ?: (value as? ViewDataBinding)?.root
                // Only fields whose name resolves to a view of this layout are identity-checked
                // with ===. Other fields pass with the non-null check alone.
                if (view != null && named.isNotEmpty()) assertTrue("$where.${field.name}", named.any { it === view })
                // Recurses into included bindings and extends the path used in failure messages,
                // as in "ActivityVipBindingImpl.commonTitle.backButton".
                if (value is ViewDataBinding) assertAllBound(value, "$where.${field.name}")
            }
            cls = cls.superclass
        }
    }
}
