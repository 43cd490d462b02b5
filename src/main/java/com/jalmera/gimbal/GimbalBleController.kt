package com.jalmera.gimbal

import com.telnevia.lib.gimbal.ble.BleDevice
import kotlinx.coroutines.flow.SharedFlow

/**
 * Scanning for and connecting to gimbals over BLE, as RevtBluetooth drives it.
 */
interface GimbalBleController {
    val scanEvents: SharedFlow<ScanEvent>

    /**
     * Stops scanning and drops every connection before connecting to device.
     */
    fun connect(device: BleDevice, force: Boolean)

    /**
     * Connects to input, or to the last connected device when input is null.
     */
    fun connectLatest(input: BleDevice?, force: Boolean)

    fun isLocationEnabled(): Boolean

    fun registerScanListener()

    fun unregisterScanListener()

    fun restartScan()

    fun releaseConnections()

    fun configureScan()

    fun attachCommunicator()

    fun isBluetoothOn2(): Boolean

    fun stopScan2()

    fun detachScanListener()
}
