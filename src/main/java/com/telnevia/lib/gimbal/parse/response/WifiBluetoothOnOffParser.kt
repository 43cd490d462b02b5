/*
 * Decodes a Wi-Fi/Bluetooth switch report into WifiBluetoothOnOff and dispatches it, either as the
 * answer to a pending request or as an unsolicited event.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.WifiBluetoothOnOff
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * WIFI蓝牙开关，解析结果回调
 *
 */
internal class WifiBluetoothOnOffParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(task: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // Data shorter than three bytes is ignored.
        if (data.size < 3) {
            return
        }
        val onOff = WifiBluetoothOnOff()
        onOff.type = data[0].toInt()
        // A result byte of 0 means success; any other value reads as failure.
        onOff.actionResult = data[1].toInt() == 0
        onOff.status = data[2].toInt()
        if (task != null) {
            //需要等待结果的，执行通知
            dispatchEvent(task, createEvent(task, onOff)
                .setRaw(originCmd))
            return
        }
        // Unsolicited reports use event 137, with type 0 when the sixth raw byte is 0 and 2
        // otherwise.
        dispatchEvent(
            null,
            ResponseEvent(
                device,
                null,
                137,
                if (originCmd[5] == 0x00.toByte()) 0 else 2,
                true,
                onOff
            ).setRaw(originCmd)
        )
    }
}
