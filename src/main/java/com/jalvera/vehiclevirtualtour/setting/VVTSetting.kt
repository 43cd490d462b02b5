/*
 * Gives callers capture-storage queries and a capture sensor, all tied to one Context. The storage
 * calls go straight to CaptureStorage, and only the space check moves off the caller's thread. The
 * sensor is created on the first getSensor or isSensorActive call and reused after that.
 */
package com.jalvera.vehiclevirtualtour.setting

import android.content.Context
import com.jalvera.vehiclevirtualtour.ActionMarker
import com.jalvera.vehiclevirtualtour.CaptureEventSource
import com.jalvera.vehiclevirtualtour.CaptureStorage
import com.jalvera.vehiclevirtualtour.model.VVTCaptureInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VVTSetting(private val context: Context) {

    /**
     * Each VVTSetting builds its own CaptureEventSource, once, on first access.
     */
    private val sensorLazy : Lazy<ActionMarker> = lazy {
        CaptureEventSource(context)
    }

    fun listCaptures(captureId: String): List<VVTCaptureInfo> {
        return CaptureStorage.listCaptures(context, captureId)
    }

    fun getSensor(): ActionMarker {
        return sensorLazy.value
    }

    /**
     * Suspends and runs the check on the IO dispatcher, so a main-thread caller is not blocked
     * while storage is queried.
     */
    suspend fun isEnoughSpaceAvailable(fileSize: Long): Boolean {
        return withContext(Dispatchers.IO) {
            CaptureStorage.hasSpace(context, fileSize)
        }
    }

    fun isSensorActive(): Boolean {
        return getSensor().isActive()
    }

    fun isCaptureSaved(captureId: String): Boolean {
        return CaptureStorage.isSaved(context, captureId)
    }
}
