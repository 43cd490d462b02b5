/*
 * Decodes roller settings into a RollerSetting and dispatches it tagged with the target as sub-id,
 * to the request when present and as an unsolicited event otherwise.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.RollerSetting
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class RollerSettingParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // The six bytes from target through speaker are mandatory, and shorter payloads produce no
        // event. Bytes 6 and 7 are optional extensions that are read only when present.
        if (data.size < 6) {
            return
        }

        val setValues = RollerSetting()
        // The address comes from byte 2 of the whole original command, not from the payload.
        // Masking with 0xff keeps every value unsigned, so a byte of -1 becomes 255.
        setValues.address = originCmd[2].toInt() and 0xff
        setValues.target = data[0].toInt() and 0xff
        setValues.damping = data[1].toInt() and 0xff
        setValues.sensitivity = data[2].toInt() and 0xff
        setValues.smoothness = data[3].toInt() and 0xff
        setValues.linkage = data[4].toInt() and 0xff
        setValues.speaker = data[5].toInt() and 0xff
        if (data.size > 6) {
            setValues.light = data[6].toInt() and 0xff
        }
        if (data.size > 7) {
            setValues.abcMarkSubdivision = data[7].toInt() and 0xff
        }

        if (request != null) {
            dispatchEvent(request, createEvent(request, setValues)
                .setRaw(originCmd)
                .setSubId(setValues.target))
        } else {
            dispatchEvent(null, ResponseEvent(
                device,
                null,
                124,
                2,
                true,
                setValues
            )
                .setRaw(originCmd)
                .setSubId(setValues.target))
        }
    }
}
