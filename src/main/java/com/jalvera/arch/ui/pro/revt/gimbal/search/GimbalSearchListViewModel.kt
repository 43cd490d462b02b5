/*
 * Runs a screen that lists scanned gimbals, connects to the one the user picks and saves it once
 * the connection succeeds. Flows from the base view model feed two mediator LiveData: device lists
 * become unselected item models, and connection states are merged into the current view state.
 * Collectors started in init react to connection results: success resets retries and saves the
 * gimbal, a disconnect of the selected device triggers a bounded retry, and an empty finished scan
 * with Bluetooth on opens the error screen. Update-check results clear the loading flag and may
 * send a navigation event.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.jalmera.gimbal.RevtBluetooth
import com.jalmera.gimbal.RevtGimbal
import com.jalmera.gimbal.model.ble.RevtBleDevice
import com.jalvera.arch.domain.pro.tour.addgimbals.AddGimbalUseCase
import com.jalvera.arch.domain.pro.tour.checkgimbalupdate.CheckGimbalUpdateUseCase
import com.jalvera.arch.ui.pro.revt.gimbal.GimbalConnectionUiState
import com.jalvera.arch.ui.pro.revt.gimbal.GimbalInfoUiState
import com.jalvera.arch.ui.pro.revt.gimbal.GimbalUpdateState
import com.jalvera.arch.ui.pro.revt.gimbal.TourGimbalBaseViewModel
import com.jalvera.arch.ui.pro.revt.gimbal.search.adapter.GimbalItemUIModel
import com.jalvera.arch.util.extension.flowWithDelay
import com.jalvera.arch.util.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class GimbalSearchListViewModel @Inject constructor(
    app: Application,
    private val addGimbalUseCase: AddGimbalUseCase,
    checkGimbalUpdateUseCase: CheckGimbalUpdateUseCase
) : TourGimbalBaseViewModel(app, checkGimbalUpdateUseCase) {

    /**
     * Holds the chosen device and the id matched against scanned devices; set by selectGimbal,
     * read by addGimbal and the disconnect check, and cleared when retries run out.
     */
    private var selectedGimbal: Pair<RevtBleDevice, String>? = null

    /**
     * Counts retries after the selected gimbal disconnects; reset on a successful connection and
     * when the limit is reached.
     */
    private var retryCount = 0

    companion object {
        /**
         * With 2, retryScan disconnects on the calls where retryCount is 0 and 1; the next call,
         * with retryCount 2, gives up.
         */
        private const val MAX_SCAN_COUNT = 2
    }

    private val viewStateLiveData = MediatorLiveData<GimbalListViewState>()

    private val gimbalItemsLiveData: MediatorLiveData<List<GimbalItemUIModel>> =
        MediatorLiveData()

    private val eventLiveData = SingleLiveEvent<GimbalListViewEvent>()

    val gimbalItems: LiveData<List<GimbalItemUIModel>>
        get() = gimbalItemsLiveData

    val viewState: LiveData<GimbalListViewState>
        get() = viewStateLiveData

    val events: LiveData<GimbalListViewEvent>
        get() = eventLiveData

    init {
        initConnectionState()
        checkGimbalUpdateState()
        // Each scanned device becomes an item with selected = false, so any earlier selection
        // flags are not carried into a new list.
        getDevicesFlow().map { devices ->
            devices.map {
                GimbalItemUIModel(
                    it.id,
                    it.name,
                    selected = false
                )
            }
        }.asLiveData().run {
            gimbalItemsLiveData.addSource(this) {
                gimbalItemsLiveData.value = it
            }
        }
        getConnectionUiStateFlow().map {
            GimbalListViewState(connectionUiState = it)
        }.asLiveData().run {
            viewStateLiveData.addSource(this) {
                // Only the connection state is copied into an existing view state, so an isLoading
                // value set elsewhere survives; the first emission is used as it is.
                val tempState = viewStateLiveData.value?.copy(connectionUiState = it.connectionUiState) ?: it
                viewStateLiveData.value = tempState
            }
        }
    }

    fun addGimbal() {
        viewModelScope.launch {
            // Nothing happens if no gimbal is selected, or if the selected id matches no current
            // device or more than one, since singleOrNull then returns null.
            selectedGimbal?.let { selectedGimbal ->
                val gimbalItem = getDevicesFlow().value.singleOrNull { device ->
                    device.id == selectedGimbal.second
                }
                gimbalItem?.let {
                    val deviceInfo = RevtGimbal.readDeviceInfo()
                    // The serial number falls back to an empty string when readDeviceInfo returns
                    // null.
                    addGimbalUseCase.addGimbal(
                        gimbalId = it.id,
                        serialNumber = deviceInfo.orEmpty(),
                        gimbalName = it.name,
                        bleAddress = it.originDevice.address
                    ).flowWithDelay {
                        // This block clears loading and sends the saved item as an event;
                        // collect() is what makes the add flow run.
                        viewStateLiveData.value =
                            viewStateLiveData.value?.copy(isLoading = false)
                        eventLiveData.value =
                            GimbalListViewEvent.OnSaveGimbal(gimbalItem)
                    }.collect()
                }
            }
        }
    }

    private fun checkGimbalUpdateState() {
        viewModelScope.launch {
            getUpdateFlow().collect {
                when (it) {
                    is GimbalUpdateState.OnLoading -> {
                        // If no view state exists yet, null?.copy leaves the value null, so these
                        // updates have no effect until a state is set.
                        viewStateLiveData.value =
                            viewStateLiveData.value?.copy(isLoading = true)
                    }
                    is GimbalUpdateState.OnUpdateAvailable -> {
                        viewStateLiveData.value =
                            viewStateLiveData.value?.copy(isLoading = false)
                    }
                    is GimbalUpdateState.OnUpdateNotAvailable,
                    is GimbalUpdateState.OnFail -> {
                        viewStateLiveData.value =
                            viewStateLiveData.value?.copy(isLoading = false)
                        eventLiveData.value =
                            GimbalListViewEvent.OnNavigateTakePhotoScreen
                    }
                }
            }
        }
    }

    fun initConnectionState() {
        viewModelScope.launch {
            getConnectionUiStateFlow().collect {
                if (it is GimbalConnectionUiState.GimbalConnectedSuccessfully) {
                    retryCount = 0
                    addGimbal()
                } else if (it is GimbalConnectionUiState.ConnectDisconnected && selectedGimbal?.second == it.devices.id) {
                    retryScan()
                } else if (it is GimbalConnectionUiState.BluetoothScanCompleted) {
                    // A null device list counts as empty, but the error screen opens only while
                    // Bluetooth is enabled.
                    if (it.devices.isNullOrEmpty() && it.isBluetoothEnabled) {
                        openGimbalErrorScreen()
                    }
                }
            }
        }

        viewModelScope.launch {
            getInfoFlow().collect {
                if (it is GimbalInfoUiState.BluetoothAndLocationStateOn) {
                    // Any pending connection attempt is stopped before a fresh scan starts.
                    RevtBluetooth.stopConnecting()
                    startScan()
                }
            }
        }
    }

    fun onNextButtonClick() {
        eventLiveData.value = GimbalListViewEvent.OnNextButtonClick
        checkGimbalVersion()
    }

    fun selectGimbal(selectedGimbalId: Pair<RevtBleDevice, String>?) {
        // Passing null clears the selection without changing the loading flag.
        selectedGimbal = selectedGimbalId
        selectedGimbal?.let { selected ->
            val connectedGimbal = getDevicesFlow().value.singleOrNull { device ->
                device.id == selected.second
            }
            // Loading is shown before connecting, creating a view state if none exists yet.
            connectedGimbal?.let { gimbalDevice ->
                viewStateLiveData.value =
                    viewStateLiveData.value?.copy(isLoading = true)
                        ?: GimbalListViewState(isLoading = true)
                // The result comes back through the connection flow collected in
                // initConnectionState.
                onConnection(gimbalDevice)
            }
        }
    }

    // Retries a limited number of times, then clears the selection and shows the error screen
    fun retryScan() {
        // Below the limit the count goes up and the current connection is dropped.
        if (MAX_SCAN_COUNT > retryCount) {
            retryCount += 1
            RevtBluetooth.disconnect(false)
        } else {
            retryCount = 0
            RevtBluetooth.clearScan()
            // Every item's selected flag is cleared in a new list.
            gimbalItemsLiveData.value = gimbalItemsLiveData.value?.map {
                it.copy(selected = false)
            }?.toMutableList()
            selectedGimbal = null
            openGimbalErrorScreen()
        }
    }

    override fun startScan() {
        // Earlier scan results are cleared before the base scan starts.
        RevtBluetooth.clearScan()
        super.startScan()
    }
}
