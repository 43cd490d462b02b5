package com.jalvera.classifieddetail.ui.questionthreadlist

import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * A custom disposable class that provides an `onDispose` implementation
 * when using `DisposableEffect`.
 */
class KeyboardVisibilityListenerDisposable : DisposableEffectResult {
    /**
     * Both properties must be assigned before dispose runs, or reading either throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootView: ViewGroup
    lateinit var layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * This method removes the global layout listener when the effect is disposed.
     */
    override fun dispose() {
        // Removal needs the same listener instance that was added, on the same root view's
        // observer.
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
