/*
 * Shared base for BLE firmware updaters. The device is narrowed to BleDevice when the updater is
 * built. On release, any live EasyBLE connection is set back to balanced priority before the base
 * cleanup runs.
 */
package com.telnevia.lib.gimbal.ble.ota

import android.bluetooth.BluetoothGatt
import android.content.Context
import cn.wandersnail.ble.EasyBLE
import com.telnevia.lib.gimbal.ble.BleDevice
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.ota.BaseUpdater
import com.telnevia.lib.gimbal.transport.GimbalDevice

/**
 * BLE设备升级基类
 * @see com.telnevia.lib.gimbal.ota.BaseUpdater
 */
abstract class BleDeviceUpdater(context: Context, device: GimbalDevice, firmware: Firmware) :
    BaseUpdater(context, device, firmware) {

    /**
     * Throws ClassCastException during construction if the device is not a BleDevice.
     */
    val bleDevice = device as BleDevice

    override fun release() {
        EasyBLE.getInstance().getConnection(bleDevice)?.let {
            // 释放之前恢复请求手机连接优先级
            it.gatt?.requestConnectionPriority(BluetoothGatt.CONNECTION_PRIORITY_BALANCED)
        }
        super.release()
    }
}
