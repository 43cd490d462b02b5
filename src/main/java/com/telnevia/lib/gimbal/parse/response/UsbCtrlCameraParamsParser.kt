/*
 * Collects ISO, AV and TV entries into the cached UsbCtrlCameraParams, dispatches the updated
 * object, and answers the device with a result code.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.UsbCtrlCameraParams
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.request.GimbalRequestSender
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 相机参数
 *
 */
internal class UsbCtrlCameraParamsParser(gimbal: Gimbal, device: GimbalDevice, cache: Cache) :
    BaseParser(gimbal, device, cache) {
    override fun parseData(task: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        // Data shorter than seven bytes is ignored, with no event and no reply.
        if (data.size < 7) {
            return
        }
        if (cache.usbCtrlCameraParams == null) {
            cache.usbCtrlCameraParams = UsbCtrlCameraParams()
        }
        val params = cache.usbCtrlCameraParams!!
        // Byte 0 selects the list, byte 1 is the total count and byte 2 is the entry index; both
        // count and index are read unsigned.
        val setContent = data[0]
        val totalCount = data[1].toInt() and 0xFF
        val index = data[2].toInt() and 0xFF
        var resultCode = 0
        when (setContent.toInt()) {
            // Codes 0 to 2 also mark the index as current, while 3 to 5 only add an entry.
            // Example: 00 05 02 sets the current ISO key to 2 with 5 in total.
            0x00, 0x03 -> {
                if (setContent.toInt() == 0x00) {
                    params.currentISOKey = index
                }
                params.totalISOCount = totalCount
                params.mISOList.put(index, calcCrc(data[3], data[4], data[5], data[6]))
            }
            0x01, 0x04 -> {
                if (setContent.toInt() == 0x01) {
                    params.currentAVKey = index
                }
                params.totalAVCount = totalCount
                params.mAVList.put(index, calcCrc(data[3], data[4], data[5], data[6]))
            }
            0x02, 0x05 -> {
                if (setContent.toInt() == 0x02) {
                    params.currentTVKey = index
                }
                params.totalTVCount = totalCount
                // TV entries hold two values, read from bytes 3-4 and 5-6. ISO and AV entries take
                // one value from bytes 3 to 6.
                params.mTVList.put(index, intArrayOf(calcCrc(data[3], data[4]), calcCrc(data[5], data[6])))
            }
            else -> {
                // An unknown code leaves params unchanged but still dispatches them and sends the
                // reply with result 2.
                resultCode = 2
            }
        }
        dispatchEvent(
            null,
            ResponseEvent(device, null, 112, 0, true, params).setRaw(originCmd)
        )
        // 回复结果，触发确认
        data[1] = data[0]
        // The data array is rewritten in place: byte 0 becomes the result code and byte 1 the
        // received selector, so 00 05 02 is answered as 00 00 02.
        data[0] = resultCode.toByte()
        // The reply reuses the third byte of the raw command and passes 137.
        GimbalRequestSender().writeSetting(null, device, originCmd[2].toInt(), 137, *data.copyOf())
    }
}
