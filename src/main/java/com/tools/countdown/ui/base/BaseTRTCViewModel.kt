/*
 * Open view model base that fixes the repository to MonitorRepository; adds nothing.
 */
package com.tools.countdown.ui.base

import com.jallenia.base.base.BaseViewModel
import unnamed.MonitorRepository

open class BaseTRTCViewModel : BaseViewModel<MonitorRepository>() {
}
