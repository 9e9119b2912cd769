/*
 * Pairs a title with its content text; both must be non-null.
 */
package com.tools.countdown.bean

data class TutorialBean(val title: String, val content: String)
