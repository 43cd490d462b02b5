/*
 * Turns a gimbal firmware updater's callbacks into a stream of ScanTaskState values, and queries
 * the active device's firmware version. FirmwareUploadTask creates the Updater, stores it in
 * updater and registers updaterCallback. Each callback method moves onto a single-threaded scope
 * before emitting to eventFlow, and on success it also tears the updater down.
 * queryFirmwareVersion is independent of the update path: it sends one get request and hands the
 * version, or null, to its callback.
 */
package com.jalmera.gimbal

import android.content.Context
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.ota.Updater
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class FirmwareUpdater(internal val revtGimbalManager: RevtGimbalManager, internal val context: Context)  {

    /**
     * Created with no replay or extra buffer, so emit suspends until every current collector has
     * taken the value, and values emitted while nobody collects are lost.
     */
    internal val eventFlow = MutableSharedFlow<ScanTaskState>()
    /**
     * Written by FirmwareUploadTask and, from eventScope, by onSuccess.
     */
    internal var updater: Updater?=null

    // One coroutine runs at a time here, so events reach eventFlow in callback order.
    private val eventScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    internal val updaterCallback = object : Updater.Callback {
        override fun onSuccess() {
            eventScope.launch {
                eventFlow.emit(ScanTaskState.Stopped)
                // The updater is cancelled only while it still reports updating. It is then
                // released and the reference cleared, so the next upload finds no old updater.
                if (updater?.isUpdating == true) {
                    updater?.cancel()
                }
                updater?.release()
                updater = null
            }
        }

        override fun onFail(errorCode: Int, message: String) {
            eventScope.launch {
                eventFlow.emit(ScanTaskState.onFail(message))
                updater?.release()
            }
        }

        override fun onProgress(progress: Int, count: Int) {
            // A zero count is skipped so there is no division by zero; for example, progress 30
            // with count 120 emits 0.25.
            if (count > 0) {
                eventScope.launch {
                    eventFlow.emit(ScanTaskState.OnProgress(progress.toFloat() / count))
                }
            }
        }

        override fun onStart() {
            eventScope.launch {
                eventFlow.emit(ScanTaskState.Started)
            }
        }

        override fun onCancel() {
            eventScope.launch {
                eventFlow.emit(ScanTaskState.Cancelled)
            }
        }

        override fun onFinishing() {
            eventScope.launch {
                eventFlow.emit(ScanTaskState.Finished)
            }
        }

        /**
         * Reported the same way as onFail(errorCode, message).
         */
        @Deprecated("Use onFail(errorCode, message)")
        override fun onFail(message: String) {
            onFail(-1, message)
        }

        // Update logs and link changes during the update are not passed on to collectors.
        override fun onLog(code: Int, message: String) {}

        override fun onConnectionStateChange(connectionState: Int) {}
    }

    /**
     * 查询固件版本
     */
    fun queryFirmwareVersion(callBack:(FirmwareVersion?)->Unit){
        // Reads the manager's activeDevice at the moment of the call.
        val task = Gimbal.instance.getRequesterProvider(revtGimbalManager.activeDevice)
            .generalRequestBuilder
        // 20 is the firmware version request id
        task.addRequest(GetRequest(20))
        task.setDestAddress(0)
        task.setCallback(object : GeneralParamsRequesterBuilder.Callback {
            override fun onSuccess(p0: MutableList<ResponseEvent>) {
                // singleOrNull yields null when the response for id 20 is absent or repeated, and
                // then callBack gets null.
                val event = p0.singleOrNull { it.requestId == 20 }
                if (event != null) {
                    // A data value of any other type becomes null instead of throwing.
                    val fwVer = event.data as? FirmwareVersion
                    callBack(fwVer)
                } else {
                    callBack(null)
                }
            }
            override fun onFail(p0: MutableList<ResponseEvent>?) {
                callBack(null)
            }
        })
        // Nothing is sent until this call, and callBack then runs once, from either onSuccess or
        // onFail.
        task.buildAndExecGet()
    }

}
