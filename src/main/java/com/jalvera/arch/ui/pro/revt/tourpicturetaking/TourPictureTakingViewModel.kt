/*
 * Drives one capture of a virtual tour from camera setup to a saved result. prepareRecording
 * builds the capture config and picks gimbal or manual mode from tourInfo; requestCapture and
 * startCapture start recording, and updateCaptureStep signals when capture is ready. setResultData
 * stores the capture output and calls resolveTourSetup. That method creates the remote tour, then
 * the area, or resets an existing area's images, and each path ends in createLocalDb, which saves
 * the result and emits resultEvent. Location comes from onLocationUpdated and is checked before
 * anything is created remotely; funnel events go out through sendEdrEvent.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.jalmera.common.RevtOperation
import com.jalmera.common.model.RevtResultData
import com.jalmera.common.model.TargetCoordinateData
import com.jalmera.core.RevtConfig
import com.jalmera.core.model.CameraInfoModel
import com.jalmera.gimbal.controller.exceptions.RevtGimbalBluetoothException
import com.jalmera.gimbal.controller.exceptions.RevtGimbalLowBatteryException
import com.jalmera.gimbal.controller.exceptions.RevtGimbalNoConnectDeviceException
import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.Result
import com.jalvera.arch.domain.application.FeatureFlagUseCase
import com.jalvera.arch.domain.pro.tour.addtourinfo.AddTourInfoUseCase
import com.jalvera.arch.domain.pro.tour.createarea.CreateAreaUseCase
import com.jalvera.arch.domain.pro.tour.createtour.CreateTourUseCase
import com.jalvera.arch.domain.pro.tour.deletetour.DeleteTourUseCase
import com.jalvera.arch.domain.pro.tour.edr.TourEdrUseCase
import com.jalvera.arch.domain.pro.tour.resettourareaimages.ResetTourAreaImagesUseCase
import com.jalvera.arch.manager.SharedPreferencesProvider
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.util.extension.cancelAndDeleteFailedWorkers
import com.jalvera.arch.util.extension.deleteWorkersByTag
import com.jalvera.arch.util.livedata.SingleLiveEvent
import com.jalvera.arch.util.network.FirabaseUtil
import com.jalvera.model.tour.createarea.CreateAreaRequest
import com.jalvera.model.tour.createarea.CreateAreaResponse
import com.jalvera.model.tour.createtour.CreateTourRequest
import com.jalvera.model.tour.createtour.CreateTourResponse
import com.jalvera.model.tour.edr.EquipmentType
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import com.jalvera.model.tour.edr.TourEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class TourPictureTakingViewModel @Inject constructor(
    val app: Application,
    private val addTourInfoUseCase: AddTourInfoUseCase,
    private val deleteTourUseCase: DeleteTourUseCase,
    private val createTourUseCase: CreateTourUseCase,
    private val createAreaUseCase: CreateAreaUseCase,
    private val tourEdrUseCase: TourEdrUseCase,
    private val resetTourAreaImagesUseCase: ResetTourAreaImagesUseCase,
    private val featureFlagUseCase: FeatureFlagUseCase
) : AndroidViewModel(app) {

    /**
     * Must be set by the caller before the capture flow starts; createTour and createArea write
     * the new tourId and roomId back into this same object, so later steps read the ids the server
     * returned.
     */
    var tourInfo: TourViewModel.TourInfoUIModel? = null
    /**
     * revtResultData and cameraInfo are filled only by setResultData, and location only by
     * onLocationUpdated; createLocalDb and isLocationValid read these values.
     */
    private var revtResultData: RevtResultData? = null
    private var cameraInfo: CameraInfoModel? = null
    private var location: Location? = null

    /**
     * Emitted only by prepareRecording.
     */
    private val _cameraConfig = MutableLiveData<RevtConfig>()
    val cameraConfig: LiveData<RevtConfig> get() = _cameraConfig

    private val _events: SingleLiveEvent<TourPictureTakingViewEvent> = SingleLiveEvent()
    val events: LiveData<TourPictureTakingViewEvent> get() = _events
    /**
     * Carries the outcome of the setup chain: a Success holding tourInfo after the local save, or
     * an Error from a failed create or reset call.
     */
    private val _resultEvent: SingleLiveEvent<Result<TourViewModel.TourInfoUIModel?>> = SingleLiveEvent()
    val resultEvent: LiveData<Result<TourViewModel.TourInfoUIModel?>> get() = _resultEvent

    /**
     * Starts as LOADING and only createLocalDb moves it to SUCCESS; every other update copies this
     * value, so it must stay non-null or those updates become null.
     */
    private val _viewState: MutableLiveData<TourPictureTakingViewState?> =
        MutableLiveData(TourPictureTakingViewState(dataState = DataState.LOADING))
    val viewState: LiveData<TourPictureTakingViewState?> get() = _viewState

    val preferences: SharedPreferences by lazy {
        SharedPreferencesProvider.getTourPreferences(app)
    }
    /**
     * Read from preferences on every access, and falls back to "UPLOAD_NOW" when the key is unset;
     * sendEdrEvent passes it to setConnectionInfo.
     */
    private val tourUploadOption get() = preferences.getString("TOUR_INFO_UPLOAD_OPTION_DIALOG", "UPLOAD_NOW")
    private val _captureReady = SingleLiveEvent(false)
    val captureReady: LiveData<Boolean> get() = _captureReady
    /**
     * Starts at 1 and is changed only through updateCaptureStep.
     */
    var captureStep = 1
        private set

    /**
     * captureReady is set to true once, at the first step of 2 or more; steps 2, 3 and 4 in a row
     * emit true only once, and this class never sets it back to false.
     */
    fun updateCaptureStep(step: Int) {
        captureStep = step
        if (step >= 2) {
            if (_captureReady.value != true) _captureReady.value = true
        }
    }

    /**
     * In gimbal mode an extra info message is sent before StartCapture; the state then hides the
     * gimbal start button and marks capture as started.
     */
    fun startCapture() {
        if (tourInfo?.deviceType == TourViewModel.TourDeviceType.GIMBAL) {
            _events.value = TourPictureTakingViewEvent.OnInfoView(R.string.tour_picture_taking_gimbal_capture_info)
        }
        _events.value = TourPictureTakingViewEvent.StartCapture
        _viewState.value = _viewState.value?.copy(
            showStartGimbalButton = false,
            isCaptureStarted = true
        )
    }

    /**
     * Gimbal mode does not start right away: it shows the start button and sends an info event
     * with no text, and startCapture runs later. Any other device type, or a null tourInfo, starts
     * at once.
     */
    fun requestCapture() {
        if (tourInfo?.deviceType == TourViewModel.TourDeviceType.GIMBAL) {
            _viewState.value = _viewState.value?.copy(showStartGimbalButton = true)
            _events.value = TourPictureTakingViewEvent.OnInfoView(null)
        } else {
            startCapture()
        }
    }

    /**
     * A null tourInfo or deviceType falls back to MANUAL.
     */
    fun getOperation(): RevtOperation {
        return if (tourInfo?.deviceType == TourViewModel.TourDeviceType.GIMBAL) {
            RevtOperation.GIMBAL
        } else {
            RevtOperation.MANUAL
        }
    }

    /**
     * Returns a new list on each call. The gimbal list has 18 entries in 9 pairs that share a
     * first value, with 10 and -10 in alternating order. The manual list also has 18 entries, with
     * first values from 0 to 320 in steps of 40 and second values of 80 or 100.
     */
    fun getTargetCoordinates(): ArrayList<TargetCoordinateData> {
        val list: ArrayList<TargetCoordinateData>

        if (tourInfo?.deviceType == TourViewModel.TourDeviceType.GIMBAL) {
            list = arrayListOf(
                TargetCoordinateData(-220, -10),
                TargetCoordinateData(-220, 10),

                TargetCoordinateData(-183, 10),
                TargetCoordinateData(-183, -10),

                TargetCoordinateData(-137, -10),
                TargetCoordinateData(-137, 10),

                TargetCoordinateData(-102, 10),
                TargetCoordinateData(-102, -10),

                TargetCoordinateData(-52, -10),
                TargetCoordinateData(-52, 10),

                TargetCoordinateData(-21, 10),
                TargetCoordinateData(-21, -10),

                TargetCoordinateData(24, -10),
                TargetCoordinateData(24, 10),

                TargetCoordinateData(54, 10),
                TargetCoordinateData(54, -10),

                TargetCoordinateData(100, -10),
                TargetCoordinateData(100, 10),
            )
        } else {
            list = arrayListOf(
                TargetCoordinateData(0, 80),
                TargetCoordinateData(0, 100),

                TargetCoordinateData(40, 100),

                TargetCoordinateData(40, 80),

                TargetCoordinateData(80, 80),

                TargetCoordinateData(80, 100),

                TargetCoordinateData(120, 100),
                TargetCoordinateData(120, 80),

                TargetCoordinateData(160, 80),

                TargetCoordinateData(160, 100),

                TargetCoordinateData(200, 100),
                TargetCoordinateData(200, 80),

                TargetCoordinateData(240, 80),
                TargetCoordinateData(240, 100),

                TargetCoordinateData(280, 100),
                TargetCoordinateData(280, 80),

                TargetCoordinateData(320, 80),
                TargetCoordinateData(320, 100)
            )
        }

        return list
    }

    /**
     * Must run after tourInfo is set, because getTargetCoordinates, getOperation and the info
     * message all branch on its deviceType.
     */
    fun prepareRecording() {
        val revtConfigBuilder = RevtConfig.Builder()
            .i(getTargetCoordinates())
            .j(4.0f)
            .f(2f)
            .c(false)
            .e(false)
            .b(false)
            .e(false)
            .d(true)
            .g(150.0f).h(RevtOperation.MANUAL)

        // Reads only the flag's current value without waiting for it, so if the flag data has not
        // loaded yet, or any part is null, the value is false.
        val isWideAngle = featureFlagUseCase.observeFeatureFlag()
            .value?.data?.isVirtualTourWideAngleEnabled ?: false

        // getOperation is applied after the builder's earlier settings, and a() gives the value
        // that observers of cameraConfig receive.
        _cameraConfig.value = revtConfigBuilder
            .k(isWideAngle)
            .h(getOperation())
            .a()

        if (tourInfo?.deviceType == TourViewModel.TourDeviceType.GIMBAL) {
            _events.value = TourPictureTakingViewEvent.OnInfoView(R.string.tour_picture_taking_gimbal_info)
        } else {
            _events.value = TourPictureTakingViewEvent.OnInfoView(R.string.tour_picture_taking_manual_info)
        }
        // Stores the device type in the view state; it is null when tourInfo or its deviceType is
        // null.
        _viewState.value = _viewState.value?.copy(
            tourDeviceType = tourInfo?.deviceType
        )
    }

    /**
     * Ids that do not parse as Long are dropped, so ["12", "abc"] deletes only 12; collect() with
     * no action just runs the delete flow to its end.
     */
    fun deleteTours(revtTourId: List<String>) {
        viewModelScope.launch {
            deleteTourUseCase.deleteTours(revtTourId.mapNotNull { it.toLongOrNull() }).collect()
        }
    }

    fun resetImages(roomId: Long, tourId: Long) {
        viewModelScope.launch {

            // Work tagged with the room id is cancelled and deleted before the images are reset on
            // the server.
            WorkManager.getInstance(app).cancelAllWorkByTag(roomId.toString())
            WorkManager.getInstance(app).deleteWorkersByTag(roomId.toString(), app)

            resetTourAreaImagesUseCase.resetTourAreaImages(tourId, roomId).collect { resetImagesResult ->
                when (resetImagesResult) {
                    is Result.Success -> {
                        // After a successful reset, failed workers for this tour and room are
                        // cleared, and the capture is saved again as a new local record.
                        WorkManager.getInstance(app).cancelAndDeleteFailedWorkers(tourId.toString(), roomId.toString(), app)
                        createLocalDb()
                    }

                    is Result.Error -> {
                        // Loading and any other results are ignored; only Error reaches the UI.
                        _resultEvent.value = Result.Error(resetImagesResult.exception)
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    /**
     * Throws NullPointerException when tourInfo or its revtTourId is null. The optional integer
     * becomes stoppedPhotoNumber as a Long, and the other ids are sent as strings, or null when
     * missing.
     */
    fun sendEdrEvent(page: TourEdrFunnelPages, action: TourEdrFunnelAction, integer: Int? = null) {
        tourEdrUseCase.tourEdr(
            TourEdrRequest(
                tourInfo?.revtTourId!!,
                page,
                action,
                tourInfo?.tourName,
                tourInfo?.tourCode,
                tourInfo?.tourId?.toString(),
                tourInfo?.roomId?.toString(),
                stoppedPhotoNumber = integer?.toLong(),
                equipmentType = EquipmentType.deviceTypeToEquipmentType(tourInfo?.deviceType)
            ).setConnectionInfo(tourUploadOption)
        )
    }

    /**
     * The three gimbal exception types each map to their own event; any other exception is passed
     * on inside OtherException.
     */
    fun onCaptureError(e: Exception) {
        when (e) {
            is RevtGimbalBluetoothException -> _events.value = TourPictureTakingViewEvent.GimbalBluetoothException
            is RevtGimbalLowBatteryException -> _events.value = TourPictureTakingViewEvent.GimbalLowBatteryException
            is RevtGimbalNoConnectDeviceException -> _events.value = TourPictureTakingViewEvent.GimbalNoConnectDeviceException
            else -> _events.value = TourPictureTakingViewEvent.OtherException(e)
        }
    }

    /**
     * Both values must be stored before resolveTourSetup, because createLocalDb reads them later;
     * a null info makes createLocalDb return without saving.
     */
    fun setResultData(data: RevtResultData, info: CameraInfoModel?) {
        revtResultData = data
        cameraInfo = info

        _events.value = TourPictureTakingViewEvent.OnInfoView(R.string.tour_picture_taking_result_info)

        resolveTourSetup()
    }

    /**
     * Checks run in order: location services off, then no fix received, then a mock fix; the first
     * failure sends its event and returns false. If there is no LocationManager, the services
     * check is skipped.
     */
    private fun isLocationValid(): Boolean {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        if (locationManager != null && !LocationManagerCompat.isLocationEnabled(locationManager)) {
            _events.value = TourPictureTakingViewEvent.OnLocationOff
            return false
        }

        if (location == null) {
            _events.value = TourPictureTakingViewEvent.OnNoLocationData
            return false
        }

        // The FakeLocationError funnel event is sent only when the current event is not already
        // OnIsMockLocation, so repeated mock checks send it once.
        if (LocationCompat.isMock(location!!)) {
            if (_events.value !is TourPictureTakingViewEvent.OnIsMockLocation) {
                sendEdrEvent(TourEdrFunnelPages.RecordingPage, TourEdrFunnelAction.FakeLocationError)
            }
            _events.value = TourPictureTakingViewEvent.OnIsMockLocation
            return false
        }

        return true
    }

    // Creates the tour and its area when missing, otherwise resets the existing area's images.
    fun resolveTourSetup() {
        // Zero counts as missing, the same as null: tourId 5 with roomId 0 leads to createArea,
        // while tourId 5 with roomId 7 leads to resetImages(7, 5).
        val tourInfo = tourInfo ?: return

        if (tourInfo.tourId == null || tourInfo.tourId == 0L) {
            createTour()
        } else if (tourInfo.roomId == null || tourInfo.roomId == 0L) {
            createArea()
        } else {
            resetImages(tourInfo.roomId!!, tourInfo.tourId!!)
        }
    }

    /**
     * Returns without any network call if the location check fails. It is reached directly from
     * resolveTourSetup or after createTour succeeds.
     */
    private fun createArea() {
        if (!isLocationValid()) {
            return
        }

        val tourInfo = tourInfo ?: return
        val request = CreateAreaRequest(
            title = tourInfo.name,
            roomTypeCode = tourInfo.areaCode,
            latitude = location?.latitude,
            longitude = location?.longitude
        )

        createAreaUseCase.createArea(tourInfo.tourId.toString(), request, object : CreateAreaUseCase.CreateAreaCallback {
            override fun onCreateAreaSuccess(createAreaResponse: CreateAreaResponse) {
                // Writes the new roomId into the shared tourInfo, so that createLocalDb and later
                // calls to resolveTourSetup use this area.
                this@TourPictureTakingViewModel.tourInfo?.roomId = createAreaResponse.roomId?.toLong()
                createLocalDb()
            }

            override fun onError(data: Error?) {
                // A null error sends no result event, so the view state stays at LOADING.
                data?.let {
                    _resultEvent.value = Result.Error(ResultException(it))
                }
            }
        })
    }

    /**
     * Returns at once when there is no camera info. tourInfo and revtResultData are read once when
     * the coroutine starts, and nothing is saved if either is null.
     */
    private fun createLocalDb() {
        val cameraInfo = cameraInfo ?: return

        viewModelScope.launch {
            val tourInfo = tourInfo
            val revtResultData = revtResultData

            if (tourInfo != null && revtResultData != null) {
                addTourInfoUseCase.addTourInfo(
                    result = revtResultData,
                    photoCameraInfoModel = cameraInfo,
                    ownerId = tourInfo.tourId!!,
                    tourId = tourInfo.roomId!!,
                    listingId = tourInfo.captureCount,
                    type = tourInfo.deviceType ?: TourViewModel.TourDeviceType.MANUEL
                ).collect {
                    // These steps run for each value the add flow emits: mark success, log the
                    // capture with movementCount (0 when null), send RecordCompleted, and post the
                    // current tourInfo as the result.
                    _viewState.value = _viewState.value?.copy(dataState = DataState.SUCCESS)
                    FirabaseUtil.logRevtEvent(
                        "REVT_CAPTURE_SUCCESS", tourInfo.roomId!!.toString(),
                        tourInfo.tourId!!.toString(), revtResultData.movementCount ?: 0
                    )
                    sendEdrEvent(TourEdrFunnelPages.RecordingPage, TourEdrFunnelAction.RecordCompleted)
                    _resultEvent.postValue(Result.Success(this@TourPictureTakingViewModel.tourInfo))
                }
            }
        }
    }

    /**
     * The location is checked before the tour is created; on success the chain goes on to
     * createArea, which checks the location again.
     */
    private fun createTour() {
        if (!isLocationValid()) {
            return
        }

        val tourInfo = tourInfo ?: return
        // Only the tour name is sent; createArea later sends tourInfo.name and areaCode with the
        // coordinates.
        val request = CreateTourRequest(title = tourInfo.tourName)

        createTourUseCase.createTour(request, object : CreateTourUseCase.CreateTourCallback {
            override fun onCreateTourSuccess(createTourResponse: CreateTourResponse) {
                this@TourPictureTakingViewModel.tourInfo?.tourId = createTourResponse.virtualTourId?.toLong()
                createArea()
            }

            override fun onError(data: Error?) {
                data?.let {
                    _resultEvent.value = Result.Error(ResultException(it))
                }
            }
        })
    }

    /**
     * A mock fix is never stored, so location keeps the last real fix, or stays null. As in
     * isLocationValid, the FakeLocationError event is sent only when the current event is not
     * already OnIsMockLocation.
     */
    fun onLocationUpdated(newLocation: Location) {
        if (LocationCompat.isMock(newLocation)) {
            if (_events.value !is TourPictureTakingViewEvent.OnIsMockLocation) {
                sendEdrEvent(TourEdrFunnelPages.RecordingPage, TourEdrFunnelAction.FakeLocationError)
            }
            _events.value = TourPictureTakingViewEvent.OnIsMockLocation
            return
        }
        location = newLocation
    }
}
