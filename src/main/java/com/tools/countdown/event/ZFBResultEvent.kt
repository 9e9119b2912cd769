/*
 * Data class whose type is a var, reassignable after creation; kept by @Keep.
 */
package com.tools.countdown.event

import androidx.annotation.Keep

@Keep
data class ZFBResultEvent(var type: Int)
