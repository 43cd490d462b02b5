/*
 * Declares the gimbal contract as streams plus calls. Connection and update progress arrive as
 * SharedFlows that a collector must subscribe to. The latest event is a StateFlow whose current
 * value can be read at any time. Commands that can suspend return either a Boolean result or a
 * nullable value.
 */
package com.jalmera.gimbal

import android.app.Application
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The gimbal as RevtGimbal drives it: connection, update and state streams, the active device and
 * its cache, and the commands sent to it.
 */
interface RevtGimbalManager {
    val connectionStateFlow: SharedFlow<GimbalConnectState>
    val updateStateFlow: SharedFlow<ScanTaskState>
    /**
     * A StateFlow always holds a value, so a new collector gets the latest event as soon as it
     * subscribes.
     */
    val eventStateFlow: StateFlow<GimbalEvent>
    val activeDevice: GimbalDevice?
    val isConnected: Boolean
    val cache: Cache?
    val isUpdating: Boolean

    fun init(application: Application)

    fun enableSearchAll()

    fun setMode(mode: Int)

    suspend fun getFirmwareVersion(): FirmwareVersion?

    fun cancelUpdate()

    suspend fun startFirmwareUpdate(type: Firmware.Type, path: String)

    fun removeCommunicator2(communicator: Communicator)

    fun isCommunicatorPlugged2(communicator: Communicator): Boolean

    fun enableCommunicator(communicator: Communicator)

    suspend fun setLockMode(axis: GimbalAxis): Boolean

    suspend fun setSpeedLevel(level: Int, enabled: Boolean): Boolean

    fun unregisterObservers()

    fun registerObservers()

    suspend fun calibrate(): Boolean

    suspend fun getHardwareVersion(): String?

    fun clearCache2()

    fun release()
}
