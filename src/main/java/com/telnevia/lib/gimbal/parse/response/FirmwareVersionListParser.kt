/*
 * Parses firmware version replies in two layouts. A payload whose size is a multiple of three is a
 * list of records, each a type byte followed by two version bytes; each known type is cached and
 * may produce an event. Any other size of at least two bytes is taken as a bare keyboard version.
 * Events go out only when a request is present.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 返回版本号,该解析版本号不需要区分设备
 */
internal class FirmwareVersionListParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.isEmpty()) {
            return
        }
        // For example, six bytes give two records, at offsets 0 and 3. Types that
        // Firmware.parseType does not recognise are skipped.
        if (data.size % 3 == 0) {
            for (i in 0..data.size - 3 step 3) {
                val value = data[i];
                val type = Firmware.parseType(value.toInt())
                if (null != type) {
                    val version =
                        calcCrc(*byteArrayOf(data[i + 1], data[i + 2]))
                    val firmwareVersion = FirmwareVersion(type, version)
                    cache.setFirmwareVersion(firmwareVersion)
                    if (request != null) {
                        // 如果[data]的长度大于3，则说明该指令是用来获取手控版本的，此时需要判断正确获取到手控版本固件才返回解析结果
                        if (data.size > 3) {
                            if (cache.keyboardFirmwareType != null && cache.keyboardFirmwareType!!.value == value.toInt()) {
                                dispatchEvent(
                                    request,
                                    createEvent(request, firmwareVersion).setRaw(originCmd)
                                )
                            }
                        } else {//如果data长度小于等于3，是返回获取固件的请求包
                            // A single three-byte record always answers its request.
                            dispatchEvent(
                                request,
                                createEvent(request, firmwareVersion).setRaw(originCmd)
                            )
                        }
                    }
                }
            }
        } else {
            // 如果长度不对，只会存在手控，因此不判断类型
            if (data.size < 2) {
                return
            }
            val keyType = Firmware.Type.KEYBOARD
            val version = calcCrc(*byteArrayOf(data[0], data[1]))
            val firmwareVersion = FirmwareVersion(keyType, version)
            cache.setFirmwareVersion(firmwareVersion)
            if (request != null) {
                dispatchEvent(
                    request,
                    createEvent(request, firmwareVersion).setRaw(originCmd)
                )
            }
        }
    }
}
