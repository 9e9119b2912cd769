/*
 * Wraps a non-null list of VipComboModel entries under a data field.
 */
package com.tools.countdown.bean

data class VipConfigListBean(
    val data: List<VipComboModel>,
)
