/*
 * Loads the stored gimbals, keeps the first as the saved gimbal and, on request, connects to it
 * over Bluetooth through the base class's onConnection. Construction starts two collectors. One
 * follows connection state and drives the connecting flag. The other follows update-check results
 * and reports a completed connection through uiState. loadSavedGimbal must finish before
 * connectIfRequested has a gimbal to connect to. Data-binding fields mirror the saved-gimbal and
 * connecting state for the layout.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.jalmera.gimbal.model.ble.RevtBleDevice
import com.jalvera.arch.data.db.entity.tour.VirtualTourGimbalEntity
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCase
import com.jalvera.arch.domain.pro.tour.getgimbals.GetGimbalsUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.pro.revt.gimbal.GimbalConnectionUiState
import com.jalvera.arch.ui.pro.revt.gimbal.GimbalUpdateState
import com.jalvera.arch.ui.pro.revt.gimbal.TourGimbalBaseViewModel
import com.jalvera.arch.util.extension.onEachSuspend
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class GimbalDeviceSelectionViewModel @Inject constructor(
    app: Application,
    private val gimbalsUseCase: GetGimbalsUseCase,
    checkGimbalUpdateUseCase: CheckGimbalUpdateUseCase
) : TourGimbalBaseViewModel(app, checkGimbalUpdateUseCase) {

    /**
     * The preferences are opened only on the first read of an intro flag.
     */
    private val tourPreferences = lazy {
        SharedPreferencesProvider.getTourPreferences(app)
    }

    private fun getTourPreferences() = tourPreferences.value

    var hasSavedGimbal = ObservableField(false)

    private var savedGimbal: VirtualTourGimbalEntity? = null

    var connecting = ObservableField(false)

    /**
     * With no replay, events emitted while nothing collects are lost, so the screen must collect
     * before loading or connecting.
     */
    private val mutableUiState = MutableSharedFlow<DeviceSelectionUiState>()
    val uiState: SharedFlow<DeviceSelectionUiState> = mutableUiState

    fun checkGimbalUpdateState() {
        viewModelScope.launch {
            // Both a failed check and a check with no update count as connected to the saved
            // gimbal. An available update only clears the connecting flag, and every other state
            // is ignored.
            getUpdateFlow().collect { value ->
                when (value) {
                    is GimbalUpdateState.OnFail, is GimbalUpdateState.OnUpdateNotAvailable -> {
                        mutableUiState.emit(DeviceSelectionUiState.ConnectedToSavedGimbal)
                        connecting.set(false)
                    }
                    is GimbalUpdateState.OnUpdateAvailable -> {
                        // there is an update
                        connecting.set(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun connectToGimbal(gimbal: VirtualTourGimbalEntity) {
        val bluetoothManager =
            getHostApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // The device is rebuilt from the stored address alone, and Android's getRemoteDevice
        // rejects a malformed address with an exception.
        val bluetoothDevice = bluetoothManager.adapter.getRemoteDevice(gimbal.bleAddress)
        onConnection(
            RevtBleDevice(
                gimbal.gimbalId,
                gimbal.name,
                -1,
                bluetoothDevice
            )
        )
    }

    fun loadSavedGimbal() {
        viewModelScope.launch {
            gimbalsUseCase.getGimbals()
                .onEachSuspend { gimbals ->
                    if (gimbals.isEmpty()) {
                        // An empty list leaves any earlier savedGimbal and hasSavedGimbal
                        // unchanged.
                        mutableUiState.emit(DeviceSelectionUiState.NoSavedGimbal)
                    } else {
                        // Only the first entry is used: with three stored gimbals, the other two
                        // are never offered.
                        savedGimbal = gimbals.first()

                        mutableUiState.emit(DeviceSelectionUiState.SavedGimbal(savedGimbal))

                        hasSavedGimbal.set(savedGimbal != null)
                    }
                }.collect()
        }
    }

    fun refreshSavedGimbal() {
        loadSavedGimbal()
    }

    fun isGimbalIntroShown(): Boolean {
        return getTourPreferences().getBoolean("GIMBAL_INTRO_IS_SHOW", false)
    }

    fun isTourInfoDialogShown(): Boolean {
        return getTourPreferences().getBoolean("TOUR_INFO_DIALOG_INTRO", false)
    }

    fun observeConnection() {
        viewModelScope.launch {
            getConnectionUiStateFlow().collect { value ->
                when (value) {
                    is GimbalConnectionUiState.GimbalConnecting -> {
                        connecting.set(true)
                    }
                    is GimbalConnectionUiState.GimbalConnectedSuccessfully -> {
                        // The version check's result comes back through the update flow collected
                        // in checkGimbalUpdateState.
                        checkGimbalVersion()
                    }
                    is GimbalConnectionUiState.ConnectDisconnected -> {
                        // The error screen opens only when the disconnect leaves no discovered
                        // devices.
                        if (getDevicesFlow().value.size == 0) {
                            openGimbalErrorScreen()
                        }
                        connecting.set(false)
                    }
                    else -> {
                        connecting.set(false)
                    }
                }
            }
        }
    }

    fun connectIfRequested(connect: Boolean) {
        if (connect) {
            // Does nothing if loadSavedGimbal has not yet stored a gimbal.
            savedGimbal?.let {
                connectToGimbal(it)
            }
        }
    }

    init {
        // Both collectors start at construction, so no connection or update event is missed before
        // the first connect call.
        observeConnection()
        checkGimbalUpdateState()
    }
}
