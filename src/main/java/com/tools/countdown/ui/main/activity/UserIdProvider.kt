/*
 * Gives the ad SDK, through AdConfig, the current user id from UserInfo, ignoring the context.
 */
package com.tools.countdown.ui.main.activity

import android.content.Context
import com.jallenia.ad.config.AdCfgInject
import unnamed.UserInfo

class UserIdProvider : AdCfgInject {

    override fun getUserId(ctx: Context): String {
        return UserInfo.getUserId()
    }
}
