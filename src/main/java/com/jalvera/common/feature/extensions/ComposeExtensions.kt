/*
 * Exposes a LifecycleOwner's latest lifecycle event as Compose state, so callers recompose on each
 * event. A remembered MutableState is written by a lifecycle observer and read through two private
 * helpers.
 */
package com.jalvera.common.feature.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Returns the latest lifecycle event of [owner], observed while in composition.
 */
@Composable
fun rememberLifecycleEvent(owner: LifecycleOwner = LocalLifecycleOwner.current): Lifecycle.Event {
    // ON_ANY marks that no event has been seen yet.
    val state = remember { mutableStateOf(Lifecycle.Event.ON_ANY) }
    // Keyed on owner, so a new owner disposes the old observer and registers a new one.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> state.updateLifecycleEvent(event) }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }
    return state.getLifecycleEvent()
}

private fun MutableState<Lifecycle.Event>.updateLifecycleEvent(event: Lifecycle.Event) {
    value = event
}

private fun MutableState<Lifecycle.Event>.getLifecycleEvent() = value
