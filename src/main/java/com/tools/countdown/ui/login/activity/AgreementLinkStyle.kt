/*
 * Span style for the agreement link: a fixed text color, plus a tap that opens the service
 * agreement.
 */
package com.tools.countdown.ui.login.activity

import android.graphics.Color
import unnamed.SpanScope

internal class AgreementLinkStyle(
    private val activity: VipActivity,
) : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.setTextColor(Color.parseColor("#FFF26161"))
        span.setOnClick(OpenAgreementAction(activity))
    }
}
