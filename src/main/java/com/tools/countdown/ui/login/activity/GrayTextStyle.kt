/*
 * Span style that only sets a fixed gray text color on the plain agreement text.
 */
package com.tools.countdown.ui.login.activity

import android.graphics.Color
import unnamed.SpanScope

internal object GrayTextStyle : (SpanScope) -> Unit {
    override fun invoke(span: SpanScope) {
        span.setTextColor(Color.parseColor("#FF666666"))
    }
}
