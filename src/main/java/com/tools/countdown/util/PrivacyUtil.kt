/*
 * Holds an in-memory privacy-agreement flag for the whole process; it starts false.
 */
package com.tools.countdown.util

object PrivacyUtil {
    var isAgreePrivacy: Boolean = false
}
