/*
 * Provides the shared base for firmware updaters: it owns a worker thread, the event subscription
 * and the success and failure reporting, while subclasses implement doStart, onDataReceive and
 * updateProgressToComplete. After start(), connection and data events from the library's internal
 * observable are reposted onto one HandlerThread, so subclass hooks run one at a time on that
 * thread. User callbacks are always posted to the main thread through the library poster. The
 * shared state field drives isUpdating(), which guards start, cancel, onFail and onCompleted. Call
 * release() only after the update has finished or been cancelled.
 */
package com.telnevia.lib.gimbal.ota

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import androidx.annotation.CallSuper
import androidx.annotation.Keep
import cn.wandersnail.commons.observer.Observe
import cn.wandersnail.commons.poster.ThreadMode
import cn.wandersnail.commons.util.FileUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.R
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.event.InternalObserver
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.RequesterProvider
import com.telnevia.lib.gimbal.transport.GimbalDevice
import java.io.FileInputStream
import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Kept from shrinking. Subclasses run the update protocol, while this class handles threading,
 * event routing, logging and teardown of the device connection.
 */
@Keep
abstract class BaseUpdater(context: Context, val device: GimbalDevice, val firmware: Firmware) : Updater {
    /**
     * Failure codes are passed to Updater.Callback.onFail(code, info), and getFailTypeString turns
     * them into localized text.
     */
    companion object {
        /**
         * 无数据包收发时间超时
         */
        const val FAIL_TYPE_NO_RESPONSE_TIMES_LIMIT = 0

        /**
         * 不支持升级
         */
        const val FAIL_TYPE_UNSUPPORTED_UPDATE = 1

        /**
         * 固件文件校验不通过
         */
        const val FAIL_TYPE_FIRMWARE_FILE_VERIFY_ERROR = 2

        /**
         * 没有更多需要发送的数据了
         */
        const val FAIL_TYPE_NO_MORE_DATA = 3

        /**
         * 文件类型和升级类型不匹配
         */
        const val FAIL_TYPE_INCONSISTENT_TYPE_AND_FIRMWARE = 4

        /**
         * 固件和产品不匹配
         */
        const val FAIL_TYPE_FIRMWARE_DOES_NOT_MATCH_THE_PRODUCT = 5

        /**
         * 无法连接到设备
         */
        const val FAIL_TYPE_CANNOT_CONNECT = 6

        /**
         * 升级已取消
         */
        const val FAIL_TYPE_CANCELED = 7

        /**
         * 连接指定WiFi模式的URL无效
         */
        const val FAIL_TYPE_INVALID_URL = 8

        /**
         * 设备升级完成后无通知回复超时
         */
        const val FAIL_TYPE_UPDATE_COMPLETE_RESP_TIMEOUT = 9

        /**
         * 不支持指定WiFi模式升级
         */
        const val FAIL_TYPE_UNSUPPORTED_WIFI_UPDATE = 10

        /**
         * 固件下载配置WiFi失败
         */
        const val FAIL_TYPE_UNABLE_TO_CONNECT_WIFI = 11

        /**
         * SHA256计算校验失败
         */
        const val FAIL_TYPE_SHA_VERIFY_ERROR = 12

        /**
         * isUpdating() treats only IDLE, COMPLETED and ABORTED as resting, so setting any other
         * value here marks an update as running.
         */
        const val STATE_IDLE = 0
        const val STATE_START = 1
        const val STATE_COMPLETED = 2
        const val STATE_ABORTED = 3
        const val STATE_FINISHING = 4
        const val STATE_SEND_META = 5
        const val STATE_SEND_BLOCK = 6
        const val STATE_PAGE_CHECKOUT = 7
        const val STATE_SWITCH_MCU = 8

        const val STATE_WAITING_SEND_DATA = 9

        /**
         * 升级发送完了所有数据，等待通知回复和通知lmodule回复
         */
        const val STATE_SEND_ALL_COMPLETE = 11

        const val STATE_SEND_DOWNLOAD_URL = 12

        /**
         * 正在同步进度或者校验错误
         */
        const val STATE_PROGRESS_OR_ERROR = 13

        /**
         * 正在准备升级
         */
        const val STATE_PREPARING = 14
        const val STATE_VERIFY = 16
        const val STATE_WAITING_FOR_CONFIGURE_WIFI = 17
        const val STATE_WAITING_FOR_QUERY_SHA256 = 18
        const val STATE_WAITING_FOR_SHA256_VERIFY = 19
        const val STATE_WAITING_FOR_CONNECTION = 20
        const val STATE_PREPARING_SEND_BLOCK = 21

        /**
         * Both values are in milliseconds: 150000 is 150 s and 5000 is 5 s.
         */
        const val DEFAULT_FINISHING_TIMEOUT_MILLIS = 150000
        const val DEFAULT_REQUEST_TIMEOUT_MILLIS = 5000

        /**
         * Returns an empty string for an unknown code, for example 42, and never throws.
         */
        fun getFailTypeString(context: Context, type: Int) = when (type) {
            FAIL_TYPE_NO_RESPONSE_TIMES_LIMIT -> context.getString(R.string.gimbal_sdk_response_times_limit)
            FAIL_TYPE_UNSUPPORTED_UPDATE -> context.getString(R.string.upgrade_not_support)
            FAIL_TYPE_FIRMWARE_FILE_VERIFY_ERROR -> context.getString(R.string.firmware_file_verification_error)
            FAIL_TYPE_NO_MORE_DATA -> context.getString(R.string.firmware_data_has_been_sent)
            FAIL_TYPE_INCONSISTENT_TYPE_AND_FIRMWARE -> context.getString(R.string.update_type_not_match_firmware_type)
            FAIL_TYPE_FIRMWARE_DOES_NOT_MATCH_THE_PRODUCT -> context.getString(R.string.firmware_not_match_product)
            FAIL_TYPE_CANNOT_CONNECT -> context.getString(R.string.unable_connect_bluetooth_device)
            FAIL_TYPE_CANCELED -> context.getString(R.string.upgrade_canceled)
            FAIL_TYPE_INVALID_URL -> context.getString(R.string.invalid_url)
            FAIL_TYPE_UPDATE_COMPLETE_RESP_TIMEOUT -> context.getString(R.string.upgrade_completed_broadcast_resp_timeout)
            FAIL_TYPE_UNSUPPORTED_WIFI_UPDATE -> context.getString(R.string.upgrade_via_wifi_not_supported)
            FAIL_TYPE_UNABLE_TO_CONNECT_WIFI -> context.getString(R.string.unable_to_connect_wifi)
            FAIL_TYPE_SHA_VERIFY_ERROR -> context.getString(R.string.sha256_verification_failed)
            else -> ""
        }
    }

