package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * Part of CollectSize; nothing reads its fields, so it holds only the collect count.
 */
@Keep
data class Emots(
    val collectNum: Int = 0
)
