/*
 * Holds the observable UI state for the selfie screen, which SelfieFragment writes from its
 * liveness callbacks and timers and binds to its layout.
 */
package com.jalvera.arch.ui.digitalauthentication.selfie

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelfieViewModel @Inject constructor(application: Application) : AndroidViewModel(application), LifecycleObserver {

    val detectionText = ObservableField<String>()
    val warningText = ObservableField<String>()
    val loadingFlag = ObservableField(false)
    val recordingFlag = ObservableField(false)
    /**
     * Holds the whole seconds left as text, written by both countdown timers.
     */
    val countdownText = ObservableField<String>()
    val visibleFlag = ObservableField(false)
}
