/*
 * Runs a gimbal firmware update screen: it announces an available update from version info in
 * saved state, downloads the firmware into the cache directory and hands the file to
 * RevtGimbal.upgradeFirmware. On creation it subscribes to the gimbal connection flow, the gimbal
 * update flow and network changes. startUpdate either asks for a connection, which sets a flag and
 * waits for ConnectSuccess, or starts the download when already connected. The connection observer
 * reads the current viewEvent and updateState to decide whether a reconnect should start the
 * update. Losing Bluetooth or failing to connect turns a running download or update into a
 * failure.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.jalmera.gimbal.RevtBluetooth
import com.jalmera.gimbal.RevtGimbal
import com.jalmera.gimbal.model.RevtGimbalConnectionStateResult
import com.jalmera.gimbal.model.RevtGimbalUpdateStateResult
import com.jalvera.arch.ui.classified.FileDownloader
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateSate
import com.jalvera.arch.util.ConnectivityUtil
import com.jalvera.arch.util.livedata.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GimbalUpdateViewModel @Inject constructor(
    val app: Application,
    private val savedStateHandle: SavedStateHandle
) : AndroidViewModel(app) {

    /**
     * Every download reuses this one path, and the file is deleted only after a successful update.
     */
    private val cacheDir = File(app.cacheDir, "revt_gimbal")
    private val firmwareFile = File(cacheDir, "gimbalFirmware.bin")


    /**
     * True from the start of a download until the update succeeds or either step fails.
     */
    private val downloading = SingleLiveEvent<Boolean>()
    private val updateState = SingleLiveEvent<GimbalUpdateSate>()
    val updateStateLiveData: LiveData<GimbalUpdateSate> get() = updateState

    private val viewEvent = SingleLiveEvent<GimbalUpdateViewEvent>()
    val viewEventLiveData: LiveData<GimbalUpdateViewEvent> get() = viewEvent

    val downloadingLiveData: LiveData<Boolean> get() = downloading

    // The update button stays hidden while a firmware download runs.
    val buttonVisibleData: LiveData<Boolean> = MediatorLiveData(true).apply {
        // Null counts as not downloading, so the button shows before any download has started.
        addSource(downloading) { value = it != true }
    }

    private val updateDone = SingleLiveEvent<Boolean>(false)
    val updateDoneLiveData: LiveData<Boolean> get() = updateDone

    /**
     * Only a connection that connectGimbal asked for can start the update, and the flag is cleared
     * on the first ConnectSuccess that sees it.
     */
    private var connectRequested = false

    /**
     * Read once from "extra_gimbal_version". Null skips the available-update state and keeps
     * startUpdate from downloading.
     */
    private val versionInfoLazy by lazy {
        savedStateHandle.get<GimbalVersionInfoModel>("extra_gimbal_version")
    }

    val connecting = ObservableField<Boolean>(false)

    init {
        observeConnectionState()
        observeConnectivity()
        checkAvailableUpdate()
        observeGimbalUpdate()
    }

    private fun observeConnectionState() {
        viewModelScope.launch {
            RevtGimbal.observeConnectionState().collect { value ->
                when (value) {
                    is RevtGimbalConnectionStateResult.BluetoothStateOff,
                    is RevtGimbalConnectionStateResult.ConnectFailed -> {
                        onBluetoothStateOff()
                    }
                    is RevtGimbalConnectionStateResult.ConnectDisconnected -> {
                        // Scanning restarts only if the SDK reports ready, and the view is then
                        // switched to the Bluetooth-off state.
                        if (RevtGimbal.isReady()) {
                            RevtGimbal.startScanning()
                        }
                        onBluetoothStateOff()
                    }
                    is RevtGimbalConnectionStateResult.ConnectSuccess -> {
                        if (connectRequested) {
                            connecting.set(false)
                            // Starts only from the Init or Bluetooth-off screen while nothing is
                            // downloading or flashing, so a reconnect in the middle of a transfer
                            // does not start a second download.
                            if ((viewEvent.value is GimbalUpdateViewEvent.OnBluetoothStateOff || viewEvent.value is GimbalUpdateViewEvent.Init) &&
                                updateState.value !is GimbalUpdateSate.OnDownload &&
                                updateState.value !is GimbalUpdateSate.OnUpdate
                            ) {
                                startUpdate()
                            }
                            connectRequested = false
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }

    private fun checkAvailableUpdate() {
        val versionInfo = getVersionInfo()
        if (versionInfo != null) {
            updateState.value = GimbalUpdateSate.OnUpdateAvailable(
                versionInfo.versionName
            )

        }
    }

    fun downloadNewVersion(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            downloading.postValue(true)
            if(!cacheDir.exists())
                cacheDir.mkdirs()
            // Returns false and leaves an existing file in place, so FileDownloader gets the same
            // path either way.
            firmwareFile.createNewFile()
            val isSuccess = FileDownloader.downloadFile(
                app.applicationContext,
                url, firmwareFile
            ) {
                // Progress is posted rather than set because this runs on the IO dispatcher.
                updateState.postValue(GimbalUpdateSate.OnDownload(it))
            }
            // The flashing result arrives later through observeGimbalUpdate, and downloading stays
            // true until then.
            if (isSuccess) {
                RevtGimbal.upgradeFirmware(firmwareFile.absolutePath)
            } else {
                updateState.postValue(GimbalUpdateSate.OnFailed())
                downloading.postValue(false)
            }
        }
    }

    fun observeGimbalUpdate() {
        viewModelScope.launch {
            RevtGimbal.observeUpdateState().collect { value ->
                when (value) {
                    is RevtGimbalUpdateStateResult.OnFinishing -> {
                    }
                    is RevtGimbalUpdateStateResult.OnCancel -> {
                    }
                    is RevtGimbalUpdateStateResult.OnSuccess -> {
                        updateState.postValue(GimbalUpdateSate.OnSuccess)
                        deleteDownloadFile()
                        downloading.postValue(false)
                        // Collection runs on viewModelScope's main dispatcher, so setValue is
                        // allowed once the deletion on IO has returned.
                        updateDone.value = true
                    }
                    is RevtGimbalUpdateStateResult.onFail -> {
                        updateState.postValue(GimbalUpdateSate.OnFailed())
                        downloading.postValue(false)
                    }
                    is RevtGimbalUpdateStateResult.OnProgress -> {
                        // The progress is scaled by 100 and truncated, so 0.456 shows as 45.
                        updateState.postValue(GimbalUpdateSate.OnUpdate((value.progress * 100).toInt()))
                    }
                    is RevtGimbalUpdateStateResult.OnStart -> {
                        updateState.postValue(GimbalUpdateSate.OnUpdate(0))
                    }
                }
            }
        }
    }

    fun connectGimbal() {
        connectRequested = true
        // The update resumes from the ConnectSuccess branch of observeConnectionState, not here.
        RevtBluetooth.disconnect(false)
    }

    fun initView() {
        viewEvent.value = GimbalUpdateViewEvent.Init
    }

    fun onBluetoothStateOff() {
        // The guard applies the reset and failure once, until another view event replaces
        // OnBluetoothStateOff.
        if (viewEvent.value != GimbalUpdateViewEvent.OnBluetoothStateOff) {
            connecting.set(false)
            failIfInProgress()
            viewEvent.value = GimbalUpdateViewEvent.OnBluetoothStateOff
        }
    }

    fun observeConnectivity() {
        ConnectivityUtil.onConnectionChange(app) {
            // Only the value -1 posts an event, so regaining a network posts nothing.
            if (it == -1) {
                viewEvent.postValue(GimbalUpdateViewEvent.OnConnectionStateOff)
            }
        }
    }

    suspend fun deleteDownloadFile() = withContext(Dispatchers.IO){
        return@withContext firmwareFile.delete()
    }

    public override fun onCleared() {
        // Leaving the screen restarts scanning when the SDK reports ready, as the disconnect
        // branch does.
        if (RevtGimbal.isReady()) {
            RevtGimbal.startScanning()
        }
        super.onCleared()
    }

    fun getVersionInfo() = versionInfoLazy

    fun failIfInProgress() {
        // Only a running download or update becomes a failure, and available, success and failed
        // states stay as they are.
        if ((updateState.value is GimbalUpdateSate.OnDownload ||
                    updateState.value is GimbalUpdateSate.OnUpdate) &&
            updateState.value !is GimbalUpdateSate.OnFailed) {

            // The value is posted, so the view event set right after this in onBluetoothStateOff
            // is applied before the state change lands.
            updateState.postValue(GimbalUpdateSate.OnFailed())
        }
    }

    fun startUpdate() {
        // With no scan running or no known device, the view is sent to the Bluetooth-off state
        // instead.
        if (RevtBluetooth.isScanning() &&
            RevtGimbal.getDevice() != null
        ) {
            if (!RevtGimbal.isConnected()) {
                connecting.set(true)
                connectGimbal()
            } else {
                // A missing or blank download path does nothing: no view event and no download.
                if (getVersionInfo()?.downloadPath?.isNotBlank() == true) {
                    viewEvent.value = GimbalUpdateViewEvent.OnUpdateClick
                    downloadNewVersion(getVersionInfo()!!.downloadPath)
                }
            }
        } else {
            viewEvent.value = GimbalUpdateViewEvent.OnBluetoothStateOff
        }
    }

    companion object

}
