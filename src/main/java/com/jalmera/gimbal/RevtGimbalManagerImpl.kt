/*
 * Implements the gimbal manager over the shared Gimbal singleton and holds four lazily built
 * helpers: a navigation observer, a state observer, a connection observer and a firmware updater,
 * whose flows back the exposed state streams. init must run first, because it initializes the
 * library and sets the context the updater is built with. Commands go out through the requester
 * provider for the active device. Suspend methods turn library callbacks into coroutine results,
 * either through a builder callback or through callbacks parked on the navigation observer, which
 * can only fire while registerObservers is in effect.
 */
package com.jalmera.gimbal

import android.app.Application
import android.content.Context
import cn.wandersnail.commons.util.StringUtils
import cn.wandersnail.commons.util.SystemUtils
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.ble.BleConfig
import com.telnevia.lib.gimbal.ble.BleManager
import com.telnevia.lib.gimbal.entity.Cache
import com.telnevia.lib.gimbal.entity.Firmware
import com.telnevia.lib.gimbal.entity.FirmwareVersion
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.GetRequest
import com.telnevia.lib.gimbal.request.SetRequest
import com.telnevia.lib.gimbal.transport.Communicator
import com.telnevia.lib.gimbal.transport.GimbalDevice
import com.telnevia.lib.gimbal.util.LogFilter
import com.jalmera.gimbal.common.LazyMutable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class RevtGimbalManagerImpl : RevtGimbalManager {

    /**
     * Each helper is created on first read by its LazyMutable factory, and release sets each one
     * to null.
     */
    var revtGimbalNavigation: RevtGimbalNavigation? by LazyMutable { RevtGimbalNavigation(this) }
    var revtGimbalEventManager: GimbalStateObserver? by LazyMutable {
        GimbalStateObserver()
    }
    var revtGimbalConnectionManager: GimbalConnectionManager? by LazyMutable {
        GimbalConnectionManager()
    }
    var revtGimbalUpdateManager: FirmwareUpdater? by LazyMutable {
        // This factory reads context, so the updater must not be first accessed before init has
        // assigned it.
        FirmwareUpdater(this, context)
    }

    lateinit var context: Context

    override val connectionStateFlow: SharedFlow<GimbalConnectState> get() = revtGimbalConnectionManager!!.events
    override val updateStateFlow: SharedFlow<ScanTaskState> get() = revtGimbalUpdateManager!!.eventFlow
    override val eventStateFlow: StateFlow<GimbalEvent> get() = revtGimbalEventManager!!.stateFlow
    /**
     * Read from the library's communicator holder on every access, and null when there is no
     * holder or device.
     */
    override val activeDevice: GimbalDevice? get() = Gimbal.instance.availableCommunicatorHolder?.latestDevice
    /**
     * Connected only when the latest device's connection state equals 2; a missing holder or
     * device reads as false.
     */
    override val isConnected: Boolean get() = Gimbal.instance.availableCommunicatorHolder?.latestDevice?.gimbalConnectionState == 2
    override val cache: Cache? get() = activeDevice?.let { Gimbal.instance.getCache(it) }
    /**
     * Reads false when no updater is held, for example after cancelUpdate.
     */
    override val isUpdating: Boolean get() = revtGimbalUpdateManager!!.updater?.isUpdating ?: false

    override fun init(application: Application) {
        context = application.applicationContext
        Gimbal.instance.initialize(application)
        // Library logging is turned on only for debug builds of the application.
        if (SystemUtils.isRunInDebug(application)) {
            Gimbal.instance.setLogEnabled(true)
            // The filter returns false for any message that contains one of the seven byte
            // patterns below, and true for every other message.
            Gimbal.instance.logger.logFilter = LogFilter { level, msg ->
                val exclude = "A5 5A 00 FF 1E"
                val exclude2 = "A5 5A 03 99"
                val exclude3 = "A5 5A 03 10"
                val exclude4 = "A5 5A 00 10"
                val exclude5 = "A5 5A 02 FF 28"
                val exclude6 = "A5 5A 00 FF 28"
                val exclude7 = "A5 5A 01 FF 28"
                !(msg.contains(exclude) || msg.contains(exclude2) || msg.contains(exclude3) || msg.contains(
                    exclude4
                ) || msg.contains(exclude5) || msg.contains(exclude6) || msg.contains(exclude7))
            }
        }
    }

    /**
     * Assumes the library config is a BleConfig; any other type makes this cast throw.
     */
    override fun enableSearchAll() {
        (Gimbal.instance.config as BleConfig).setAllSearchable()
    }

    override fun setMode(mode: Int) {
        // Does nothing when there is no active device, and the request carries no callback, so the
        // caller never learns the outcome.
        val device = activeDevice ?: return
        val builder = Gimbal.instance.getRequesterProvider(device).generalRequestBuilder
        builder.addRequest(SetRequest(138, mode))
        builder.buildAndExecSet()
    }

    override suspend fun getFirmwareVersion(): FirmwareVersion? {
        // Suspends until the update manager's query callback delivers a version, which may be
        // null.
        return suspendCoroutine { coor ->
            revtGimbalUpdateManager!!.queryFirmwareVersion() { resp ->
                coor.resume(resp)
            }
        }
    }

    override fun cancelUpdate() {
        // The updater is cancelled, then released, then dropped, so isUpdating reads false
        // afterwards.
        revtGimbalUpdateManager!!.updater?.cancel()
        revtGimbalUpdateManager!!.updater?.release()
        revtGimbalUpdateManager!!.updater = null
    }

    override suspend fun startFirmwareUpdate(type: Firmware.Type, path: String) {
        withContext(Dispatchers.IO) {
            // Builds the upload task on the IO dispatcher, so its construction runs off the
            // caller's thread.
            FirmwareUploadTask(revtGimbalUpdateManager!!, type, path)
        }
    }

    override fun removeCommunicator2(communicator: Communicator) {
        Gimbal.instance.removeCommunicator(communicator)
    }

    override fun isCommunicatorPlugged2(communicator: Communicator): Boolean {
        return Gimbal.instance.isCommunicatorPlugged(communicator)
    }

    override fun enableCommunicator(communicator: Communicator) {
        Gimbal.instance.setCommunicatorEnabled(BleManager.communicator)
    }

    override suspend fun setLockMode(axis: GimbalAxis): Boolean {
        return suspendCoroutine { coor ->
            revtGimbalNavigation!!.let { service ->
                val device = service.revtGimbalManager.activeDevice
                // With no active device the caller gets false at once.
                if (device == null) {
                    coor.resume(false)
                    return@let
                }

                Gimbal.instance.getRequesterProvider(device).generalRequestBuilder.let { builder ->
                    val conf = SetRequest(140, axis.code).setResponseRequired(true)
                    builder.addRequest(conf)
                    builder.setCallback(CallbackAdapter { coor.resume(it) })
                    builder.buildAndExecSet()
                }
            }
        }
    }

    override suspend fun setSpeedLevel(level: Int, enabled: Boolean): Boolean {
        return suspendCoroutine {
            revtGimbalNavigation!!.let { service ->
                service.speedCallback = { result -> it.resume(result) }

                // The payload is state, level times ten, then 0. For example, enabled at level 3
                // sends 2, 30, 0, and disabled at level 3 sends 0, 30, 0.
                val state = if (enabled) 2 else 0

                val builder = Gimbal.instance.getRequesterProvider(service.revtGimbalManager.activeDevice).generalRequestBuilder
                builder.addRequest(SetRequest(95, intArrayOf(state, level * 10, 0)).setResponseRequired(false))
                // With no builder response required and no resend, the parked speedCallback is the
                // only path that resumes this call.
                builder.setResendWhenTimeout(false)
                builder.buildAndExecSet()
            }
        }
    }

    override fun unregisterObservers() {
        Gimbal.instance.unregisterObserver(revtGimbalConnectionManager!!)
        Gimbal.instance.unregisterObserver(revtGimbalEventManager!!)
        Gimbal.instance.unregisterObserver(revtGimbalNavigation!!)
    }

    /**
     * The navigation observer must be registered for setSpeedLevel and calibrate to receive their
     * results.
     */
    override fun registerObservers() {
        Gimbal.instance.registerObserver(revtGimbalConnectionManager!!)
        Gimbal.instance.registerObserver(revtGimbalEventManager!!)
        Gimbal.instance.registerObserver(revtGimbalNavigation!!)
    }

    override suspend fun calibrate(): Boolean {
        return suspendCoroutine { coor ->
            revtGimbalNavigation!!.let { service ->
                service.calibrateCallback = { result -> coor.resume(result) }

                Gimbal.instance.getRequesterProvider(service.revtGimbalManager.activeDevice).generalRequestBuilder.let {
                    it.addRequest(SetRequest(55, 2))
                    it.buildAndExecSet()
                }
            }
        }
    }

    override suspend fun getHardwareVersion(): String? {
        return suspendCoroutine { coor ->
            (activeDevice ?: return@suspendCoroutine coor.resume(null)).let { device ->
                Gimbal.instance.getRequesterProvider(device).generalRequestBuilder.let {
                    val conf = GetRequest(118)
                    it.addRequest(conf)
                    it.setCallback(object : GeneralParamsRequesterBuilder.Callback {
                        override fun onSuccess(responseEvents: MutableList<ResponseEvent>) {
                            // Only a single matching response gives a version; no match or
                            // several gives null.
                            responseEvents.singleOrNull { it.requestId == 118 && it.respType == 2 }?.let {
                                // The response data is treated as a byte array and rendered as a
                                // hex string with no separator.
                                coor.resume(StringUtils.toHex(it.data as ByteArray, ""))
                            } ?: coor.resume(null)
                        }

                        override fun onFail(responseEvents: MutableList<ResponseEvent>?) {
                            coor.resume(null)
                        }
                    })
                    it.setDestAddress(0)
                    it.buildAndExecGet()
                }
            }
        }
    }

    override fun clearCache2() {
        activeDevice?.let { device ->
            Gimbal.instance.clearCache(device)
        }
    }

    override fun release() {
        activeDevice?.let { device ->
            Gimbal.instance.clearCache(device)
        }

        // Observers are unregistered before the helpers are set to null, because
        // unregisterObservers dereferences each one with !!.
        unregisterObservers()
        revtGimbalNavigation = null
        revtGimbalEventManager = null
        revtGimbalConnectionManager = null
        revtGimbalUpdateManager = null
    }
}
