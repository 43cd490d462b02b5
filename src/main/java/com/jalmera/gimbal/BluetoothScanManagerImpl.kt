/*
 * Wraps EasyBLE scanning and BleManager connections behind GimbalBleController. One
 * ScanEventListener, held through a LazyMutable delegate, links them: registerScanListener
 * attaches it to EasyBLE, scanEvents exposes its flow, and detachScanListener or
 * unregisterScanListener remove it, the latter also setting it to null. Scan settings live in
 * EasyBLE's shared scanConfiguration, so configureScan and registerScanListener set up what later
 * scans use.
 */
package com.jalmera.gimbal

import android.app.Application
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import cn.wandersnail.ble.EasyBLE
import com.telnevia.lib.gimbal.ble.BleDevice
import com.telnevia.lib.gimbal.ble.BleManager
import com.jalmera.gimbal.common.LazyMutable
import com.jalmera.gimbal.common.RevtLocationUtil
import kotlinx.coroutines.flow.SharedFlow

class BluetoothScanManagerImpl: GimbalBleController {


    private val scanManager = LazyMutable<ScanEventListener?> {
        ScanEventListener()
    }

    private var revtBluetoothScanManager  by scanManager

    override fun connect(device: BleDevice, force: Boolean) {
        // Before connecting, the scan is stopped and every existing link is dropped, so the new
        // connection starts with no scan running and no other device held.
        EasyBLE.getInstance().stopScan()
        EasyBLE.getInstance().releaseAllConnections()
        BleManager.connect(device, force)
    }

    /**
     * Connects to input when it is given, otherwise to the device BleManager reports as latest;
     * when both are null nothing happens and the scan keeps running.
     */
    override fun connectLatest(input: BleDevice?, force: Boolean) {
        input?.let {
            val t = it
            EasyBLE.getInstance().stopScan()
            EasyBLE.getInstance().releaseAllConnections()
            BleManager.connect(t, force)
            return
        }

        val t = BleManager.getLatestDevice()
        if (t != null) {
            EasyBLE.getInstance().stopScan()
            EasyBLE.getInstance().releaseAllConnections()
            BleManager.connect(t, force)
            return
        }
    }



    override val scanEvents: SharedFlow<ScanEvent>
        get() = revtBluetoothScanManager!!.events

    override fun isLocationEnabled(): Boolean {
        // Returns false when the application reference is missing or has already been collected.
        if (RevtLocationUtil.applicationRef?.get() == null) return false
        return LocationManagerCompat.isLocationEnabled(
            (RevtLocationUtil.applicationRef!!.get() as Application?)?.getSystemService(
                Context.LOCATION_SERVICE
            ) as LocationManager
        )
    }


    override fun registerScanListener() {
        EasyBLE.getInstance().addScanListener(revtBluetoothScanManager!!)
        // These values go into EasyBLE's shared configuration, so every later scan uses a 15000 ms
        // period and an RSSI floor of -130.
        EasyBLE.getInstance().scanConfiguration.scanPeriodMillis = 15000
        EasyBLE.getInstance().scanConfiguration.rssiLowLimit = -130
    }

    override fun unregisterScanListener() {
        EasyBLE.getInstance().removeScanListener(revtBluetoothScanManager!!)
        revtBluetoothScanManager = null
    }

    override fun restartScan() {
        // Clearing the list makes each device found again count as new and be emitted again; when
        // Bluetooth is off, the list is still cleared but no scan starts.
        revtBluetoothScanManager!!.devices.clear()
        if(EasyBLE.getInstance().isBluetoothOn()) {
            EasyBLE.getInstance().startScan()
        }
    }

    override fun releaseConnections() {
        EasyBLE.getInstance().releaseAllConnections()
    }

    override fun configureScan() {
        val scanConfig = EasyBLE.getInstance().scanConfiguration
        scanConfig.isAcceptSysConnectedDevice = true
        val scanSettings = ScanSettings
            .Builder()
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .build()
        scanConfig.scanSettings = scanSettings
    }

    override fun attachCommunicator() = BleManager.plugCommunicatorIntoGimbal()
    override fun isBluetoothOn2() = EasyBLE.getInstance().isBluetoothOn
    override fun stopScan2() = EasyBLE.getInstance().stopScan()
    /**
     * Unlike unregisterScanListener, this keeps the listener instance, so a later
     * registerScanListener adds back the same listener with its events flow and device list.
     */
    override fun detachScanListener() {
        EasyBLE.getInstance().removeScanListener(revtBluetoothScanManager!!)
    }
}
