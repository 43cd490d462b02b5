/*
 * Turns EasyBLE scan callbacks into ScanEvent values on the events flow, each callback launching
 * its own coroutine on Dispatchers.Default, so events from separate callbacks may arrive out of
 * order. The flow has no replay or buffer, so emit waits for collectors and an event sent with no
 * collector is lost.
 */
package com.jalmera.gimbal

import cn.wandersnail.ble.Device
import cn.wandersnail.ble.callback.ScanListener
import com.telnevia.lib.gimbal.ble.BleDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ScanEventListener: ScanListener {
    val events = MutableSharedFlow<ScanEvent>()
    val devices = mutableListOf<BleDevice>()


    override fun onScanResult(
        device: Device,
        isConnectedDevice: Boolean
    ) {
        CoroutineScope(Dispatchers.Default).launch{
            // The lock makes the check and the add one step across concurrent coroutines; a device
            // already listed gives null and no event, while a new one gives a copy of the whole
            // list.
            val snapshot = synchronized(devices) {
                if (devices.contains(device)) null
                else {
                    devices.add(device as BleDevice)
                    devices.toList()
                }
            }
            if (snapshot != null) events.emit(ScanEvent.OnScanResult(snapshot))
        }
    }

    override fun onScanError(errorCode: Int, errorMsg: String) {
        CoroutineScope(Dispatchers.Default).launch{ events.emit(ScanEvent.OnScanError(errorCode, errorMsg))}
    }

    override fun onScanStart() {
        CoroutineScope(Dispatchers.Default).launch{events.emit(ScanEvent.OnScanFinish)}
    }

    override fun onScanStop() {
        CoroutineScope(Dispatchers.Default).launch {events.emit(ScanEvent.OnScanStop)}
    }
}
