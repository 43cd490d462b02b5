/*
 * Handles dial wheel replies that answer a request, updating one shared DialWheelCtrl held in the
 * cache. The first byte picks the reply type: type 0 lists the available targets, type 1 carries
 * the current target, and other types only record the type. The event's sub id is set to the type,
 * so listeners can tell the kinds apart.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.DialWheelCtrl
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 滚轮调参。
 */
internal class DialWheelCtrlParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // Unsolicited or empty payloads are ignored.
        if (request != null && data.isNotEmpty()) {
            // Because the cached object is reused, a type 1 reply leaves the earlier target list
            // in place, and a type 0 reply leaves the earlier current target in place.
            val dialWheelCtrl = if (cache.dialWheelCtrl != null) cache.dialWheelCtrl!! else DialWheelCtrl()
            cache.dialWheelCtrl = dialWheelCtrl
            dialWheelCtrl.type = data[0].toInt()
            when (dialWheelCtrl.type) {
                0 -> {
                    // Targets are read unsigned; for example, payload [0, 0x81, 3] gives targets
                    // [129, 3].
                    dialWheelCtrl.availableTargets = IntArray(data.size - 1)
                    var index = 0
                    for (b in data) {
                        // 跳过首字节（类型），其余为可选目标
                        if (index > 0) dialWheelCtrl.availableTargets!![index - 1] =
                            b.toInt() and 0xFF
                        index++
                    }
                }
                1 -> {
                    if (data.size > 1) {
                        dialWheelCtrl.currentTarget = data[1].toInt()
                    }
                }
                else -> {
                }
            }
            dispatchEvent(
                request,
                createEvent(request, dialWheelCtrl).setRaw(originCmd)
                    .setSubId(dialWheelCtrl.type.toInt())
            )
        }
    }
}
