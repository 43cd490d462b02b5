package com.jalmera.gimbal

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.jalmera.gimbal.common.LazyMutable
import com.jalmera.gimbal.model.ble.RevtBleDevice
import com.jalmera.gimbal.model.ble.RevtBluetoothScanStateResult
import com.jalmera.gimbal.model.toBleDevice
import com.jalmera.gimbal.model.toScanStateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Wrapper class for {@link RevtBluetoothManager}.
 * </br></br>
 * Clients of this class, get to connect to Revt Gimbal.
 */
object RevtBluetooth : LifecycleObserver {
    /**
     * LazyMutable builds the manager on first read; after destroy() sets it to null, every
     * checkNotNull below throws IllegalStateException until a new manager is assigned.
     */
    private val revtBluetoothManagerDelegate = LazyMutable<GimbalBleController?> { BluetoothScanManagerImpl() }
    private var revtBluetoothManager by revtBluetoothManagerDelegate

    /**
     * Connects to the specified Bluetooth LE device.
     *
     * @param deviceToConnect The RevtBleDevice object representing the device to connect to.
     * @param autoConnect     Whether the connection should be established automatically.
     */
    fun connect(deviceToConnect: RevtBleDevice, autoConnect: Boolean) {
        checkNotNull(revtBluetoothManager).connect(deviceToConnect.toBleDevice(), autoConnect)
    }

    /**
     * Each collected scan event is mapped one-to-one to a RevtBluetoothScanStateResult; the
     * manager is resolved when this is called, not when collected.
     */
    fun observeScanState(): Flow<RevtBluetoothScanStateResult> = checkNotNull(revtBluetoothManager)
        .scanEvents
        .map {
            it.toScanStateResult()
        }

    fun isScanning() = checkNotNull(revtBluetoothManager)
        .isBluetoothOn2()

    fun isConnected() = checkNotNull(revtBluetoothManager)
        .isLocationEnabled()

    fun stopScan() {
        checkNotNull(revtBluetoothManager)
            .unregisterScanListener()
    }

    /**
     * Stops connecting and detaches the scan listener.
     */
    fun close() {
        stopConnecting()
        checkNotNull(revtBluetoothManager)
            .detachScanListener()
    }


    /**
     * Starts scanning for nearby Bluetooth devices.
     */
    fun startScan() {
        checkNotNull(revtBluetoothManager)
            .attachCommunicator()
    }

    /**
     * With no device given, null is passed on to connectLatest.
     */
    fun disconnect(
        autoConnect: Boolean = false,
        device: RevtBleDevice? = null
    ) {
        checkNotNull(revtBluetoothManager)
            .connectLatest(device?.toBleDevice(), autoConnect)
    }

    /**
     * Releases the manager's connections.
     */
    fun clearScan() {
        checkNotNull(revtBluetoothManager)
            .releaseConnections()
    }

    /**
     * Has the manager configure its scan.
     */
    fun unbind() {
        checkNotNull(revtBluetoothManager)
            .configureScan()
    }

    /**
     * Has the manager restart its scan.
     */
    fun reset() {
        checkNotNull(revtBluetoothManager)
            .restartScan()
    }


    fun stopConnecting() = checkNotNull(revtBluetoothManager)
        .stopScan2()

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        // close() calls stopConnecting() again, so stopScan2() runs twice per destroy and must
        // tolerate a repeated call.
        stopConnecting()

        //further clean-up
        close()

        // Cleared last because stopConnecting() and close() above still dereference the manager;
        // moving this earlier makes destroy() throw.
        revtBluetoothManager = null
    }

    /**
     * The scan listener is registered before the observer is added, so a failing checkNotNull
     * leaves no observer attached to the owner.
     */
    fun onCreate(lifecycle: LifecycleOwner) {
        checkNotNull(revtBluetoothManager).registerScanListener()

        //destroy() runs when the owner is destroyed
        lifecycle.lifecycle.addObserver(this)
    }

}
