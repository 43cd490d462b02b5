/*
 * States of a scan task; OnProgress carries a Float progress, and onFail an optional message that
 * is null by default.
 */
package com.jalmera.gimbal

sealed class ScanTaskState {
    object Started:ScanTaskState()

    object Finished:ScanTaskState()

    data class OnProgress(val progress: Float): ScanTaskState()

    object Cancelled:ScanTaskState()

    object Stopped:ScanTaskState()

    data class onFail(val e:String? = null):ScanTaskState()
}
