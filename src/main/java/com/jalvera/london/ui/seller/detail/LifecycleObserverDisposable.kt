/*
 * Wraps a lifecycle observer as a Compose disposable-effect result, so disposing the effect
 * removes that observer from its owner's lifecycle.
 */
package com.jalvera.london.ui.seller.detail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
