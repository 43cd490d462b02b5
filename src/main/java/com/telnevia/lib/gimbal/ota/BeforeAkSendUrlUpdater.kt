/*
 * Runs a URL-based update as a chain of states. It queries the Bluetooth board version (35), sends
 * the download URL (37), waits for the user to set up Wi-Fi, then sends the start command (86). It
 * then relays progress (75) until an error (74) or a result (76) arrives. Each request posts its
 * timeout Runnable before sending, and the matching response removes it and zeroes attemptCount,
 * while timeouts retry through logAndRun. Responses count only when event.result is true and the
 * state fits the step, so late or repeated answers are dropped.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.data.KeyboardWifiState
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 通过发送固件下载链接进行升级
 */
internal class BeforeAkSendUrlUpdater(context: Context, device: GimbalDevice, firmware: Firmware) : BaseSendUrlUpdater(context, device, firmware) {

    /**
     * Last percentage from the device, out of 100. At 100 or more, a result event counts as
     * success whatever its code.
     */
    private var progress = 0

    private val bluetoothFirmwareVersionRespTimeoutRunnable = Runnable { handleBluetoothVersionTimeout() }

    private val downloadUrlRespTimeoutRunnable = Runnable { handleDownloadUrlTimeout() }

    private fun sendDownloadUrl() {
        logd("发送下载链接：$downloadUrl")
        // Posted before the request, so a lost reply resends the URL through
        // handleDownloadUrlTimeout, up to the attempt limit.
        handler!!.postDelayed(downloadUrlRespTimeoutRunnable, requestTimeoutMillis.toLong())
        communicator.generalRequestBuilder.run {
            addRequest(
                SetRequest(
                    37,
                    downloadUrl
                )
            )
            buildAndExecSet()
        }
    }

    private fun updateProgress() {
        onProgress {
            callback?.onProgress(progress, 100)
        }
    }

    private fun handleBluetoothVersionTimeout() {
        logAndRun("蓝牙板版本号应答超时") {
            queryBluetoothVersion()
        }
    }

    private fun handleDownloadUrlTimeout() {
        logAndRun("下载链接应答超时") {
            sendDownloadUrl()
        }
    }

    private fun sendUpgradeStart() {
        logd("发送开始升级指令")
        state = STATE_START
        // Waits up to 120 s for the first progress or error. Each progress event then rearms the
        // timeout with 60 s.
        handler!!.postDelayed(responseTimeoutRunnable, 120000L)
        communicator.generalRequestBuilder.run {
            addRequest(SetRequest(86, firmwareTypeCode))
            buildAndExecSet()
        }
    }

    /**
     * Gimbal firmware sends 2 with the start command, and every other type sends 0.
     */
    private val firmwareTypeCode get() = when (firmware.type) {
        Firmware.Type.GIMBAL -> 2
        else -> 0
    }

    private fun queryBluetoothVersion() {
        logd("查询蓝牙板版本号")
        state = STATE_PREPARING
        handler!!.postDelayed(bluetoothFirmwareVersionRespTimeoutRunnable, requestTimeoutMillis.toLong())
        communicator.generalRequestBuilder.run {
            addRequest(GetRequest(35))
            buildAndExecGet()
        }
    }

    override fun doStart() {
        ackReceived = false
        // A missing URL is already empty here, so it fails with type 8 before the state or
        // progress is touched.
        if (downloadUrl.isEmpty()) {
            onFail(getFailTypeString(context, 8))
            return
        }
        progress = 0
        reset()
        // With state 2 the version query goes out at once. Otherwise startConnection sets
        // STATE_WAITING_FOR_CONNECTION, and onDataChannelOpen sends the query.
        if (device.gimbalConnectionState != 2) {
            startConnection(gimbal.connectionMap[device.id])
        } else {
            queryBluetoothVersion()
        }
        postToMain {
            callback?.onStart()
        }
    }

