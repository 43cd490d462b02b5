/*
 * Wraps a replay-free MutableSharedFlow and forwards emit, tryEmit, collect and subscriptionCount
 * to it. A collector launched in scope at construction stores each value it receives in
 * latestValue. replayCache reports that stored value, so it holds at most one element, and
 * resetReplayCache leaves it unchanged.
 */
package com.jalvera.arch.util.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StatefulSingleEventFlow<T>(
    private val scope: CoroutineScope
) : MutableSharedFlow<T> {

    private val flow: MutableSharedFlow<T> = MutableSharedFlow()
    private var latestValue: T? = null

    init {
        flow.onEach {
            latestValue = it
        }.launchIn(scope)
    }

    override suspend fun emit(value: T) {
        flow.emit(value)
    }

    override fun tryEmit(value: T): Boolean = flow.tryEmit(value)

    override val subscriptionCount: StateFlow<Int>
        get() = flow.subscriptionCount

    override fun resetReplayCache() {
        // Do Nothing
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        flow.collect(collector)
    }

    override val replayCache: List<T>
        get() = latestValue?.let { listOf<T>(it) } ?: emptyList<T>()

    fun setValue(value: T) {
        // The emit is skipped only when the stored value equals value. latestValue changes only
        // once the collector has received an emit, so a repeat sent before then still emits.
        if (latestValue == null || latestValue != value) {
            scope.launch {
                flow.emit(value)
            }
        }
    }
}
