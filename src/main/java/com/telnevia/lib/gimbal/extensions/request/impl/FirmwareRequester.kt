/*
 * Reads the firmware version of one Firmware.Type from the gimbal and returns it from the device's
 * real cache. The get request is chosen per type, and hasCache and createParams look up the same
 * type, so a result is built only once the cache holds that version. Set adds no request.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal class FirmwareRequester(
    device: GimbalDevice, private val firmwareType: Firmware.Type
) : BaseExtensionRequester<FirmwareVersion, Int>(device) {
    // Firmware versions are read-only; no set request is added.
    fun addSetRequest(builder: GeneralParamsRequesterBuilder, firmwareType: Int) {
    }

    override fun addSetRequests(builder: GeneralParamsRequesterBuilder, data: Int) {
        addSetRequest(builder, data.toInt())
    }

    override fun addGetRequests(builder: GeneralParamsRequesterBuilder) {
        // A cell marked as supporting read by 0x26 takes precedence: that type is read with
        // GetRequest(67, firmwareType) whatever its case below.
        val protoCell = device.properties.firmwareProperty.getCell(firmwareType)
        val request = if (protoCell != null && protoCell.isReadBy0x26Supported) {
            GetRequest(67, firmwareType)
        } else {
            // Without that support the type picks the request, for example BLUETOOTH uses
            // GetRequest(35); any unlisted type returns before adding a request.
            when (firmwareType) {
                Firmware.Type.GIMBAL,
                Firmware.Type.DUAL_CHIP_GIMBAL -> GetRequest(20)
                Firmware.Type.KEYBOARD,
                Firmware.Type.PANASONIC,
                Firmware.Type.SONY,
                Firmware.Type.CANON -> GetRequest(21)
                Firmware.Type.BLUETOOTH -> GetRequest(35)
                Firmware.Type.ICON_LIBRARY,
                Firmware.Type.REMOTE,
                Firmware.Type.USB_HUB,
                Firmware.Type.FOCUS_FOLLOWER,
                Firmware.Type.MULTIFUNCTION_KNOB,
                Firmware.Type.REMOTE_FONT_LIB,
                Firmware.Type.IMAGE_TRANSMISSION -> GetRequest(67, firmwareType)
                else -> return
            }
        }
        builder.addRequest(request)
    }

    override fun hasCache(): Boolean {
        return Gimbal.instance.getRealCache(device).getFirmwareVersion(firmwareType) != null
    }

    override fun createParams(): FirmwareVersion {
        // The base class calls this only after hasCache is true, so the assertion holds on that
        // path.
        return Gimbal.instance.getRealCache(device).getFirmwareVersion(firmwareType)!!
    }
}
