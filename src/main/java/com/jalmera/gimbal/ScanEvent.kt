/*
 * Scan lifecycle events, plus results and errors carrying a code and message.
 */
package com.jalmera.gimbal

sealed class ScanEvent {

    object OnScanStart : ScanEvent()

    object OnScanFinish : ScanEvent()

    object OnScanStop : ScanEvent()

    /**
     * Device list elements are untyped, so consumers must cast them.
     */
    data class OnScanResult(val device: List<*>) : ScanEvent()

    data class OnScanError(val errorCode: Int, val errorMsg: String) : ScanEvent()
}
