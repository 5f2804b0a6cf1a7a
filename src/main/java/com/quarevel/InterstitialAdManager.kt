/*
 * Works through a queue of task types one at a time against the attached activity. Ad tasks show
 * interstitials and advance from their close callbacks. Other tasks go to the listener, and
 * nothing here resumes the chain after that, so startChain must be called again. An empty queue
 * reports completion.
 */
package com.quarevel

import androidx.lifecycle.lifecycleScope
import com.dramero.base.base.AdBaseActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

object InterstitialAdManager {
    /**
     * Weak so the singleton doesn't hold the activity; if it's gone, an interstitial task is
     * dequeued but no onClose arrives and the chain waits.
     */
    private var activityRef: WeakReference<AdBaseActivity<*, *>>? = null
    private var listener: TaskListener? = null
    private val pendingTasks = mutableListOf<TaskType>()

    fun attach(activity: AdBaseActivity<*, *>, onAdTaskChainListener: TaskListener) {
        this.activityRef = WeakReference(activity)
        this.listener = onAdTaskChainListener
        processNext()
    }

    fun addTasks(vararg taskType: TaskType) {
        pendingTasks.addAll(taskType)
    }

    fun clearTasks() {
        pendingTasks.clear()
    }

    fun startChain() {
        processNext()
    }

    private fun processNext() {
        if (pendingTasks.isEmpty()) {
            listener?.onTaskComplete()
            return
        }

        val task = pendingTasks.removeFirst()
        when (task) {
            TaskType.INTERSTITIAL_1,
            TaskType.INTERSTITIAL_2,
            TaskType.INTERSTITIAL_3 -> activityRef?.get()?.adStartInterstitial(onClose = {
                processNext()
            })

            TaskType.DOUBLE_INTERSTITIAL_1 -> {
                val activity = activityRef?.get()
                // After both ads close, one more interstitial follows 15–20 whole seconds later
                // (e.g. 17 → 17000 ms); its empty onClose leaves the chain, which advances at
                // once.
                activity?.showCustomCountInAd(2, false, 0L, onClose = {
                    val range = (15..20) // wait 15 to 20 seconds
                    val randomWaitTime = range.random() * 1000
                    activity.lifecycleScope.launch {
                        delay(randomWaitTime.toLong())
                        activity.adStartInterstitial(onClose = {})
                    }
                    processNext()
                })
            }

            else -> listener?.onTask(task)
        }
    }
}
