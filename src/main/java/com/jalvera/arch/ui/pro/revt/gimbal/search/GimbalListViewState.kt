package com.jalvera.arch.ui.pro.revt.gimbal.search

import com.jalvera.arch.ui.pro.revt.gimbal.GimbalConnectionUiState

/**
 * What the gimbal search list shows: the connection state reported by the gimbal library and
 * whether a connection or save is in progress.
 */
data class GimbalListViewState(
    val isLoading: Boolean = false,
    val connectionUiState: GimbalConnectionUiState? = null
) {

    /**
     * The progress bar shows while a gimbal is being connected or saved.
     */
    val shouldShowProgressBar: Boolean
        get() = isLoading

    /**
     * The list's scanning state, read by the layout.
     */
    val dataState: GimbalDataState?
        get() = if (connectionUiState == GimbalConnectionUiState.BluetoothScanning) GimbalDataState.BLUETOOTH_SCANNING else null

    enum class GimbalDataState {
        BLUETOOTH_SCANNING
    }
}
