package com.quarevel.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * The reward video's countdown (RewardVideoActivity.startCountdown): the seconds left, from n down
 * to 0, one a second.
 */
class CountdownProducer(private val n: Int) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        // n = 3 emits 3, 2, 1, 0, which is n + 1 values over n seconds; a negative n emits nothing
        // and completes at once.
        for (seconds in n downTo 0) {
            collector.emit(seconds)
            // There is no wait after 0, so completion follows the last value at once.
            if (seconds > 0) {
                delay(1000)
            }
        }
    }
}

/**
 * Runs onFinished when the countdown has run out, not when it was stopped (the page paused or
 * closed) or failed.
 */
class ErrorHandler(
    private val scope: CoroutineScope,
    private val onFinished: () -> Unit
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        // A null cause means the flow ran to its end; isActive also excludes a scope that was
        // cancelled while it finished.
        if (cause == null && scope.isActive) {
            onFinished()
        }
    }
}

/**
 * Hands each second of the countdown to the page.
 */
class OnEachAction(private val action: (Int) -> Unit) : suspend (Int) -> Unit {
    override suspend fun invoke(seconds: Int) {
        action(seconds)
    }
}
