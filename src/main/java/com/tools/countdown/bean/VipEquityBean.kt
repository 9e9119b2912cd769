/*
 * Immutable value pairing a name and description with an integer image resource.
 */
package com.tools.countdown.bean

data class VipEquityBean(val name: String, val desc: String, val imageRes: Int)
