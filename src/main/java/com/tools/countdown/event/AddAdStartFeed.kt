/*
 * Empty marker type with no fields; @Keep retains it through code shrinking.
 */
package com.tools.countdown.event

import androidx.annotation.Keep

@Keep
class AddAdStartFeed
