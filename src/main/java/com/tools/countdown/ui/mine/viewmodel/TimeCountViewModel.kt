/*
 * Requests the camera duration with an empty parameter map, in a coroutine scoped to this
 * ViewModel. The resulting bean goes to a caller-supplied callback, the same way getDuration works
 * in MineViewModel.
 */
package com.tools.countdown.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.tools.countdown.bean.CameraDurationBean
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.execute
import unnamed.handleResult
import unnamed.monitorService
import unnamed.onSuccess

class TimeCountViewModel : BaseViewModel<MonitorRepository>() {

    fun getDuration(onResult: (CameraDurationBean) -> Unit){
        viewModelScope.launch {
            // onResult gets the bean only on the onSuccess path. The chain then ends in
            // handleResult.
            execute { monitorService.getCameraDuration(HashMap()) }.onSuccess {
                onResult.invoke(it)
            }.handleResult()
        }
    }
}
