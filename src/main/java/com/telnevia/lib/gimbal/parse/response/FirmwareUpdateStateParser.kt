/*
 * Turns a firmware update state notification into a FirmwareUpdateState and sends it as an
 * unsolicited ResponseEvent with the fixed arguments 142 and 0. It then records in the cache
 * whether the state is -1.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.FirmwareUpdateState
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 固件升级状态通知。
 */
internal class FirmwareUpdateStateParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.size < 2) {
            return
        }
        // An unknown type code falls back to GIMBAL instead of dropping the notification. The
        // state byte is signed, so 0xFF reads as -1.
        val updateState = FirmwareUpdateState(
            Firmware.parseType(data[0].toInt()) ?: Firmware.Type.GIMBAL,
            data[1].toInt()
        )
        dispatchEvent(
            null,
            ResponseEvent(
                device,
                142,
                0,
                updateState
            ).setRaw(originCmd)
        )
        // This is set after dispatch, so a listener that reads the cache during the event still
        // sees the flag from the previous notification.
        cache.forceFirmwareUpdateState =
            updateState.state == -1
    }
}
