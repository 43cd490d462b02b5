/*
 * Lists the navigation targets as a sealed type; only the camera target carries data, the device
 * type to open it for.
 */
package com.jalvera.arch.ui.pro.revt.gimbal

import com.jalvera.arch.ui.pro.revt.tour.TourViewModel

sealed class GimbalNavigateState{
    data class OpenCameraScreen(val deviceType: TourViewModel.TourDeviceType) : GimbalNavigateState()
    object OpenDeviceListScreen : GimbalNavigateState()
    object OpenManuelIntroScreen : GimbalNavigateState()
    object OpenGimbalErrorScreen : GimbalNavigateState()
}
