/*
 * Fills an ImageTransmissionStatus from the status notification, caches it and emits it as an
 * unsolicited ResponseEvent with the fixed arguments 133 and 0. The first six bytes are required,
 * and bytes 6 and 7 are optional.
 */
package com.telnevia.lib.gimbal.parse.response

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.data.ImageTransmissionStatus
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.BaseRequest2
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 解析图传状态通知。
 *
 *
 * <pre>
 * 数量	个数	解释
 * uint8	1	图传电量
 * uint8	1	图传设备电量级别，定义：0-100
 * uint8	1	当前WiFi频率
 * uint8	1	当前的WiFi频道
 * uint8	1	是否连接云台
 * uint8	1	接收信号强度，范围：0-100
 * uint8	1	HDMI 连接状态 0：HDMI 线未连接，1：HDMI 线已连接
 * （如果发送方当前不是发射机，则发射机电量、连接状态以及信号强度为 0）
 *
</pre> *
 */
internal class ImageTransmissionStatusParser(
    gimbal: Gimbal,
    device: GimbalDevice,
    cache: Cache
) : BaseParser(gimbal, device, cache) {
    override fun parseData(request: BaseRequest2?, data: ByteArray, originCmd: ByteArray) {
        if (data.size < 6) {
            return
        }
        val status = ImageTransmissionStatus()
        // Fields keep the raw signed bytes, so a wire value of 200 reads back as -56 unless the
        // reader masks it.
        status.electricity = data[0]
        status.electricityLevel = data[1]
        status.wifiFrequency = data[2]
        status.wifiChannel = data[3]
        // Only exactly 0x01 counts as connected; any other value, including 0x02, gives false.
        status.setGimbalConnected(data[4] == 0x01.toByte())
        status.rssi = data[5]
        // A seventh byte gives the HDMI state and an eighth the camera connection state. When
        // these bytes are absent, the fields are simply not assigned.
        if (data.size > 6) status.hdmiConnectionState = data[6]
        if (data.size > 7) status.cameraConnectionState = data[7]
        // A fresh object replaces the cached one on each notification.
        cache.imageTransmissionStatus = status
        dispatchEvent(
            null,
            ResponseEvent(
                device,
                null,
                133,
                0,
                true,
                status
            ).setRaw(originCmd)
        )
    }
}
