package com.jallenia.ad.taskchain.listener

import com.jallenia.ad.taskchain.TaskType

/**
 * taskComplete runs once per setTask, because the chain drops its listener just before calling it.
 */
interface TaskChainListener {
    /** Every task has run. */
    fun taskComplete()

    /** [type] is the current task; the chain moves on when TaskChain.nextTask is called for it. */
    fun task(type: TaskType)
}
