package com.telnevia.lib.gimbal.event

import cn.wandersnail.commons.observer.Observer
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * An observer inside the SDK: ObserverDispatcher hands it every response and every connection and
 * data event directly, on the calling thread.
 */
internal interface InternalObserver : Observer {
    fun onConnectFailed(dev: GimbalDevice)

    fun onConnectionStateChange(dev: GimbalDevice, state: Int)

    fun onDataChannelOpen(dev: GimbalDevice)

    fun onDataReceive(dev: GimbalDevice, uuid: String, data: ByteArray)

    fun onDataWrite(success: Boolean, uuid: String, dev: GimbalDevice, data: ByteArray)

    fun onResponse(event: ResponseEvent)
}
