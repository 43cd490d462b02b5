package com.jalmera.gimbal

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.telnevia.lib.gimbal.ble.BleManager
import com.telnevia.lib.gimbal.entity.Firmware
import com.jalmera.gimbal.common.LazyMutable
import com.jalmera.gimbal.controller.RevtGimbalController
import com.jalmera.gimbal.model.RevtGimbalConfigStateResult
import com.jalmera.gimbal.model.RevtGimbalConnectionStateResult
import com.jalmera.gimbal.model.RevtGimbalDevice
import com.jalmera.gimbal.model.RevtGimbalUpdateStateResult
import com.jalmera.gimbal.model.cache.RevtGimbalCache
import com.jalmera.gimbal.model.firmware.RevtFirmwareVersion
import com.jalmera.gimbal.model.toConfigStateResult
import com.jalmera.gimbal.model.toConnectionStateResult
import com.jalmera.gimbal.model.toRevtFirmwareVersion
import com.jalmera.gimbal.model.toRevtGimbalCache
import com.jalmera.gimbal.model.toRevtGimbalDevice
import com.jalmera.gimbal.model.toUpdateStateResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Members are public entry points that may have no callers inside this module.
 */
@Suppress("unused")
object RevtGimbal : LifecycleObserver {

    // Recreated lazily on first access after being cleared in onDestroy
    internal var revtGimbalManager: RevtGimbalManager? by LazyMutable<RevtGimbalManager?> { RevtGimbalManagerImpl() }

    // region Operations
    fun startScanning() {
        revtGimbalManager!!.cancelUpdate()
    }

    fun stopScanning() {
        revtGimbalManager!!.clearCache2()
    }

    /**
     * Null when the manager has no active device; the mapping runs only for a non-null device.
     */
    fun getDevice(): RevtGimbalDevice? = revtGimbalManager!!.activeDevice
        ?.run { toRevtGimbalDevice() }

    /**
     * Null when the manager holds no cache; otherwise it is converted to RevtGimbalCache.
     */
    internal fun getCache(): RevtGimbalCache? = revtGimbalManager!!.cache
        ?.run { toRevtGimbalCache() }

    @Throws
    suspend fun readDeviceInfo(): String? =
        revtGimbalManager!!.getHardwareVersion()

    @Throws
    suspend fun fetchFirmwareVersion(): RevtFirmwareVersion? =
        revtGimbalManager!!.getFirmwareVersion()?.toRevtFirmwareVersion()

    /**
     * @return flow with updated information about connection to gimbal
     */
    fun observeConnectionState(): Flow<RevtGimbalConnectionStateResult> =
        revtGimbalManager!!.connectionStateFlow
            .map { it.toConnectionStateResult() }

    /**
     * @return flow with updated information about config state
     */
    fun observeConfigState(): Flow<RevtGimbalConfigStateResult> =
        revtGimbalManager!!.eventStateFlow
            .map { it.toConfigStateResult() }

    /**
     * @return flow with information regarding the update process
     */
    fun observeUpdateState(): Flow<RevtGimbalUpdateStateResult> =
        revtGimbalManager!!.updateStateFlow
            .map { it.toUpdateStateResult() }

    fun setMode(mode: Int) {
        revtGimbalManager!!.setMode(mode)
    }

    fun initialize(application: Application) {
        // Guard keeps repeated calls from re-initialising once BleManager.communicator is plugged;
        // the body runs only while it is not.
        if (revtGimbalManager!!.isCommunicatorPlugged2(BleManager.communicator).not()) {
            revtGimbalManager!!.init(application)
            RevtBluetooth.startScan()
            // The communicator is enabled after init(application), so it is registered with an
            // initialised manager.
            revtGimbalManager!!.enableCommunicator(BleManager.communicator)
            revtGimbalManager!!.enableSearchAll()
            RevtBluetooth.unbind()
        }
    }

    /**
     * @return true if [RevtGimbal] has active connection to [RevtGimbalDevice]
     * false otherwise
     */
    fun isConnected(): Boolean = revtGimbalManager!!.isConnected

    /**
     * @return true if [RevtGimbal] has active connection to [RevtGimbalDevice]
     * and update process is not currently In Progress. false otherwise
     */
    fun isReady(): Boolean = revtGimbalManager!!.isUpdating

    fun reset() {
        revtGimbalManager!!.release()
    }

    fun restart() {
        // Unregistering first keeps observers from being registered twice on repeated restarts.
        disconnect()
        revtGimbalManager!!.registerObservers()
    }

    fun disconnect() {
        revtGimbalManager!!.unregisterObservers()
    }

    fun detachCommunicator() {
        revtGimbalManager!!.removeCommunicator2(BleManager.communicator)
    }

    /**
     * Set speed level
     *
     * @param limited
     *  Set limitation of speed
     */
    @Throws
    @Suppress("BlockingMethod")
    suspend fun sendCommand(value: Int, limited: Boolean) =
        revtGimbalManager!!.setSpeedLevel(value, limited)

    /**
     * Creates [RevtGimbalController.GimbalOperation] instance which can be used to control gimbal
     */
    fun createOperation(view: RevtGimbalController.ViewOperation): RevtGimbalController.GimbalOperation =
        GimbalPhotoOperation().apply { viewOperation = view }

    /**
     * Set lock mode
     */
    @Throws
    suspend fun sendRequest(value: GimbalAxis) {
        revtGimbalManager!!.setLockMode(value)
    }

    /**
     * Calibrate gimbal
     */
    @Throws
    suspend fun readConfig() = revtGimbalManager!!.calibrate()

    /**
     * Update gimbal firmware
     */
    @Throws
    suspend fun upgradeFirmware(path: String) {
        revtGimbalManager!!.startFirmwareUpdate(Firmware.Type.GIMBAL, path)
    }
    // endregion

    // region Lifecycle
    fun onCreate(lifecycle: LifecycleOwner) {
        // Registering here is what makes onDestroy run on the owner's ON_DESTROY event.
        lifecycle.lifecycle.addObserver(this)
        // restart() unregisters before registering, so calling onCreate again does not stack a
        // second set of observers.
        restart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Observers are removed before the communicator is detached and the manager dropped, so
        // nothing is still subscribed when the instance goes away.
        revtGimbalManager!!.unregisterObservers()
        detachCommunicator()
        // After this, the next `!!` access gets a fresh RevtGimbalManagerImpl, not a null pointer,
        // because LazyMutable rebuilds the value.
        revtGimbalManager = null
    }
    // endregion
}
