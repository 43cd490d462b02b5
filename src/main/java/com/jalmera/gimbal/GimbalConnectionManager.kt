/*
 * Turns callbacks from the BLE library into GimbalConnectState values emitted on a shared flow.
 * Each callback launches a coroutine on a single-slot scope that emits the mapped state, and
 * callbacks with no mapping emit nothing. Connection success is reported only once notifications
 * are enabled.
 */
package com.jalmera.gimbal

import cn.wandersnail.ble.ConnectionState
import cn.wandersnail.ble.Device
import cn.wandersnail.ble.EventObserver
import cn.wandersnail.ble.Request
import cn.wandersnail.ble.RequestType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GimbalConnectionManager : EventObserver {
    /**
     * With default arguments there is no replay and no buffer: emit suspends until every collector
     * takes the value, and the value is lost if nobody is collecting.
     */
    val events = MutableSharedFlow<GimbalConnectState>()

    // One coroutine runs at a time here, so events reach the flow in callback order.
    private val eventScope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    override fun onBluetoothAdapterStateChanged(state: Int) {
        // Only STATE_OFF yields Reset.
        eventScope.launch { if (android.bluetooth.BluetoothAdapter.STATE_OFF == state) events.emit(GimbalConnectState.Reset) }
    }

    override fun onConnectTimeout(device: Device, errorCode: Int) {
        eventScope.launch { events.emit(GimbalConnectState.ConnectTimeout(device)) }
    }

    /**
     * The error code is not passed on; timeout and failure differ only by state type.
     */
    override fun onConnectFailed(device: Device, errorCode: Int) {
        eventScope.launch { events.emit(GimbalConnectState.ConnectFailed(device)) }
    }

    override fun onNotificationChanged(request: Request, enabled: Boolean) {
        eventScope.launch {
            if (enabled) {
                events.emit(GimbalConnectState.ConnectSuccess(request.device))
            }
        }

    }


    override fun onConnectionStateChanged(device: Device) {
        // Read on the callback thread before launching, so the emitted state is the one at
        // callback time, not whatever the device holds when the coroutine runs.
        val connectionState = device.connectionState
        eventScope.launch {
            when (connectionState) {
                // CONNECTING maps to Idle, which carries no device, while the else branch drops
                // CONNECTED and any other state.
                ConnectionState.CONNECTING -> events.emit(GimbalConnectState.Idle)
                ConnectionState.DISCONNECTED -> events.emit(GimbalConnectState.ConnectDisconnected(device))
                ConnectionState.SCANNING_FOR_RECONNECTION -> events.emit(GimbalConnectState.ScanningForReconnection(device))
                ConnectionState.RELEASED -> events.emit(GimbalConnectState.ConnectReleased(device))
                else -> {}
            }
        }
    }

    override fun onRequestFailed(request: Request, errorCode: Int, extra: Any?) {
        eventScope.launch {
            // A failed notification setup means the connection could not be completed
            if (request.type == RequestType.SET_NOTIFICATION) {
                events.emit(GimbalConnectState.ConnectFailed(request.device))
            }
        }
    }
}
