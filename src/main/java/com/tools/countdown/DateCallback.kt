/*
 * Ignores the given Date and only notifies UserSession; App.onCreate registers it.
 */
package com.tools.countdown

import java.util.Date
import unnamed.UserSession

internal val DateCallback: (Date) -> Unit = {
    UserSession.onDateChanged()
}
