/*
 * Queues version-read requests for the firmware entries a device reports and sends them as one
 * batched get. Each read takes this device's request builder from the global Gimbal instance,
 * walks the cells of the device's firmware property, and lets addVersionRequest pick the command
 * for each cell. Nothing is sent until buildAndExecGet runs. Clearing instead goes through the
 * cache that the constructor's gimbal returns for this device.
 */
package com.telnevia.lib.gimbal.mgr.firmware

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.mgr.FirmwareManager
import com.telnevia.lib.gimbal.property.FirmwareProperty
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.transport.GimbalDevice

class FirmwareManagerImpl(
    val gimbal: Gimbal,
    val device: GimbalDevice
) : FirmwareManager {

    override fun clearVersionInfosCache() {
        gimbal.getRealCache(device).clearFirmwareVersions()
    }

    override fun readAllVersionInfos() {
        val requester = Gimbal.instance.getRequesterProvider(device).generalRequestBuilder
        val property = device.properties.firmwareProperty

        // Keyboard multi-firmware devices get command 58 queued ahead of the per-cell requests.
        if (property.isKeyboardMultiFirmware) {
            requester.addRequest(GetRequest(58))
        }
        val cells = property.cells
        val size = cells.size()
        // The cells map firmware type values to cells and are walked by index through keyAt and
        // valueAt, so every entry is visited once.
        for (i in 0 until size) {
            val type = cells.keyAt(i)
            val cell = cells.valueAt(i)
            addVersionRequest(type, cell, requester)
        }
        // All queued requests go out together; this runs even when no request was queued.
        requester.buildAndExecGet()
    }

    override fun readVersionInfo(type: Firmware.Type) {
        val requester = Gimbal.instance.getRequesterProvider(device).generalRequestBuilder
        val property = device.properties.firmwareProperty
        val cells = property.cells
        val size = cells.size()
        for (i in 0 until size) {
            val key = cells.keyAt(i)
            val cell = cells.valueAt(i)
            // Only the first cell whose key equals the type's value is requested; if no key
            // matches, nothing is built or sent.
            if (key == type.value) {
                addVersionRequest(key, cell, requester)
                requester.buildAndExecGet()
                break
            }
        }
    }


    private fun addVersionRequest(
        type: Int,
        cell: FirmwareProperty.Cell,
        builder: GeneralParamsRequesterBuilder
    ) {
        // 支持通用版本读取命令时，按固件类型请求
        if (cell.isReadSupported && cell.isReadBy0x26Supported) {
            // An unrecognised type value parses to null, so the cell is skipped, and the return
            // below still keeps it off the fixed-command path.
            val firmwareType = Firmware.parseType(type)
            if (firmwareType != null) {
                val request = GetRequest(67, firmwareType.value)
                // A null target address leaves the request's default destination unchanged.
                val destAddress = cell.readCmdTargetAddress
                if (destAddress != null) {
                    request.setDestAddress(destAddress)
                }
                builder.addRequest(request)
            }
            return
        }
        // Each type maps to a fixed command, and a return inside a branch skips the cell without
        // queuing anything. For example, a GIMBAL cell with reads supported queues 20, and with
        // reads unsupported queues nothing.
        val request = when (type) {
            Firmware.Type.GIMBAL.value,
            Firmware.Type.DUAL_CHIP_GIMBAL.value -> {
                if (cell.isReadSupported) GetRequest(20) else return
            }
            Firmware.Type.BLUETOOTH.value -> {
                if (cell.isReadSupported) GetRequest(35) else return
            }
            Firmware.Type.KEYBOARD.value -> {
                if (cell.isReadSupported) GetRequest(21) else return
            }
            Firmware.Type.REMOTE.value -> {
                // REMOTE ignores isReadSupported and is read with 21 only when the model string is
                // exactly one of these two values.
                if (device.properties.model == "REMOTE" || device.properties.model == "MVG_REMOT")
                    GetRequest(21)
                else return
            }
            else -> return
        }
        builder.addRequest(request)
    }
}