    /**
     * Uses the application context so a long update does not keep the caller's Activity alive.
     */
    val context: Context = context.applicationContext
    val gimbal = Gimbal.instance

    /**
     * The requester for this device is fetched once, when the updater is constructed.
     */
    val communicator: RequesterProvider = gimbal.getRequesterProvider(device)

    /**
     * Created in startWorker(). It stays null until start() has run, so every handler!! call
     * before that would throw.
     */
    var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    @JvmField
    protected var callback: Updater.Callback? = null
    private var executor: ExecutorService? = null

    // Falls back to 20 bytes when no data writer is available
    private var packageSizeValue = gimbal.availableCommunicatorHolder?.communicator?.dataWriter()?.packageSize ?: 20
    override fun getPackageSize() = packageSizeValue
    /**
     * The new size is stored locally and also pushed to the current data writer if there is one.
     * If none exists, only the local value changes.
     */
    override fun setPackageSize(size: Int) {
        packageSizeValue = size
        gimbal.availableCommunicatorHolder?.communicator?.dataWriter()?.packageSize = size
    }
    private var packageWriteDelayMillisValue = 0
    override fun getPackageWriteDelayMillis() = packageWriteDelayMillisValue
    /**
     * Works like setPackageSize: the delay is kept locally and forwarded to the live data writer
     * when one is present.
     */
    override fun setPackageWriteDelayMillis(millis: Int) {
        packageWriteDelayMillisValue = millis
        gimbal.availableCommunicatorHolder?.communicator?.dataWriter()?.setPackageWriteDelayMillis(millis)
    }
    /**
     * Used by onProgress to limit progress posts to one every 100 ms.
     */
    private var lastProgressTimeMillis = 0L
    private var lastLogTimeMillis = 0L
    /**
     * When true, onFail and onCompleted disconnect the device and release() destroys its
     * connection.
     */
    var autoDestroyConnection = true
    private var requestTimeoutMillisValue = DEFAULT_REQUEST_TIMEOUT_MILLIS
    override fun getRequestTimeoutMillis() = requestTimeoutMillisValue
    override fun setRequestTimeoutMillis(millis: Int) {
        requestTimeoutMillisValue = millis
    }
    var finishingTimeoutMillis = DEFAULT_FINISHING_TIMEOUT_MILLIS
    /**
     * Written by subclasses, cancel, reset and onCompleted; see the STATE_ constants.
     */
    var state = 0
    private var logEnabled = false
    private var initialized = false
    /**
     * Registered in startWorker() and removed in release(). Events are handed to the subclass
     * hooks on the worker handler, so protocol code never runs on the caller's thread.
     */
    private val observer = object : InternalObserver {

        @Observe
        @CallSuper
        override fun onConnectFailed(dev: GimbalDevice) {
            // Unlike the other events, this one reports failure directly on the observer's calling
            // thread.
            if (device == dev && initialized) {
                onFail(getFailTypeString(context, FAIL_TYPE_CANNOT_CONNECT))
            }
        }

        /**
         * 接收到连接状态回调
         */
        @Observe
        @CallSuper
        override fun onConnectionStateChange(dev: GimbalDevice, state: Int) {
            if (device == dev && initialized) {
                postToMain { callback?.onConnectionStateChange(state) }
                // For any state other than 2, pending worker tasks such as timeouts are dropped
                // before the subclass hook sees the change.
                if (state != 2) {
                    handler!!.removeCallbacksAndMessages(null)
                }
                handler!!.post { this@BaseUpdater.onConnectionStateChange(state) }
            }
        }

        @Observe
        @CallSuper
        override fun onDataChannelOpen(dev: GimbalDevice) {
            if (device == dev && initialized) {
                handler!!.post { this@BaseUpdater.onDataChannelOpen() }
            }
        }

        /**
         * 接收到数据回调
         */
        @Observe
        @CallSuper
        override fun onDataReceive(dev: GimbalDevice, uuid: String, data: ByteArray) {
            if (device == dev && initialized) {
                // Empty payloads are posted but then ignored, so onDataReceive only ever gets
                // non-empty arrays.
                handler!!.post { if (data.isNotEmpty()) this@BaseUpdater.onDataReceive(data) }
            }
        }

        @Observe
        @CallSuper
        override fun onDataWrite(success: Boolean, uuid: String, dev: GimbalDevice, data: ByteArray) {
            if (device == dev && initialized) {
                handler!!.post { this@BaseUpdater.onDataWrite(success, uuid, data) }
            }
        }

        @Observe
        @CallSuper
        override fun onResponse(event: ResponseEvent) {
            if (device == device && initialized) {
                handler!!.post { this@BaseUpdater.onResponse(event) }
            }
        }
    }

