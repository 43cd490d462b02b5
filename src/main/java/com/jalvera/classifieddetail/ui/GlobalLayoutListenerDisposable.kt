/*
 * Removes a global-layout listener from a view's tree observer when a Compose disposable effect is
 * disposed, reading the listener from a shared mutable reference.
 */
package com.jalvera.classifieddetail.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult
import kotlin.jvm.internal.Ref

internal class GlobalLayoutListenerDisposable(
    private val view: View,
    private val listenerRef: Ref.ObjectRef<ViewTreeObserver.OnGlobalLayoutListener?>,
) : DisposableEffectResult {
    override fun dispose() {
        // The listener is set later; disposing before it was assigned is an error.
        val listener = listenerRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property onGlobalListener has not been initialized")
        // The observer is looked up again at dispose time rather than captured earlier.
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
