/*
 * Turns each scanned Bluetooth device into a BleDevice, or rejects it, by matching its name
 * against the loaded BLE product properties. create reads the advertised name from the raw
 * advertising record and checks the advertised service UUIDs to preset OTA mode. It then calls
 * matchDevice with the device's own name and, failing that, with the advertised name. matchDevice
 * stores the properties it finds and may switch otaMode on, so the order of these attempts affects
 * the result.
 */
package com.telnevia.lib.gimbal.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.util.Log
import cn.wandersnail.ble.Device
import cn.wandersnail.ble.DeviceCreator
import com.telnevia.lib.gimbal.Gimbal
import java.nio.ByteBuffer

class BleDeviceCreator : DeviceCreator {

    /**
     * In OTA mode only OTA patterns count. Otherwise normal patterns are tried first, and a match
     * on an OTA pattern also turns otaMode on. A match is accepted only if the configured
     * BleConfig allows searching for the found model.
     */
    private fun matchDevice(device: BleDevice): Boolean {
        device.properties = if (device.otaMode) {
            PropertiesHelper.findPropertiesByOtaName(device.name) ?: return false
        } else {
            PropertiesHelper.findProperties(device.name) ?: PropertiesHelper.findPropertiesByOtaName(device.name)?.also {
                device.otaMode = true
            } ?: return false
        }
        return (Gimbal.instance.config as BleConfig).isSearchable(device.properties.model)
    }

    /**
     * 创建设备对象，可根据实际情况过滤设备
     *
     * @param device 搜到的蓝牙设备
     * @param result 扫描结果，可能为null
     * @return 如果返回null表示这个设备不符合过滤条件
     */
    override fun create(device: BluetoothDevice, result: ScanResult?): Device? {
        var bluetoothName = ""
        var targetOtaMode = false
        // 判断是否是OTA模式需要检查服务列表
        try {
            if (result != null && result.scanRecord != null) {
                result.scanRecord!!.bytes?.let { scanRecordBytes ->
                    val scanRecord = ByteBuffer.wrap(scanRecordBytes)
                    var fieldLength: Int
                    var fieldName: Int
                    var fieldValue: ByteArray
                    // The record is a series of length-type-data fields, where the length byte
                    // covers the type byte plus the data. The loop stops at the Complete Local
                    // Name field (type 0x09) or when too few bytes remain, and a length running
                    // past the end throws into the catch below.
                    while (scanRecord.remaining() != 0) {
                        fieldLength = scanRecord.get().toInt() and 0xFF
                        if (scanRecord.remaining() == 0) {
                            break
                        }
                        fieldName = scanRecord.get().toInt() and 0xFF
                        if (scanRecord.remaining() == 0 || fieldLength < 2) {
                            break
                        }
                        fieldValue = ByteArray(fieldLength - 1)
                        scanRecord[fieldValue]
                        if (fieldName == 0x09) {
                            bluetoothName = String(fieldValue).trim()
                            break
                        }
                    }
                }
                // Any advertised service that GattServiceRegistry recognises presets OTA mode
                // before matching.
                result.scanRecord!!.serviceUuids?.let { serviceList ->
                    for (parcelUuid in serviceList) {
                        if (GattServiceRegistry.isGimbalServiceUuid(parcelUuid.uuid)) {
                            targetOtaMode = true
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val bleDevice = BleDevice(device).apply {
            otaMode = targetOtaMode
        }
        if (matchDevice(bleDevice)) {
            return bleDevice
        }
        // If the first attempt set otaMode through an OTA match whose model was not searchable,
        // this retry tries only OTA patterns. An empty advertised name never matches.
        bleDevice.name = bluetoothName
        if (matchDevice(bleDevice)) {
            return bleDevice
        }
        Gimbal.instance.let {
            it.logger.log(
                Log.WARN,
                it.context.getString(R.string.no_matching_product_bt_name_pattern, bluetoothName)
            )
        }
        return null
    }
}
