/*
 * Holds the error screen's one action: moving the shared tour flow to the gimbal selection screen.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalerror

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourCreateScreenType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GimbalErrorViewModel @Inject constructor(
    application: Application,
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * Set by GimbalErrorFragment in onBindingReady; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityViewModel: TourViewModel

    fun openGimbalSelection() {
        activityViewModel.navigateTo(TourCreateScreenType.GIMBALSELECTION)
    }
}
