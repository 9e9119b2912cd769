/*
 * Tap action for the agreement link: starts WebViewActivity and passes the service agreement URL
 * from UserManager as the "url" extra.
 */
package com.tools.countdown.ui.login.activity

import android.content.Intent
import com.jallenia.base.view.activity.WebViewActivity
import unnamed.UserManager

internal class OpenAgreementAction(
    private val activity: VipActivity,
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            Intent(activity, WebViewActivity::class.java).apply {
                putExtra("url", UserManager.instance.getServiceAgreementUrl())
            },
        )
    }
}
