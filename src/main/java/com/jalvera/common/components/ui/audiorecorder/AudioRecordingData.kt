/*
 * Lists the states a caller reports to the recorder UI: idle, recording with progress, and error.
 */
package com.jalvera.common.components.ui.audiorecorder

sealed class AudioRecordingData {
    data class Recording(
        val elapsedTime: Long,
        val maxAmplitudeInCycle: Int
    ) : AudioRecordingData()
    data object NotStarted : AudioRecordingData()
    data object Error : AudioRecordingData()
}
