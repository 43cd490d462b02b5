/*
 * Turns a custom motor strength reply into a CustomMotorStrength, stores it in the cache's
 * customMotorStrengths map and emits an event. The map is created on first use. A reply tied to a
 * request goes out through createEvent, and an unsolicited one goes out as a ResponseEvent built
 * with the fixed arguments 43 and 2.
 */
package com.telnevia.lib.gimbal.parse.response

import android.util.SparseArray
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.CustomMotorStrength
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 解析自定义轴力。
 */
internal class CustomMotorStrengthParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // Seven bytes are needed: an index byte, then three two-byte values. Shorter payloads are
        // dropped with no event.
        if (data.size < 7) {
            return
        }
        val index = data[0]
        // Argument order differs from byte order: bytes 5-6 are the third argument and bytes 3-4
        // are the fourth.
        val customMotorStrength = CustomMotorStrength(
            index.toInt(),
            calcCrc(*byteArrayOf(data[1], data[2])),
            calcCrc(*byteArrayOf(data[5], data[6])),
            calcCrc(*byteArrayOf(data[3], data[4]))
        )
        if (cache.customMotorStrengths == null) {
            cache.customMotorStrengths = SparseArray<CustomMotorStrength>()
        }
        if (request != null) {
            // When the request's retryDelay is -1 the result is stored under key -1 instead of its
            // own index, so it replaces whatever entry was kept under -1 before.
            cache.customMotorStrengths!!.put(
                if (request.retryDelay == -1) -1 else customMotorStrength.index,
                customMotorStrength
            )
            dispatchEvent(request, createEvent(request, customMotorStrength).setRaw(originCmd))
        } else {
            cache.customMotorStrengths!!.put(customMotorStrength.index, customMotorStrength)
            dispatchEvent(
                null,
                ResponseEvent(
                    device,
                    null,
                    43,
                    2,
                    true,
                    customMotorStrength
                )
            )
        }
    }
}
