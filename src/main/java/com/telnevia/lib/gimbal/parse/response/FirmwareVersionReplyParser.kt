/*
 * Parses a single firmware version reply made of a type byte and two version bytes. It logs the
 * version, caches it and, when a request is present, answers it with an event whose sub id is the
 * firmware type value. Unknown type codes and payloads shorter than three bytes are ignored.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 回复版本号。
 */
internal class FirmwareVersionReplyParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.size < 3) {
            return
        }
        val version = calcCrc(*byteArrayOf(data[1], data[2]))
        val type = Firmware.parseType(data[0].toInt())
        if (null != type) {
            val firmwareVersion = FirmwareVersion(type, version)
            // Logged at level 3 for every known type, whether or not a request is present.
            gimbal.logger
                .log(3, "读取到固件版本。类型：" + type + "，版本号：" + version)
            cache.setFirmwareVersion(firmwareVersion)
            if (request != null) {
                dispatchEvent(
                    request, createEvent(request, firmwareVersion)
                        .setSubId(type.value).setRaw(originCmd)
                )
            }
        }
    }
}