    override fun onDataChannelOpen() {
        if (state == STATE_WAITING_FOR_CONNECTION) {
            queryBluetoothVersion()
        } else {
            // A channel that opens at any later step cannot resume, so an update in progress
            // fails.
            if (isUpdating) {
                onFail("连接断开，并且在不支持继续的状态")
            }
        }
    }

    override fun onDataReceive(data: ByteArray) {
    }

    override fun onDataWrite(success: Boolean, tag: String, data: ByteArray) {
        // Removing before posting keeps a single pending timeout when a matching write repeats.
        if (success && state == STATE_WAITING_FOR_CONFIGURE_WIFI) {
            if (StringUtils.toHex(data).startsWith("A5 5A 04 05")) {
                ackReceived = true
                // 如果20秒钟后还没有连接wifi成功事件，说明连接wifi失败了
                handler!!.removeCallbacks(wifiConnectTimeoutRunnable)
                handler!!.postDelayed(wifiConnectTimeoutRunnable, 20000L)
            }
        }
    }

    override fun onResponse(event: ResponseEvent) {
        if (!event.result) {
            return
        }
        when (event.requestId) {
            18 -> {
                // wifi相关状态
                if (state == STATE_WAITING_FOR_CONFIGURE_WIFI && ackReceived && event.respType == 0) {
                    ackReceived = false
                    handler!!.removeCallbacks(wifiConnectTimeoutRunnable)
                    val keyboardWifiState = event.data as KeyboardWifiState
                    if (keyboardWifiState.state == 1) {
                        // wifi连接成功
                        handler!!.postDelayed({ sendUpgradeStart() }, 2000L)
                    } else {
                        // Any Wi-Fi state other than 1 is treated as a timeout and uses up one
                        // attempt.
                        wifiConnectTimeoutRunnable.run()
                    }
                }
            }
            35 -> {
                logi("应答：蓝牙板版本号：${event.data}")
                if (state == STATE_PREPARING) {
                    attemptCount = 0
                    handler!!.removeCallbacks(bluetoothFirmwareVersionRespTimeoutRunnable)
                    sendDownloadUrl()
                }
            }
            37 -> {
                logi("应答：收到下载链接")
                // The state is still STATE_PREPARING from the version query. This check therefore
                // drops a URL reply that comes after Wi-Fi setup has begun.
                if (state == STATE_PREPARING) {
                    state = STATE_WAITING_FOR_CONFIGURE_WIFI
                    attemptCount = 0
                    handler!!.removeCallbacks(downloadUrlRespTimeoutRunnable)
                    if (callback is SendUrlUpdater.Callback) {
                        postToMain {
                            (callback as SendUrlUpdater.Callback).onConfigureWifiRequired()
                        }
                    }
                }
            }
            75 -> {
                // Each progress event rearms the 60 s timeout, and data 42 is reported as 42 of
                // 100.
                if (STATE_START == state || STATE_PROGRESS_OR_ERROR == state) {
                    state = STATE_PROGRESS_OR_ERROR
                    handler!!.removeCallbacks(responseTimeoutRunnable)
                    handler!!.postDelayed(responseTimeoutRunnable, 60000L)
                    attemptCount = 0
                    progress = (event.data as Int)
                    updateProgress()
                }
            }
            76 -> {
                // A result after completion or abort is ignored, so it cannot report a second
                // outcome.
                if (STATE_COMPLETED == state || STATE_ABORTED == state) {
                    return
                }
                val code = event.data as Int
                // Code 1 succeeds, and so does a last progress of 100 with any code, e.g. progress
                // 100 with code 3. Anything else fails with the code.
                if (progress >= 100 || code == 1) {
                    progress = 100
                    onCompleted()
                } else {
                    onFail("结果码=$code")
                }
            }
            74 -> {
                if (state == STATE_START || state == STATE_PROGRESS_OR_ERROR) {
                    attemptCount = 0
                    onFail("错误码=${event.data}")
                }
            }
        }
    }

    override fun updateProgressToComplete() {
        updateProgress()
    }
}