    @CallSuper
    override fun start() {
        // A second start() while busy only logs a warning. start() does not change state itself.
        if (isUpdating()) {
            logw("正在升级...")
            return
        }
        // The worker must exist before handler!! is used on the next line.
        startWorker()
        handler!!.post {
            doStart()
        }
    }

    private fun startWorker() {
        // Synchronized and guarded by initialized, so repeated start() calls create the thread,
        // executor and observer only once until release().
        synchronized(this) {
            if (!initialized) {
                initialized = true
                // A single-thread executor delivers onLog calls in the order they were queued.
                executor = Executors.newSingleThreadExecutor()
                handlerThread = HandlerThread(javaClass.name).also {
                    it.start()
                    handler = Handler(it.looper)
                }
                // Auto-reconnect is enabled for this device's connection, if one exists in the
                // map.
                gimbal.connectionMap[device.id]?.setAutoReconnectEnabled(true)
                gimbal.internalObservable.addObserver(observer)
            }
        }
    }

    private fun log(level: Int, msg: String?) {
        if (msg != null) {
            gimbal.logger.log(level, msg)
            if (logEnabled) {
                // Runs on the executor so a slow onLog does not block the worker. If a log arrives
                // in the same millisecond as the previous one, the 1 ms sleep separates them.
                executor?.execute {
                    // Keeps log timestamps distinct
                    if (System.currentTimeMillis() == lastLogTimeMillis) {
                        Thread.sleep(1)
                    }
                    lastLogTimeMillis = System.currentTimeMillis()
                    callback?.onLog(level, msg)
                }
            }
        }
    }

    override fun setCallback(callback: Updater.Callback) {
        this.callback = callback
    }

    fun getCallback(): Updater.Callback? = callback

    fun isInitialized(): Boolean = initialized

    override fun disableDestroyConnectionAfterFinish() {
        this.autoDestroyConnection = false
    }

    override fun enableLog() {
        logEnabled = true
    }

    /**
     * -1 is used as the code when the caller gives none.
     */
    fun onFail(error: String, vararg errors: String) {
        onFail(-1, error, *errors)
    }

    /**
     * The message is built by joining the parts with ", ". For example, ("a", "b", "c") becomes
     * "a, b, c". Nothing happens once the updater is idle, completed or aborted.
     */
    fun onFail(code: Int, error: String, vararg errors: String) {
        if (!isUpdating()) {
            return
        }
        // This sets ABORTED first, so the listener receives onCancel before the two onFail calls.
        // It also stops any further onFail or onCompleted from running.
        cancel()
        val sb = StringBuilder(error)
        errors.forEach { sb.append(", ").append(it) }
        loge("升级失败：$sb")
        // The disconnect runs on the calling thread, before the callbacks are delivered.
        if (autoDestroyConnection) {
            gimbal.connectionMap[device.id]?.disconnect()
        }
        // Both onFail overloads are called, the coded one first, so listeners can implement either
        // one.
        postToMain {
            callback?.also {
                val info = sb.toString()
                it.onFail(code, info)
                it.onFail(info)
            }
        }
    }

