/*
 * Supplies the timeout and retry bookkeeping shared by updaters that give the device a download
 * URL instead of the file. One attemptCount serves both the Wi-Fi timeout and checkAttemptLimit,
 * and subclasses zero it when a step is answered. Subclasses post the two Runnables on the
 * handler, and on expiry they call back into this class. downloadUrl is fixed at construction,
 * with ":80/" removed and a null URL turned into an empty string.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.transport.GimbalConnection
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 发送url地址升级接口
 *
 */
internal abstract class BaseSendUrlUpdater(context: Context, device: GimbalDevice, firmware: Firmware) : BaseUpdater(context, device, firmware), SendUrlUpdater {

    companion object {
        const val MAX_ATTEMPTS = 5
    }

    var attemptCount = 0

    val downloadUrl = firmware.url?.replace(":80/", "/") ?: ""

    var ackReceived = false

    val wifiConnectTimeoutRunnable = Runnable { handleWifiTimeout(context) }

    val responseTimeoutRunnable = Runnable { handleResponseTimeout() }

    private fun handleResponseTimeout() {
        onFail("进度或错误码应答超时")
    }

    private fun handleWifiTimeout(context: Context) {
        loge("wifi连接超时")
        ackReceived = false
        // Pre-increment: timeouts one to four ask the callback to retry Wi-Fi, and the fifth fails
        // with type 11.
        if (++attemptCount < MAX_ATTEMPTS) {
            if (callback is SendUrlUpdater.Callback) {
                postToMain {
                    (callback as SendUrlUpdater.Callback).onWifiConnectTimeout()
                }
            }
        } else {
            onFail(getFailTypeString(context, 11))
        }
    }

    // 有connection且设备不处于该状态时直接连接，否则通过可用的通信器重新创建连接
    fun startConnection(connection: GimbalConnection?) {
        state = STATE_WAITING_FOR_CONNECTION
        if (device.gimbalConnectionState != 4 && connection != null) {
            connection.connect()
        } else {
            gimbal.availableCommunicatorHolder?.communicator?.createAndConnect(device, true)
        }
    }

    fun logAndRun(log: String, func: () -> Unit) {
        loge(log)
        if (checkAttemptLimit()) {
            func.invoke()
        }
    }

    fun checkAttemptLimit(): Boolean {
        // With MAX_ATTEMPTS 5, calls one to four return true. The fifth reports failure and
        // returns false, so logAndRun skips its retry.
        if (++attemptCount >= MAX_ATTEMPTS) {
            onFail(getFailTypeString(context, 0))
        }
        return attemptCount < MAX_ATTEMPTS
    }
}
