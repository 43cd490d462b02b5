/*
 * Drives a gimbal firmware update in which the device fetches the firmware itself from a URL sent
 * over WiFi. doStart connects if needed and asks whether WiFi upgrade is supported. Replies arrive
 * through onDataReceive, are split into Cmd frames by CmdFrameSplitter and are dispatched by
 * command id in SplitCallback. Each step moves the shared state field forward and arms a timeout
 * runnable on handler, which the matching reply cancels before the next step goes out. The order
 * is: support query, WiFi setup by the user, WiFi connection push, start command, download URL,
 * progress reports, then a completion frame.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import cn.wandersnail.commons.util.StringUtils
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.parse.Cmd
import com.telnevia.lib.gimbal.parse.CmdFrameSplitter
import com.telnevia.lib.gimbal.parse.Splitter
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.GimbalRequestSender
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils

internal class AkSendUrlUpdater(context: Context, device: GimbalDevice, firmware: Firmware) : BaseSendUrlUpdater(context, device, firmware) {

    /**
     * Reassembles raw bytes from onDataReceive into Cmd frames on the gimbal's executor and hands
     * them to SplitCallback, which init attaches.
     */
    private val splitter = CmdFrameSplitter(gimbal, gimbal.executorService)
    private val requestSender = GimbalRequestSender()
    /**
     * Number of firmware packages reported in progress frames; it starts at 1, so the progress
     * total is 100 rather than zero before the first report.
     */
    private var packageCount = 1

    private fun queryWifiUpgradeSupport() {
        logd("查询是否支持WIFI升级")
        state = STATE_PREPARING
        // Armed before the request goes out, so a lost reply re-runs the query through
        // isSupportTimeoutRunnable; a reply with id 65 cancels it.
        handler!!.postDelayed(isSupportTimeoutRunnable, requestTimeoutMillis.toLong())
        communicator.generalRequestBuilder.apply {
            addRequest(GetRequest(65, firmware.type))
            buildAndExecGet()
        }
    }

    private fun sendDownloadUrl() {
        logd("发送下载链接：$downloadUrl")
        state = STATE_SEND_DOWNLOAD_URL
        handler!!.postDelayed(downloadUrlTimeoutRunnable, requestTimeoutMillis.toLong())
        // Kotlin's toByteArray encodes the URL as UTF-8, and those bytes are the whole payload.
        val data = downloadUrl.toByteArray()
        requestSender.buildFrame(6, 1, 66, 0, *data).apply {
            // When no communicator holder is available, nothing is written and only the timeout
            // armed above moves the flow on.
            gimbal.availableCommunicatorHolder?.let {
                it.write(ProtocolUtils.buildCommandKey(66, -1, 2), device, *this)
            }
        }
    }

    private fun startUpgrade() {
        logd("发送开始升级指令")
        state = STATE_START
        handler!!.postDelayed(startTimeoutRunnable, requestTimeoutMillis.toLong())
        // The payload is the firmware type value followed by two zero bytes.
        val data = byteArrayOf(firmware.type.value.toByte(), 0, 0)
        requestSender.buildFrame(6, 1, 16, 0, *data).apply {
            gimbal.availableCommunicatorHolder?.let {
                it.write(ProtocolUtils.buildCommandKey(16, -1, 1), device, *this)
            }
        }
    }

    /**
     * This timeout and the next two repeat their own step through logAndRun, so a missing reply
     * re-sends the same request instead of advancing.
     */
    private val isSupportTimeoutRunnable = Runnable {
        logAndRun("是否支持wifi升级应答超时") { queryWifiUpgradeSupport() }
    }

    private val startTimeoutRunnable = Runnable {
        logAndRun("开始应答超时") { startUpgrade() }
    }

    private val downloadUrlTimeoutRunnable = Runnable {
        logAndRun("下载链接应答超时") { sendDownloadUrl() }
    }

    /**
     * Unlike the other timeouts, a finishing timeout is not retried and fails the update at once.
     */
    private val finishingTimeoutRunnable = Runnable {
        onFail(getFailTypeString(context, 9))
    }

    override fun doStart() {
        // Fails before reset or the onStart callback, so onStart is never reported when no URL is
        // set.
        if (downloadUrl.isEmpty()) {
            // 未设置或者置空了固件链接
            onFail(getFailTypeString(context, 8))
            return
        }
        reset()
        ackReceived = false
        logd("固件类型：${firmware.type.descriptionCn}")
        postToMain {
            callback?.onStart()
        }
        // In any connection state other than 2, the connection is started first and the support
        // query waits for onDataChannelOpen.
        if (device.gimbalConnectionState != 2) {
            startConnection(gimbal.connectionMap[device.id])
        } else {
            queryWifiUpgradeSupport()
        }
    }

    /**
     * Runs after the splitter property above is initialised, because Kotlin runs property
     * initialisers and init blocks in declaration order.
     */
    init {
        splitter.callback = SplitCallback()
    }

    override fun onDataChannelOpen() {
        if (state == STATE_WAITING_FOR_CONNECTION) {
            queryWifiUpgradeSupport()
        } else if (isUpdating()) {
            onFail("连接断开，并且在不支持继续的状态")
        }
    }

    override fun onDataReceive(data: ByteArray) {
        splitter.enqueue(data)
    }

    override fun release() {
        super.release()
        splitter.clearQueue()
    }

    override fun updateProgressToComplete() {
        postToMain {
            // Reports full progress on the same scale as the progress frames, so 3 packages give
            // 300 of 300.
            callback?.onProgress(packageCount * 100, packageCount * 100)
        }
    }

    inner class SplitCallback : Splitter.SplitterCallback<Cmd> {
        override fun onSuccess(cmd: Cmd) {
            try {
                when (cmd.cmdId) {
                    65 -> {
                        if (STATE_PREPARING == state) {
                            // A first data byte of 0 means supported, matching the 0-is-success
                            // convention of the other replies handled here.
                            val isSupport = cmd.data[0].toInt() == 0
                            logi("应答：是否支持WIFI升级，${if (isSupport) "支持" else "不支持"}")
                            handler!!.removeCallbacks(isSupportTimeoutRunnable)
                            if (isSupport) {
                                val builder = communicator.generalRequestBuilder
                                // Sends a set request for id 66 and then asks the app to collect
                                // WiFi credentials; only a callback of type
                                // SendUrlUpdater.Callback gets this prompt.
                                builder.addRequest(SetRequest(66))
                                builder.buildAndExecSet()
                                if (callback is SendUrlUpdater.Callback) {
                                    postToMain {
                                        (callback as SendUrlUpdater.Callback).onConfigureWifiRequired()
                                    }
                                }
                            } else {
                                onFail(getFailTypeString(context, 10))
                            }
                        }
                    }
                    12 -> {
                        if (state == STATE_PREPARING) {
                            logi("应答：设置WiFi名称${if (cmd.data[0].toInt() == 0) "成功" else "失败"}")
                        }
                    }
                    13 -> {
                        // Only a successful password reply arms the 20 second wait for the
                        // connection push; a failed one is ignored here.
                        if (state == STATE_PREPARING && cmd.data[0].toInt() == 0) {
                            logi("应答：设置WiFi密码${if (cmd.data[0].toInt() == 0) "成功" else "失败"}")
                            logd("等待WiFi连接状态推送...")
                            ackReceived = true
                            handler!!.removeCallbacks(wifiConnectTimeoutRunnable)
                            handler!!.postDelayed(wifiConnectTimeoutRunnable, 20000L)
                        }
                    }
                    // WiFi连接状态推送
                    4 -> {
                        // A status push counts only while preparing, after a password ack and when
                        // cmdType is 0; clearing ackReceived keeps a repeated push from being
                        // handled twice.
                        if (state == STATE_PREPARING && ackReceived && cmd.cmdType == 0) {
                            ackReceived = false
                            handler!!.removeCallbacks(wifiConnectTimeoutRunnable)
                            if (cmd.data[0].toInt() == 1) {
                                logi("应答：WiFi连接成功")
                                // The start command goes out two seconds after the WiFi connection
                                // succeeds.
                                handler!!.postDelayed({
                                    startUpgrade()
                                }, 2000)
                            } else {
                                // A failed connection is handled as a connection timeout: the
                                // user is asked to configure WiFi again until the attempt limit.
                                logi("应答：WiFi连接失败")
                                wifiConnectTimeoutRunnable.run()
                            }
                        }
                    }
                    66 -> {
                        val isSuc = cmd.data[0].toInt()
                        logi("应答：下载链接，code=$isSuc")
                        if (STATE_SEND_DOWNLOAD_URL == state) {
                            handler!!.removeCallbacks(downloadUrlTimeoutRunnable)
                            if (isSuc == 0) {
                                attemptCount = 0
                                state = STATE_PROGRESS_OR_ERROR
                                // Progress frames get four times the normal request timeout to
                                // arrive, and attemptCount is reset because this step succeeded.
                                handler!!.postDelayed(responseTimeoutRunnable, requestTimeoutMillis * 4.toLong())
                            } else {
                                // When checkAttemptLimit returns false, the URL is not sent again.
                                if (!checkAttemptLimit()) return
                                sendDownloadUrl()
                            }
                        }
                    }
                    16 -> {
                        val isSuc = cmd.data[0].toInt()
                        logi("应答：开始升级，code=$isSuc")
                        // Late or duplicate start replies that arrive outside STATE_START are
                        // ignored.
                        if (STATE_START != state) return
                        handler!!.removeCallbacks(startTimeoutRunnable)
                        if (isSuc == 0) {
                            attemptCount = 0
                        } else {
                            if (!checkAttemptLimit()) return
                            startUpgrade()
                            return
                        }
                        // A successful start is followed by sending the download URL.
                        sendDownloadUrl()
                    }
                    67 -> {
                        if (STATE_PROGRESS_OR_ERROR == state) {
                            handler!!.removeCallbacks(responseTimeoutRunnable)
                            // Bytes 0 to 2 hold the package index, package count and status; bytes
                            // 3 and 4 form the progress within the package, or the error code when
                            // the status is not 0.
                            val sub = ProtocolUtils.bytesToInt(false, cmd.data[3], cmd.data[4])
                            val packageNum = cmd.data[0].toInt()
                            packageCount = cmd.data[1].toInt()
                            val isSuc = cmd.data[2].toInt()
                            if (isSuc == 0) {
                                attemptCount = 0
                                // Each package spans 100 units, so with 3 packages, index 1 at sub
                                // 40 reports 140 of 300.
                                val total = packageCount * 100
                                onProgress({
                                    callback?.onProgress(packageNum * 100 + sub, total)
                                })
                                // When the last package reaches 100 (for example index 2 of 3 at
                                // sub 100), the state switches to finishing and waits for id 58;
                                // otherwise the next progress frame is awaited for 30 seconds.
                                if (sub >= 100 && packageNum >= packageCount - 1) {
                                    logd("正在等待完成...")
                                    state = STATE_FINISHING
                                    postToMain {
                                        callback?.onFinishing()
                                    }
                                    handler!!.postDelayed(finishingTimeoutRunnable, finishingTimeoutMillis.toLong())
                                } else {
                                    handler!!.postDelayed(responseTimeoutRunnable, 30000L)
                                }
                            } else {
                                onFail("错误码=$sub")
                            }
                        }
                    }
                    58 -> {
                        logi("应答：升级完成")
                        handler!!.removeCallbacks(finishingTimeoutRunnable)
                        // finishingTimeoutRunnable is cancelled first, and a completion frame that
                        // arrives after the update has already ended is ignored.
                        if (STATE_COMPLETED == state || STATE_ABORTED == state) {
                            return
                        }
                        onCompleted()
                    }
                }
            } catch (e: Exception) {
                // A short payload throws on indexing; the error is logged with the raw frame in
                // hex and the state is left as it was.
                loge("解析异常: ${e.message}, 数据：${StringUtils.toHex(cmd.originCmd)}")
            }
        }

        override fun onError(error: String) {
            loge(error)
        }
    }
}
