/*
 * Updates the cached USB camera connection state from a response payload, then dispatches that
 * same cached object in a ResponseEvent along with the raw command.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.UsbCameraConnectionState
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class UsbCameraParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {

    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.isEmpty()) return
        // Reusing the cached object means fields missing from a short payload keep their earlier
        // values; with data [1], only usbConnected changes.
        val usbCameraConnectionState =
            cache.usbCameraConnectionState ?: UsbCameraConnectionState()
        cache.usbCameraConnectionState = usbCameraConnectionState
        // Byte 0 must equal 1 exactly, while bytes 1 and 2 test only bit 0, so 0x03 counts as
        // connected there but not here.
        usbCameraConnectionState.usbConnected = data[0] == 1.toByte()
        if (data.size > 1) usbCameraConnectionState.sonyInterfaceWayConnected =
            (data[1].toInt() and 0x01) == 1
        if (data.size > 2) usbCameraConnectionState.goproConnected =
            (data[2].toInt() and 0x01) == 1
        dispatchEvent(
            null, ResponseEvent(
                device, null, 122, 0, true, usbCameraConnectionState
            ).setRaw(
                originCmd
            )
        )
    }

}
