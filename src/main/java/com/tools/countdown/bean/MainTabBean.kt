/*
 * Describes one tab by its name and two Int icon values, one for the selected state and one for
 * the default state.
 */
package com.tools.countdown.bean

data class MainTabBean(
    val tabName: String,
    val selectedIcon: Int,
    val defaultIcon: Int
)
