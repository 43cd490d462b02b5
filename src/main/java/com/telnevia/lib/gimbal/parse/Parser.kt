/*
 * Base class for device-specific decoders, with one instance per device ID. Each one holds the
 * device's State and Cache. attach removes and detaches any earlier parser for the same ID and
 * registers this one. It then reads firmware and update-mode bytes over BLE into the cache.
 * Subclasses decode data in onPayload, which deliver calls for non-empty data. dispatchResponse
 * moves the request queue forward and publishes events. recordZoom smooths motor readings into one
 * zoom state.
 */
package com.telnevia.lib.gimbal.parse

import androidx.annotation.CallSuper
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.State
import com.telnevia.lib.gimbal.data.ZoomState
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.entity.UpdateModes
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.request.BleExternalRequester
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 设备数据解析器，构造函数的参数会保存为成员变量
 *
 * @param[gimbal] Gimbal对象
 * @param[device] 设备对象
 *
 */
abstract class Parser(val gimbal: Gimbal, val device: GimbalDevice) {
    /**
     * 设备当前状态
     */
    val state = State()

    /**
     * 设备信息缓存
     */
    var cache = Cache(device)

    /**
     * 记录上次解析拿到的缩放状态
     */
    private var lastZoom = 0

    /**
     * 记录最近10个zoom数据，最后3个同状态时取该状态
     */
    private val zoomCache = ArrayList<Int>()

    /**
     * 初始化时调用，与[detach]方法相对
     *
     */
    fun attach() {
        // 如果解析器存在，进行关闭
        val parser = gimbal.removeParser(device.id)
        parser?.detach()
        gimbal.addParser(this)
        // The firmware read happens only when the current requester is a BleExternalRequester;
        // otherwise it is skipped.
        val requester = gimbal.availableCommunicatorHolder?.communicator?.externalRequester() as? BleExternalRequester
        requester?.readFirmwareInfoCharacteristic(this.device) { bytes ->
            if (bytes != null) {
                try {
                    // 0和1表示云台固件版本 高优先
                    val gimbalVersion = ProtocolUtils.bytesToInt(false, bytes[0], bytes[1])//convert 2 bytes to int.
                    // A gimbal version above 9999 throws, which skips the keyboard version and
                    // update modes as well.
                    if (gimbalVersion > 9999) throw Exception()
                    cache.setFirmwareVersion(FirmwareVersion(Firmware.Type.GIMBAL, gimbalVersion))
                    // 2和3表示keybord固件版本 高优先
                    val keyboardVersion = ProtocolUtils.bytesToInt(false, bytes[2], bytes[3])//convert 2 bytes to int.
                    cache.setFirmwareVersion(FirmwareVersion(Firmware.Type.KEYBOARD, keyboardVersion))
                    if (cache.updateModes == null) cache.updateModes = UpdateModes()
                    // Bytes 5 and 7 are stored under keys 4 and 5. If the array is too short, the
                    // catch logs the error, and values already set in the cache stay there.
                    cache.updateModes!!.put(4, byteArrayOf(bytes[5]))
                    cache.updateModes!!.put(5, byteArrayOf(bytes[7]))
                } catch (e: Throwable) {
                    gimbal.logger.log(6, "能力特征值[347f7608]解析异常", e)
                }
            }
        }
    }

    /**
     * 取消初始化时调用
     *
     */
    @CallSuper
    open fun detach() {
        gimbal.removeParser(device.id)
    }

    /**
     * The event flag is 1 when the task queries after setting, and 2 otherwise.
     */
    internal fun getResponseEvent(task: BaseRequest2, obj: Any? = null): ResponseEvent {
        return ResponseEvent(
            device,
            task.tag,
            task.retryCount,
            if (task.queryAfterSet) 1 else 2,
            true,
            obj
        )
    }

    /**
     * 负责解析接收到的数据
     *
     * @param[channelName] 通道名称
     * @param[data] 待解析的数据
     */
    abstract fun onPayload(channelName: String, data: ByteArray)

    fun resetCache() {
        // Code that still holds the old Cache keeps seeing the old values.
        cache = Cache(device)
    }

    /**
     * 标记请求完成
     *
     * @param[request] 请求对象，可能为null
     *
     */
    private fun finishRequest(request: BaseRequest2?) {
        // Only a response tied to a request moves the request processor forward; a null request
        // leaves the queue as it is.
        if (request != null) {
            gimbal.requestProcessor.processNext(true)
        }
    }

    /**
     * 请求的响应分发
     *
     * @param[request] 请求对象
     * @param[event] 响应事件
     */
    internal fun dispatchResponse(request: BaseRequest2?, event: ResponseEvent) {
        finishRequest(request)
        gimbal.internalObservable.dispatchResponse(event)
    }

    fun deliver(channelName: String, data: ByteArray) {
        if (data.isNotEmpty()) {
            onPayload(channelName, data)
        }
    }

    /**
     * 记录缩放状态，最后3个一致时取该状态，否则取出现次数多的状态，需要时分发缩放事件
     */
    fun recordZoom(motor: Int, zoom: Int): Boolean {
        zoomCache.add(motor)
        if (zoomCache.size > 10) {
            zoomCache.removeAt(0)
        }
        var zoomCode1Switch = 0
        var zoomCode2Switch = 0
        var finalZoomIn = -1
        // Only the last three entries set finalZoomIn. It becomes -2 once they differ and stays
        // -2. Example: for [1,1,2,2,1], the last three entries 2,2,1 give -2, and the counts of 1s
        // (3) and 2s (2) give a final result of 1.
        for (index in 0..<zoomCache.size) {
            if (index >= zoomCache.size - 3) {
                if (finalZoomIn == -1 || finalZoomIn == zoomCache[index]) {
                    finalZoomIn = zoomCache[index]
                } else {
                    finalZoomIn = -2
                }
            }
            when (zoomCache[index]) {
                1 -> {
                    zoomCode1Switch++
                }
                2 -> {
                    zoomCode2Switch++
                }
            }
        }
        if (finalZoomIn < 0) {
            // A tie, including a count of zero for both, gives 2. Values other than 1 or 2 count
            // toward neither.
            finalZoomIn = if (zoomCode1Switch > zoomCode2Switch) 1 else 2
        }
        val isOldZoom = lastZoom == 0 && finalZoomIn == lastZoom
        // A zoom event with tag 40 is skipped only when both the previous and the new state are 0.
        if (!isOldZoom) {
            gimbal.internalObservable.dispatchResponse(ResponseEvent(device, 40, 0, ZoomState(finalZoomIn, zoom)))
        }
        lastZoom = finalZoomIn
        return isOldZoom
    }

    companion object {
        /**
         * A companion object, so every Parser shares this one cached thread pool.
         */
        val executor: ExecutorService = Executors.newCachedThreadPool()
    }
}
