/*
 * Reads firmware update info as a sequence of key, length and value records. Keys 1 to 3 carry
 * gimbal, keyboard and bluetooth versions, which go straight into the cache. Keys 4 to 6 are
 * stored raw in the cache's UpdateModes. An event with the cached UpdateModes is sent only when a
 * request is present and update modes have been cached, either by this reply or by an earlier one.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.entity.UpdateModes
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.ProtocolUtils
import java.nio.ByteBuffer

/**
 * 获取固件升级信息指令解析器。
 */
internal class FirmwareUpdateInfoParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        var firmwareVersion: FirmwareVersion? = null
        val buffer = ByteBuffer.wrap(data)
        // Each record starts with a two-byte key and a two-byte length, both read with
        // bytesToInt(false, ...). The loop runs only while more than four bytes remain.
        while (buffer.remaining() > 4) {
            val key = ProtocolUtils.bytesToInt(false, buffer.get(), buffer.get())
            val valueLen = ProtocolUtils.bytesToInt(false, buffer.get(), buffer.get())
            // A length that runs past the end stops parsing, and records already read are kept.
            // For example, with 3 bytes left, a length of 5 breaks out of the loop.
            if (valueLen < 0 || valueLen > buffer.remaining()) {
                break
            }
            val value = ByteArray(valueLen)
            // Fills value from the buffer and advances the position by valueLen, so the next
            // record starts right after it.
            buffer[value]
            val version = ProtocolUtils.bytesToInt(false, *value)
            when (key) {
                1 -> {
                    firmwareVersion =
                        FirmwareVersion(Firmware.Type.GIMBAL, version)
                    cache.setFirmwareVersion(firmwareVersion)
                }
                2 -> {
                    firmwareVersion =
                        FirmwareVersion(
                            Firmware.Type.KEYBOARD,
                            version
                        )
                    cache.setFirmwareVersion(firmwareVersion)
                }
                3 -> {
                    firmwareVersion =
                        FirmwareVersion(
                            Firmware.Type.BLUETOOTH,
                            version
                        )
                    cache.setFirmwareVersion(firmwareVersion)
                }
                4, 5, 6 -> {
                    // 获取到可用的升级方式，将其缓存到Cache中
                    if (cache.updateModes == null) {
                        cache.updateModes = UpdateModes()
                    }
                    // Mode records are added to the UpdateModes already held in the cache, which
                    // is created once and stays across replies.
                    cache.updateModes!!.put(key, value)
                }
                else -> {
                }
            }
        }
        // The event carries the cached UpdateModes even if this reply held no mode record, as long
        // as one was stored earlier.
        if (cache.updateModes != null && request != null) {
            dispatchEvent(
                request,
                createEvent(request, cache.updateModes!!).setRaw(originCmd)
            )
        }
    }
}
