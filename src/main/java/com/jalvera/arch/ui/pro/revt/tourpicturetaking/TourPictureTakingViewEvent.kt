/*
 * Sealed set of one-shot events for the photo-capture screen, so a when over them is exhaustive;
 * most are payload-free objects for gimbal faults, capture start and location problems.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking

sealed class TourPictureTakingViewEvent {

    data class OnInfoView(val resId: Int?) : TourPictureTakingViewEvent()

    data class OtherException(val ex: Exception) : TourPictureTakingViewEvent()

    data object GimbalNoConnectDeviceException : TourPictureTakingViewEvent()

    data object GimbalBluetoothException : TourPictureTakingViewEvent()

    data object GimbalLowBatteryException : TourPictureTakingViewEvent()

    data object StartCapture : TourPictureTakingViewEvent()

    data object OnNoLocationData : TourPictureTakingViewEvent()

    data object OnIsMockLocation : TourPictureTakingViewEvent()

    data object OnLocationOff : TourPictureTakingViewEvent()

}
