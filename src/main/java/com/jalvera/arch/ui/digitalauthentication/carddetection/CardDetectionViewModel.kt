/*
 * Holds the instruction text for the card detection screen as an ObservableField; the fragment
 * sets it and registers this view model as a lifecycle observer.
 */
package com.jalvera.arch.ui.digitalauthentication.carddetection

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardDetectionViewModel @Inject constructor(application: Application) : AndroidViewModel(application),
    LifecycleObserver {
    val instructionField = ObservableField<Any>()
}
