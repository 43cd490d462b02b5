/*
 * Handles connection-state changes for one gimbal device. State 2 installs a fresh response
 * parser, chosen by protocol type, and records the device as the latest. State 3 detaches the
 * parser and drops the device's queued requests, and state 4 removes its connection entry. Every
 * state code, including ones not matched, is then passed to the internal observers. When the data
 * channel opens, device initialization runs on the executor: a delay, a model-specific command,
 * firmware version reads and a general parameter fetch.
 */
package com.telnevia.lib.gimbal.transport.callback

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.parse.AkParser
import com.telnevia.lib.gimbal.parse.GimbalResponseParser
import com.telnevia.lib.gimbal.parse.Parser
import com.telnevia.lib.gimbal.request.CommandSender
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.transport.CommunicatorHolder
import com.telnevia.lib.gimbal.transport.ConnectionListener
import com.telnevia.lib.gimbal.transport.GimbalDevice

class DeviceConnectionListener(
    private val gimbal: Gimbal,
    private val holder: CommunicatorHolder,
    private val device: GimbalDevice
) : ConnectionListener {

    override fun getDevice(): GimbalDevice = device
    private var parser: Parser? = null

    override fun onConnectionStateChange(state: Int) {
        when (state) {
            2 -> {
                // A parser left from an earlier connection is detached before the new one is
                // assigned, so only one parser stays attached for this listener.
                parser?.detach()
                // Protocol type 2 selects the AK parser; every other value falls back to the
                // generic response parser.
                parser = if (device.properties.protocolType == 2) {
                    AkParser(gimbal, device)
                } else {
                    GimbalResponseParser(gimbal, device)
                }
                holder.latestDevice = device
            }
            3 -> {
                parser?.detach()
                gimbal.requestProcessor.removeTasksForDevice(device)
                gimbal.removeParser(device.id)
            }
            4 -> {
                gimbal.connectionMap.remove(device.id)
            }
        }
        gimbal.internalObservable.notifyConnectionStateChange(device, state)
    }

    override fun onDataChannelOpen() {
        gimbal.internalObservable.notifyDataChannelOpen(device)
        gimbal.executorService.execute(::initializeDevice)
    }

    private fun initializeDevice() {
        // The 500 ms pause runs on an executor thread, which is why initialization is queued there
        // instead of running inside the channel-open callback.
        Thread.sleep(500)
        if (device.properties.model == "G6 Plus" || device.properties.model == "iG6 Plus") {
            CommandSender().sendCommand(2, device, "A5 5A 03 55", null, *ByteArray(0))
        }
        // 读取所有版本号
        gimbal.getFirmwareManager(device).readAllVersionInfos()
        // 获取常规参数
        val builder: GeneralParamsRequesterBuilder = Gimbal.instance.getRequesterProvider(device).generalRequestBuilder
        // Only PocketV2 adds get requests 5 and 4 to the builder before it executes, on top of the
        // builder's general requests.
        if (device.properties.model == "PocketV2") {
            builder.addRequest(GetRequest(5))
            builder.addRequest(GetRequest(4))
        }
        builder.buildAndExecGet()
    }

    override fun onConnectFailed() {
        gimbal.internalObservable.notifyConnectFailed(device)
    }
}
