/*
 * Immutable state for the photo-capture screen, where the derived flags and button text all depend
 * on whether the device type is a gimbal.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking

import android.content.Context
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel

data class TourPictureTakingViewState(

        val tourDeviceType: TourViewModel.TourDeviceType? = null,

        val dataState: DataState,

        val showStartGimbalButton: Boolean = false,

        val isCaptureStarted: Boolean = false

) {
    val isGimbal: Boolean
        get() = tourDeviceType == TourViewModel.TourDeviceType.GIMBAL

    /**
     * Ignores showStartGimbalButton unless the device is a gimbal; a null device type with the
     * flag true still hides the button.
     */
    val shouldShowStartGimbalButton: Boolean
        get() = isGimbal && showStartGimbalButton

    fun getButtonText(context: Context): String = if (isGimbal) {
        context.getString(R.string.tour_picture_taking_gimbal_button_text)
    } else {
        context.getString(R.string.tour_picture_taking_button_text)
    }
}
