package com.jallenia.ad.taskchain

import android.app.Activity
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.taskchain.listener.TaskChainListener
import com.jallenia.ad.util.LogUtil

/**
 * Runs tasks one after another in the order they were set. Each task is handed to the listener;
 * an interstitial task also shows an interstitial ad and moves on when it closes or fails.
 * [nextTask] ends the current task and starts the next, and after the last one the listener's
 * taskComplete runs.
 */
object TaskChain {
    private const val TAG = "TaskChain"

    private val tasks = ArrayList<TaskType>()
    private var index = 0
    private var listener: TaskChainListener? = null

    fun setTask(activity: Activity, tasks: ArrayList<TaskType>, listener: TaskChainListener) {
        this.tasks.clear()
        this.tasks.addAll(tasks)
        this.listener = listener
        index = 0
    }

    fun startTask(activity: Activity) {
        index = 0
        runTask(activity)
    }

    /**
     * Ends task [type]. A call for a task that is not the current one (already ended) is ignored.
     */
    fun nextTask(activity: Activity, type: TaskType) {
        // An ad callback that fires twice for one task would otherwise skip the task after it.
        if (tasks.getOrNull(index) != type) return
        index++
        runTask(activity)
    }

    private fun runTask(activity: Activity) {
        val listener = listener ?: return
        val type = tasks.getOrNull(index)
        // The chain is cleared before taskComplete, so a listener that calls setTask from inside
        // it keeps its new chain. A later runTask finds no listener and does nothing.
        if (type == null) {
            tasks.clear()
            this.listener = null
            listener.taskComplete()
            return
        }
        LogUtil.d(TAG, "task:$type")
        listener.task(type)
        // The listener may already have called nextTask from inside task(), so the ad is shown
        // only if the chain is still on this task.
        if (type.isInterstitial && tasks.getOrNull(index) == type) {
            showInterstitial(activity, type)
        }
    }

    private fun showInterstitial(activity: Activity, type: TaskType) {
        SQAdBridge(activity).startInterstitial(activity) { nextTask(activity, type) }
    }
}
