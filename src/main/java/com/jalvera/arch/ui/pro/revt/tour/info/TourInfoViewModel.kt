/*
 * Empty view model that only fills the fragment's view-model type slot; screen data comes from the
 * shared TourViewModel.
 */
package com.jalvera.arch.ui.pro.revt.tour.info

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TourInfoViewModel @Inject constructor(application: Application) :
    AndroidViewModel(application), LifecycleObserver
