/*
 * Wraps one boolean updata; the data class supplies equals, hashCode and copy.
 */
package com.tools.countdown.event

data class LoginEvent(val updata: Boolean)
