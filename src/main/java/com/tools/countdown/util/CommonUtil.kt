/*
 * Maps the ChannelHelper checks to a channel code string; checks run in the shown order, the first
 * true one wins, and the fallback is "000".
 */
package com.tools.countdown.util

import unnamed.ChannelHelper

object CommonUtil {

    fun getRealChannel(): String {
        return when {
            ChannelHelper.isChannel004() -> "004"
            ChannelHelper.isChannel003() -> "003"
            ChannelHelper.isChannel001() -> "001"
            ChannelHelper.isChannel002() -> "002"
            else -> "000"
        }
    }
}
