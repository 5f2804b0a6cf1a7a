/*
 * Runs a countdown as a flow of remaining seconds launched in the given scope. start checks its
 * arguments, then onStart fires, each value reaches onTick, and onComplete fires only if the
 * countdown ends without cancellation or error.
 */
package com.quarevel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlin.Unit

/**
 * @property duration 持续时长,s
 * @property onTick @param remain,s 当前剩余时长
 * @property interval 采样时间间隔
 */
class FlowTimer(
    private val duration: Int,
    private val scope: CoroutineScope,
    private val onTick: (remain: Int) -> Unit,
    private val onStart: (() -> Unit)? = null,
    private val onComplete: (() -> Unit)? = null,
    private val interval: Int = 1,
) {
    private val createdAt = System.currentTimeMillis()

    override fun toString(): String {
        return "Timer:(id=$createdAt"
    }

    /**
     * Returns the launched Job; cancelling it stops the ticks and skips onComplete.
     */
    fun start(): Job {
        if (duration <= 0 || interval <= 0) {
            throw IllegalArgumentException("duration or interval cannot less than zero")
        }
        // The builder and every operator before flowOn run on the main dispatcher, while launchIn
        // collects in scope.
        return flow {
            var remain = duration
            while (true) {
                // Counts from duration down to 0 inclusive, one step per interval: duration 3 with
                // interval 1 emits 3, 2, 1, 0, each followed by a one-second wait.
                if (remain >= 0) {
                    this.emit(remain)
                    delay((interval * 1000).toLong())
                    remain--
                } else {
                    break
                }
            }
        }.onStart { onStart?.invoke() }
            .onCompletion { if (it == null) { onComplete?.invoke() } }
            .onEach { onTick.invoke(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(scope)
    }

}
