/*
 * Chooses the BLE updater for a firmware from the update mode the device reports for that firmware
 * type.
 */
package com.telnevia.lib.gimbal.ble.ota

import android.content.Context
import com.telnevia.lib.gimbal.ble.ota.bairui.BaiRuiUpdater
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.factory.UpdaterFactory
import com.telnevia.lib.gimbal.ota.Updater
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * 蓝牙升级工厂
 */
class BleUpdaterFactory : UpdaterFactory {

    override fun getUpdater(context: Context, device: GimbalDevice, firmware: Firmware): Updater? {
        // Mode 6 gives DfuUpdaterImpl, 7 gives BaiRuiUpdater and 0 gives EletUpdater. Any other
        // mode returns null, so callers must handle a device with no BLE update path.
        return when (device.properties.firmwareProperty.getUpdateMode(firmware.type)) {
            // IBDFU DFU升级
            6 ->
                DfuUpdaterImpl(context, device, firmware)

            // 百瑞升级方式
            7 ->
                BaiRuiUpdater(context, device, firmware)

            // ELET BLE通信
            0 ->
                EletUpdater(context, device, firmware)
            else -> null
        }
    }
}
