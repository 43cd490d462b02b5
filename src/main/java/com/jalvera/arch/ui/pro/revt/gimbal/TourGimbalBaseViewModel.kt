/*
 * Links a gimbal tour screen to the RevtBluetooth and RevtGimbal singletons. It turns scan results
 * and connection changes into flows the UI collects, and turns user actions into navigation, info
 * and firmware-update events. Nothing is observed until initObserver runs, and calling it again
 * first cancels the collectors it started before. The device list lives in a StateFlow, connection
 * and navigation states go through StatefulSingleEventFlow, and info, update and camera events use
 * MutableSharedFlow with no replay or buffer, so an emit made while nothing collects is dropped.
 */
package com.jalvera.arch.ui.pro.revt.gimbal

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.jalmera.gimbal.RevtBluetooth
import com.jalmera.gimbal.RevtGimbal
import com.jalmera.gimbal.model.RevtGimbalConfigStateResult
import com.jalmera.gimbal.model.RevtGimbalConnectionStateResult
import com.jalmera.gimbal.model.ble.RevtBleDevice
import com.jalmera.gimbal.model.ble.RevtBluetoothScanStateResult
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCase
import com.jalvera.arch.ui.pro.revt.gimbal.update.GimbalVersionInfoModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.util.extension.catchError
import com.jalvera.arch.util.extension.onEach
import com.jalvera.arch.util.extension.onStart
import com.jalvera.arch.util.flow.StatefulSingleEventFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Only startScan is open, so subclasses can change how a scan begins but not the event mapping.
 */
