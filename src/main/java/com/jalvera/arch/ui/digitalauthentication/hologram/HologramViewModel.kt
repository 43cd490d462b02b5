/*
 * Observable fields bound by the hologram screen's layout, which HologramFragment fills with
 * response texts, the recording flag and countdown seconds. The button starts visible and
 * recording starts as not started.
 */
package com.jalvera.arch.ui.digitalauthentication.hologram

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HologramViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application), LifecycleObserver {

    val recordingText = ObservableField<String>()
    val recordingStarted = ObservableField(false)
    val timerText = ObservableField<String>()
    val waitingHtml = ObservableField<String>()
    val buttonText = ObservableField<String>()
    val buttonVisible = ObservableField<Boolean>(true)

}