    @CallSuper
    override fun cancel() {
        // Idle, completed or already aborted updaters are left alone, and no onCancel is posted
        // for them.
        if (isUpdating()) {
            state = STATE_ABORTED
            // Queued worker tasks such as timeouts and pending sends are dropped, so they cannot
            // run after the abort.
            handler!!.removeCallbacksAndMessages(null)
            logw("升级中止")
            postToMain {
                callback?.onCancel()
            }
        }
    }

    fun logd(message: String?) {
        log(Log.DEBUG, message)
    }

    fun logi(message: String?) {
        log(Log.INFO, message)
    }

    fun logw(message: String?) {
        log(Log.WARN, message)
    }

    fun loge(message: String?) {
        log(Log.ERROR, message)
    }

    fun logv(message: String?) {
        log(Log.VERBOSE, message)
    }

    abstract fun doStart()

    @CallSuper
    open fun reset() {
        // Before start(), handler is null, so the initialized check avoids dereferencing it.
        if (initialized) {
            handler!!.removeCallbacksAndMessages(null)
            state = STATE_IDLE
        }
    }

    /**
     * Also true for any value that is not a named constant, because only three states count as
     * inactive.
     */
    override fun isUpdating(): Boolean {
        return state != STATE_IDLE && state != STATE_COMPLETED && state != STATE_ABORTED
    }

    open fun onConnectionStateChange(state: Int) {}

    open fun onDataChannelOpen() {}

    abstract fun onDataReceive(data: ByteArray)

    open fun onDataWrite(success: Boolean, tag: String, data: ByteArray) {}

    fun onProgress(call: () -> Unit) = onProgress(call, false)

    fun onProgress(call: () -> Unit, latest: Boolean = false) {
        // Throttles to one post per 100 ms unless latest is true. For example, with the last post
        // at 1000 ms, a call at 1050 is dropped and one at 1101 is posted. Dropped calls are not
        // replayed later.
        if (latest || System.currentTimeMillis() - lastProgressTimeMillis > 100) {
            lastProgressTimeMillis = System.currentTimeMillis()
            gimbal.poster.post(ThreadMode.MAIN) { call() }
        }
    }

    open fun onResponse(event: ResponseEvent) {}

    /**
     * Only updaters that address one of several chips use a target; the others ignore it.
     */
    override fun setTarget(target: Int) {}

    /**
     * Only updaters that wait for the device's success push use this; the others ignore it.
     */
    override fun setWaitSuccessPushCmdRequired(waitSuccessPushCmdRequired: Boolean) {}

    /**
     * Returns silently if the update is already resting. This way only one of completion and
     * failure reaches the callback.
     */
    fun onCompleted() {
        if (!isUpdating()) {
            return
        }
        logd("升级成功")
        // Runs while state still counts as updating, so the subclass can post its final progress
        // first.
        updateProgressToComplete()
        state = STATE_COMPLETED
        handler!!.removeCallbacksAndMessages(null)
        if (autoDestroyConnection) {
            gimbal.connectionMap[device.id]?.disconnect()
        }
        gimbal.poster.post(ThreadMode.MAIN) { callback?.onSuccess() }
    }

    abstract fun updateProgressToComplete()

    @CallSuper
    override fun release() {
        // Throws instead of tearing down a running update, so the caller must cancel() first.
        if (isUpdating()) {
            throw RuntimeException("Upgrading in progress, call cancel() to stop it.")
        }
        // After this block initialized is false, so a later start() builds a new thread, executor
        // and observer.
        synchronized(this) {
            if (initialized) {
                initialized = false
                gimbal.internalObservable.removeObserver(observer)
                handlerThread!!.quit()
                if (autoDestroyConnection) {
                    gimbal.connectionMap[device.id]?.destroy()
                }
                executor!!.shutdown()
                executor = null
            }
        }
    }

    /**
     * First tries the content resolver. If that throws, it resolves a file path from the Uri and
     * opens it directly. Returns null when both attempts fail, so callers must handle null.
     */
    fun openFirmwareInputStream(): InputStream? {
        return try {
            context.contentResolver.openInputStream(firmware.uri)
        } catch (t: Throwable) {
            // Errors from the fallback are swallowed so the method reports failure only through
            // its null result.
            try {
                val path = FileUtils.getFileRealPath(context, firmware.uri)
                if (path != null) {
                    return FileInputStream(path)
                }
            } catch (t: Throwable) {
            }
            null
        }
    }

    /**
     * Runs the block on the main thread through the library poster, the same path onProgress and
     * onCompleted use.
     */
    fun postToMain(call: () -> Unit) {
        gimbal.poster.post(ThreadMode.MAIN) { call() }
    }
}