abstract class TourGimbalBaseViewModel(
    app: Application,
    private val checkGimbalUpdateUseCase: CheckGimbalUpdateUseCase
) : AndroidViewModel(app) {

    private val application: Application = app

    /**
     * Holds the latest full device list reported by the scanner, and startScan empties it.
     */
    private val devicesState = MutableStateFlow<List<RevtBleDevice>>(emptyList())
    private val connectionUiState = StatefulSingleEventFlow<GimbalConnectionUiState>(viewModelScope)
    private val infoEvents = MutableSharedFlow<GimbalInfoUiState>()
    private val navigateEvents = StatefulSingleEventFlow<GimbalNavigateState>(viewModelScope)
    private var mutableCameraEvents = MutableSharedFlow<() -> Unit>()
    /**
     * Read-only view of the camera events, which carry callbacks that launch the camera navigation
     * when the collector runs them.
     */
    private val cameraEvents: SharedFlow<() -> Unit> = mutableCameraEvents
    private val updateEvents = MutableSharedFlow<GimbalUpdateState>()
    /**
     * Holds the collectors started by initObserver so that cancelJobs can stop them as a group.
     */
    private val jobs = mutableListOf<Job>()

    /**
     * Each new instance halts any running scan and clears earlier scan results held by the library
     * singletons.
     */
    init {
        RevtGimbal.stopScanning()
        RevtBluetooth.clearScan()
    }

    fun getHostApplication(): Application {
        return application
    }

    fun getConnectionUiStateFlow(): SharedFlow<GimbalConnectionUiState> {
        return connectionUiState
    }

    fun getDevicesFlow(): StateFlow<List<RevtBleDevice>> {
        return devicesState
    }

    fun getUpdateFlow(): SharedFlow<GimbalUpdateState> {
        return updateEvents
    }

    fun getInfoFlow(): SharedFlow<GimbalInfoUiState> {
        return infoEvents
    }

    fun getCameraFlow(): SharedFlow<() -> Unit> {
        return cameraEvents
    }

    fun getNavigateFlow(): SharedFlow<GimbalNavigateState> {
        return navigateEvents
    }

    fun checkGimbalVersion() {
        // Both checks must return true before a version check runs, and otherwise the error screen
        // is requested instead.
        if (RevtBluetooth.isScanning() && RevtGimbal.isConnected()) {
            viewModelScope.launch {
                val firmwareVersion = RevtGimbal.fetchFirmwareVersion()
                // If fetchFirmwareVersion returns null, -1 is sent as the version code. The same
                // fallback, -1 and "-1", is reused for the model below.
                checkGimbalUpdateUseCase.checkGimbalUpdate(firmwareVersion?.versionCode ?: -1)
                    .onStart { updateEvents.emit(GimbalUpdateState.OnLoading) }
                    .onEach {
                        // An update counts as missing when the flag is false or the path is null
                        // or blank, even if the flag is true.
                        if (!it.updateExist || it.versionDownloadPath.isNullOrBlank()) {
                            updateEvents.emit(GimbalUpdateState.OnUpdateNotAvailable)
                        } else {
                            updateEvents.emit(
                                GimbalUpdateState.OnUpdateAvailable(
                                    GimbalVersionInfoModel(
                                        firmwareVersion?.versionCode ?: -1,
                                        firmwareVersion?.versionName ?: "-1",
                                        it.versionDownloadPath
                                    )
                                )
                            )
                        }
                    }
                    .catchError {
                        // Errors caught by catchError end as OnFail carrying the error, so the UI
                        // leaves the loading state set by onStart.
                        updateEvents.emit(GimbalUpdateState.OnFail(it))
                    }.collect()
            }
        } else {
            openGimbalErrorScreen()
        }
    }

    fun initObserver() {
        // Cancelling first stops repeated calls from stacking duplicate collectors that would emit
        // every state twice.
        cancelJobs()

        jobs += viewModelScope.launch {
            RevtBluetooth.observeScanState().collect {
                when (it) {
                    is RevtBluetoothScanStateResult.OnScanStop -> {
                        // toMutableList hands the UI a copy of the current list, not the
                        // StateFlow's own instance.
                        connectionUiState.setValue(GimbalConnectionUiState.BluetoothScanCompleted(
                            devicesState.value.toMutableList(),
                            RevtBluetooth.isScanning()
                        ))
                    }
                    is RevtBluetoothScanStateResult.OnScanResult -> {
                        val currentDevices = devicesState.value
                        val newDevices = it.device
                        // A device counts as new when any incoming id is absent from the current
                        // list. Given current [A, B], incoming [A, B, C] gives true, while
                        // incoming [A] gives false.
                        val hasNewDevice = newDevices.any { newDevice ->
                                    currentDevices.none { device ->
                                        device.id == newDevice.id
                                    }
                                }
                        if (hasNewDevice) {
                            connectionUiState.setValue(
                                GimbalConnectionUiState.BluetoothNewDeviceFound(devicesState.value.size))
                        }
                        // The incoming list replaces the stored one as it is, with no merge with
                        // earlier results.
                        devicesState.value = it.device
                    }
                    is RevtBluetoothScanStateResult.OnScanError -> {
                        connectionUiState.setValue(GimbalConnectionUiState.BluetoothScanFailed(it.errorCode))
                    }
                    is RevtBluetoothScanStateResult.OnScanStart -> {
                        connectionUiState.setValue(GimbalConnectionUiState.BluetoothScanning)
                    }
                    else -> {}
                }
            }
        }

        jobs += viewModelScope.launch {
            RevtGimbal.observeConnectionState().collect {
                when (it) {
                    RevtGimbalConnectionStateResult.Connecting -> {
                        connectionUiState.setValue(GimbalConnectionUiState.GimbalConnecting)
                    }
                    is RevtGimbalConnectionStateResult.ConnectDisconnected -> {
                        connectionUiState.setValue(GimbalConnectionUiState.ConnectDisconnected(it.device))
                    }
                    is RevtGimbalConnectionStateResult.ConnectTimeout -> {
                        // A timeout and a failure both map to GimbalConnectionFailed and both
                        // request the error screen.
                        connectionUiState.setValue(GimbalConnectionUiState.GimbalConnectionFailed)
                        openGimbalErrorScreen()
                    }
                    is RevtGimbalConnectionStateResult.ConnectFailed -> {
                        connectionUiState.setValue(GimbalConnectionUiState.GimbalConnectionFailed)
                        openGimbalErrorScreen()
                    }
                    is RevtGimbalConnectionStateResult.ConnectSuccess -> {
                        connectionUiState.setValue(GimbalConnectionUiState.GimbalConnectedSuccessfully(it.device))
                    }
                    is RevtGimbalConnectionStateResult.BluetoothStateOff -> {
                        connectionUiState.setValue(GimbalConnectionUiState.BluetoothStateOff)
                        // Bluetooth off is reported on both the connection state flow and the info
                        // flow, just as onBluetoothAndLocationStateChange does.
                        infoEvents.emit(GimbalInfoUiState.BluetoothStateOff)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCleared() {
        // Connection attempts in the library are stopped before the base class clears the scope.
        RevtBluetooth.stopConnecting()
        super.onCleared()
    }

    // Resumes with false once the gimbal reports a state change, then stops collecting.
    suspend fun isGimbalBatteryLow(): Boolean = suspendCoroutine { cont ->
        viewModelScope.launch {
            RevtGimbal.observeConfigState().collect {
                if (it is RevtGimbalConfigStateResult.GimbalStateChange) {
                    // Cancelling the enclosing launch ends the collect, so each call leaves no
                    // observer running after it resumes.
                    this.cancel()
                    cont.resume(false)
                }
            }
        }
    }

    fun onBluetoothAndLocationStateChange() {
        viewModelScope.launch {
            // The checks run in order and the first false result decides the state.
            // BluetoothAndLocationStateOn is sent only when both isScanning and isConnected return
            // true.
            if (!RevtBluetooth.isScanning()) {
                connectionUiState.setValue(GimbalConnectionUiState.BluetoothStateOff)
                infoEvents.emit(GimbalInfoUiState.BluetoothStateOff)
            } else if (!RevtBluetooth.isConnected()) {
                connectionUiState.setValue(GimbalConnectionUiState.LocationStateOff)
                infoEvents.emit(GimbalInfoUiState.LocationStateOff)
            } else {
                connectionUiState.setValue(GimbalConnectionUiState.BluetoothAndLocationStateOn)
                infoEvents.emit(GimbalInfoUiState.BluetoothAndLocationStateOn)
            }
        }
    }

    fun onConnection(ble: RevtBleDevice, autoReconnect: Boolean = false) {
        viewModelScope.launch {
            // connect is called only when isScanning returns true, and otherwise the UI gets
            // BluetoothStateOff with no connection attempt.
            if (RevtBluetooth.isScanning()) {
                RevtBluetooth.connect(ble, autoReconnect)
            } else {
                infoEvents.emit(GimbalInfoUiState.BluetoothStateOff)
            }
        }
    }

    open fun startScan() {
        viewModelScope.launch {
            // The list is emptied before the checks, so observers see an empty list even when no
            // new scan starts.
            devicesState.value = emptyList()

            if (!RevtBluetooth.isScanning()) {
                infoEvents.emit(GimbalInfoUiState.BluetoothStateOff)
            } else if (!RevtBluetooth.isConnected()) {
                infoEvents.emit(GimbalInfoUiState.LocationStateOff)
            } else {
                // reset is reached only when both isScanning and isConnected return true.
                RevtBluetooth.reset()
            }
        }
    }

    fun openCameraScreen(deviceType: TourViewModel.TourDeviceType) {
        viewModelScope.launch {
            // Device types other than GIMBAL go straight to the camera screen without any
            // Bluetooth or gimbal checks.
            if (deviceType != TourViewModel.TourDeviceType.GIMBAL) {
                navigateEvents.emit(GimbalNavigateState.OpenCameraScreen(deviceType))
                return@launch
            }

            if (!RevtBluetooth.isScanning()) {
                // Delegating here makes the UI get the same state and info events as a direct
                // state-change call.
                onBluetoothAndLocationStateChange()
                return@launch
            }

            if (!RevtGimbal.isConnected()) {
                openGimbalErrorScreen()
                return@launch
            }

            // The launched coroutine stays suspended here until the gimbal reports a
            // GimbalStateChange.
            if (isGimbalBatteryLow()) {
                mutableCameraEvents.emit {
                    viewModelScope.launch {
                        navigateEvents.emit(GimbalNavigateState.OpenCameraScreen(deviceType))
                    }
                }
            } else {
                navigateEvents.emit(GimbalNavigateState.OpenCameraScreen(deviceType))
            }
        }
    }

    fun openDeviceListScreen() {
        viewModelScope.launch {
            navigateEvents.emit(GimbalNavigateState.OpenDeviceListScreen)
        }
    }

    /**
     * The emit runs in a new coroutine, so callers without a coroutine, such as the connection
     * collector, can request navigation.
     */
    fun openGimbalErrorScreen() {
        viewModelScope.launch {
            navigateEvents.emit(GimbalNavigateState.OpenGimbalErrorScreen)
        }
    }

    fun cancelJobs() {
        // Clearing after cancelling keeps the list from growing across initObserver calls and from
        // holding finished jobs.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }

}
