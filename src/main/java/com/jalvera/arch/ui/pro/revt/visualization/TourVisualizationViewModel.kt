/*
 * Holds no state or logic of its own; the tour fragment requests this type through
 * getViewModelClass.
 */
package com.jalvera.arch.ui.pro.revt.visualization

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourVisualizationViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application), LifecycleObserver
