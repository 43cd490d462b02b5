package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection

import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity

/**
 * What the device selection screen shows: no saved gimbal, the saved gimbal, or the saved gimbal
 * connected and up to date.
 */
sealed class DeviceSelectionUiState {
    object NoSavedGimbal : DeviceSelectionUiState()
    data class SavedGimbal(val gimbal: VirtualTourGimbalEntity?) : DeviceSelectionUiState()
    object ConnectedToSavedGimbal : DeviceSelectionUiState()
}
