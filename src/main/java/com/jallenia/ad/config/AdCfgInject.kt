package com.jallenia.ad.config

import android.content.Context

/**
 * What the app hands the ad layer about the signed-in user.
 */
interface AdCfgInject {
    fun getUserId(ctx: Context): String
}
