/*
 * Runs a guided multi-shot camera capture that needs camera and location permission and a
 * connected location service before it can start. On view creation it requests permissions. Once
 * all three are granted, it hands loadTourInfo and the location dialog to fetchLocation as
 * callbacks, and loadTourInfo either prepares recording or resets the picture view. Each camera
 * config the view model emits attaches the picture view, wires the capture button and sets
 * photoCount, which the shot counter and coordinate callbacks both read. View-model events drive
 * toasts, dialogs and the start of recording. A successful result opens the tour screen and
 * finishes the activity.
 */
package com.jalvera.arch.ui.pro.revt.tourpicturetaking

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.jalmera.common.model.CoordinateInfo
import com.jalmera.common.model.RevtResultData
import com.jalmera.core.RevtConfig
import com.jalmera.core.RevtViewListener
import com.jalmera.gimbal.RevtBluetooth
import com.jalvera.R
import com.jalvera.arch.api.ResultException
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.ResultObserver
import com.jalvera.arch.data.getSuccessData
import com.jalvera.arch.data.hasData
import com.jalvera.arch.ui.DataView
import com.jalvera.arch.ui.pro.revt.tour.TourActivity
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.util.fragment.FragmentHost
import com.jalvera.arch.util.manager.JalveraServicesFactory
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil
import com.jalvera.arch.util.ui.customview.dialog.MobileServicesErrorDialogFragment
import com.jalvera.base.FailBehavior
import com.jalvera.base.location.JalveraConnectionResult
import com.jalvera.base.location.JalveraLocationListener
import com.jalvera.base.location.JalveraLocationManager
import com.jalvera.base.location.callbacks.JalveraConnectionCallback
import com.jalvera.base.location.callbacks.JalveraConnectionFailedListener
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.databinding.FragmentTourPictureTakingBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Acts as the picture view's listener, a DataView for result observation, and the location
 * manager's connection and location callback target.
 */
@AndroidEntryPoint
class TourPictureTakingFragment :
    Hilt_TourPictureTakingFragment<FragmentTourPictureTakingBinding, TourPictureTakingViewModel>(),
    RevtViewListener,
    DataView,
    JalveraConnectionCallback,
    JalveraConnectionFailedListener,
    JalveraLocationListener {

    companion object {
        private const val EXTRA_TOUR_INFO_UI_MODEL = "extra_tour_info_ui_model"
        private const val MOBILE_SERVICES_ERROR_DIALOG_TAG = "mobileServicesErrorDialog"
        /**
         * Request code shared by startResolution and the mobile services error dialog.
         */
        private const val GMS_ERROR_DIALOG_REQUEST = 23802

        /**
         * The model may be null; it is stored under EXTRA_TOUR_INFO_UI_MODEL and read lazily by
         * tourInfo.
         */
        fun newInstance(tourInfoUIModel: TourViewModel.TourInfoUIModel? = null): TourPictureTakingFragment =
            TourPictureTakingFragment().apply {
                arguments = Bundle()
                    .apply { putParcelable(EXTRA_TOUR_INFO_UI_MODEL, tourInfoUIModel) }
            }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first call to
     * startLocationUpdates, reconnectLocation or disconnectLocation creates it.
     */
    private val locationManager: JalveraLocationManager by lazy {
        JalveraServicesFactory.getLocationManager(requireContext())
    }
    /**
     * Total shots in the current camera config, or 0 when its image list is null; it caps the shot
     * counter in onCoordinateChanged.
     */
    private var photoCount = 0

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.containsKey(Manifest.permission.CAMERA) && permissions[Manifest.permission.CAMERA] == false) showCameraPermissionDialog()
        // Any denied location permission shows the dialog with appDetails true, so Go to settings
        // opens the app's details page. If camera is also denied, both dialogs are requested.
        if ((permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
                && permissions[Manifest.permission.ACCESS_FINE_LOCATION] == false)
            || (permissions.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION)
                && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == false)
        ) showLocationPermissionDialog(true)
        // Location updates start only when all three permissions are present and granted. For
        // example, camera and coarse granted with fine denied shows the location dialog and starts
        // nothing.
        if (permissions.containsKey(Manifest.permission.CAMERA)
            && permissions[Manifest.permission.CAMERA] == true
            && permissions.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
            && permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
            && permissions.containsKey(Manifest.permission.ACCESS_COARSE_LOCATION)
            && permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true
        ) startLocationUpdates()
    }

    /**
     * Null when newInstance was called without a model.
     */
    private val tourInfo: TourViewModel.TourInfoUIModel? by lazy {
        arguments?.getParcelable<TourViewModel.TourInfoUIModel>(EXTRA_TOUR_INFO_UI_MODEL)
    }

    private fun requestPermissions() = permissionLauncher.launch(
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    )

    /**
     * Go to settings opens the app details page through settingsLauncher, so returning from it
     * requests permissions again.
     */
    private fun showCameraPermissionDialog() {
        val fragment = TourBottomSheetBasicDialog()
            .setTitleResId(R.string.tour_camera_permission_title)
            .setDescriptionResId(R.string.tour_camera_permission_description)
            .setFirstButton({
                openSettings(true)
                it.dismiss()
            }, getString(R.string.tour_go_to_settings))
            .setSecondButton({ it.dismiss() }, getString(R.string.tour_cancel))

        fragment
            .show(childFragmentManager, TourPictureTakingFragment::class.java.simpleName)
    }

    /**
     * All three dialogs share one tag, so this also returns early while a camera or location
     * permission dialog is attached. The button dismisses before running the callback.
     */
    private fun showConfirmDialog(function: () -> Unit) {
        // Only one dialog with this tag may be shown at a time
        val isAlreadyShowing =
            childFragmentManager.findFragmentByTag(TourPictureTakingFragment::class.java.simpleName)?.isAdded ?: false
        if(isAlreadyShowing) return

        val fragment = TourBottomSheetBasicDialog()
            .setTitleResId(R.string.tour_location_warning_title)
            .setDialogCancelable(false)
            .setDescription(getString(R.string.tour_location_warning_description), View.TEXT_ALIGNMENT_CENTER)
            .setFirstButton({
                it.dismiss()
                function.invoke()
            }, getString(R.string.tour_location_warning_button))

        fragment
            .showNow(childFragmentManager, TourPictureTakingFragment::class.java.simpleName)
    }

    /**
     * appDetails is true only from the permission result; otherwise Go to settings opens the
     * location source settings. Exit finishes the whole activity, and showNow attaches the dialog
     * at once so the tag check in showConfirmDialog can see it.
     */
    private fun showLocationPermissionDialog(appDetails: Boolean = false) {
        val fragment = TourBottomSheetBasicDialog()
            .setTitleResId(R.string.tour_location_permission_title)
            .setDialogCancelable(false)
            .setDescription(getString(R.string.tour_location_permission_description), View.TEXT_ALIGNMENT_CENTER)
            .setSecondButton({ it.dismiss(); requireActivity().finish() }, getString(R.string.tour_exit))
            .setFirstButton({ openSettings(appDetails, Settings.ACTION_LOCATION_SOURCE_SETTINGS); it.dismiss() }, getString(R.string.tour_go_to_settings))

        fragment
            .showNow(childFragmentManager, TourPictureTakingFragment::class.java.simpleName)
    }

    /**
     * Whatever the settings screen returns, the permission request runs again and restarts the
     * whole flow.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { requestPermissions() }

    /**
     * action is read only when appDetails is false.
     */
    private fun openSettings(appDetails: Boolean, action: String = "") {
        val settingsIntent = Intent()
        if (appDetails) {
            settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            settingsIntent.data = Uri.fromParts("package", requireActivity().packageName, null)
        } else settingsIntent.action = action
        settingsLauncher.launch(settingsIntent)
    }

    /**
     * Ties result observation to the view lifecycle, not the fragment's.
     */
    override fun dataLifecycle(): Lifecycle = viewLifecycleOwner.lifecycle

    /**
     * Retry goes to the supplied listener, and the negative button finishes the activity.
     */
    override fun setAlertButtonClickListener(listener: AlertUtil.AlertButtonClickListener?) {
        AlertUtil
            .createTwoButtonDialogWithResource(
                requireContext(),
                FeatureR.string.warning,
                getString(R.string.tour_error_message),
                FeatureR.string.retry,
                FeatureR.string.cancel,
                listener,
                object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        requireActivity().finish()
                    }
                }
            )
            .show()
    }

    override fun getLayoutId() = R.layout.fragment_tour_picture_taking

    override fun getViewModelClass(): Class<TourPictureTakingViewModel> =
        TourPictureTakingViewModel::class.java

    private fun setCurrentShot(shot: Int) {
        viewModel.updateCaptureStep(shot)
    }

    /**
     * Keeps the view model's capture step and the label in step. For example, shot 2 with
     * photoCount 5 formats the label with "2" and 5.
     */
    private fun showShotCount(shot: Int) {
        setCurrentShot(shot)
        binding.get().descriptionText.text =
            getString(R.string.tour_shot_count_format).format(shot.toString(), photoCount)
    }

    /**
     * Registers this fragment for location updates before reconnecting; it runs each time
     * captureReady turns true.
     */
    private fun reconnectLocation() {
        locationManager.addLocationListener(this)
        locationManager.reconnect()
    }

    /**
     * The counter always restarts at shot 1. Only after the camera finishes initialising are the
     * info text cleared, the button bar shown and the title set, if tourInfo has one.
     */
    private fun startRecording() {
        showShotCount(1)
        viewModel.sendEdrEvent(
            TourEdrFunnelPages.StartRecordingPage,
            TourEdrFunnelAction.StartRecordingClicked
        )
        binding.get().pictureView.initCamera {
            binding.get().pictureView.setInfoText(null, false)
            binding.get().buttonBar.visibility = View.VISIBLE
            tourInfo?.title?.let { title ->
                binding.get().titleText.text = title
            }
        }
    }

    /**
     * The binding is set up before any observer touches it. viewModel.tourInfo is assigned after
     * the observers are registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.get().lifecycleOwner = viewLifecycleOwner
        binding.get().setViewModel(viewModel)
        requestPermissions()
        bindViewModel()
        viewModel.tourInfo = tourInfo
    }

    fun bindViewModel() {
        viewModel.cameraConfig.observe(viewLifecycleOwner) {
            // photoCount is set before setupConfig so the counter and the coordinate callbacks see
            // the new total.
            photoCount = it.images?.size ?: 0
            setupConfig(it)
        }
        viewModel.resultEvent
            .observe(
                viewLifecycleOwner,
                ResultObserver(this, false, retryListener = object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        viewModel.resolveTourSetup()
                    }
                }) {
                    // Acts only on non-null success data: it stops any gimbal scan for gimbal
                    // devices, stops the picture view, opens TourActivity with the data and its
                    // tourId, and finishes this activity.
                    if (it.hasData() && it.getSuccessData() != null) {
                        if (tourInfo?.deviceType == TourViewModel.TourDeviceType.GIMBAL) RevtBluetooth.clearScan()
                        binding.get().pictureView.onStop()
                        startActivity(
                            TourActivity.newIntent(
                                requireContext(),
                                it.getSuccessData(),
                                it.getSuccessData()?.tourId
                            )
                        )
                        requireActivity().finish()
                    }
                }
            )
        viewModel.events.observe(viewLifecycleOwner) {
            when (it) {
                TourPictureTakingViewEvent.GimbalBluetoothException -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.tour_gimbal_bluetooth_error),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                TourPictureTakingViewEvent.GimbalNoConnectDeviceException -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.tour_gimbal_no_connected_device),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                TourPictureTakingViewEvent.GimbalLowBatteryException -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.tour_gimbal_low_battery),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                is TourPictureTakingViewEvent.OtherException -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.tour_generic_error),
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

                TourPictureTakingViewEvent.StartCapture -> {
                    startRecording()
                }

                is TourPictureTakingViewEvent.OnInfoView -> {
                    // A null resource id clears the info text instead of showing one.
                    if (it.resId != null) {
                        binding.get().pictureView.setInfoText(getString(it.resId ?: -1), false)
                    } else {
                        binding.get().pictureView.setInfoText(null, false)
                    }
                }
                // A mock location leads to a single confirm that resets the capture and closes the
                // activity.
                TourPictureTakingViewEvent.OnIsMockLocation -> showConfirmDialog {
                    binding.get().pictureView.reset()
                    requireActivity().finish()
                }

                // Missing location data leads to a confirm that retries the tour setup.
                TourPictureTakingViewEvent.OnNoLocationData -> showConfirmDialog {
                    viewModel.resolveTourSetup()
                }

                // Uses the default appDetails false, so Go to settings opens the location source
                // settings.
                TourPictureTakingViewEvent.OnLocationOff -> showLocationPermissionDialog()
            }
        }
        viewModel.captureReady.observe(viewLifecycleOwner) {
            // False or null does nothing.
            if (it == true) reconnectLocation()
        }
    }

    /**
     * Runs on every config emission, so each emission re-attaches the view and replaces the
     * button's click listener. Readiness is checked only after attach.
     */
    private fun setupConfig(config: RevtConfig) {
        binding.get().pictureView.attach(config, viewLifecycleOwner)
        binding.get().pictureView.setListener(this)
        binding.get().primaryButton.setOnClickListener { viewModel.requestCapture() }
        showExitPrompt()
    }

    private fun showExitPrompt() {
        // An unready picture view leaves only a dialog that finishes the activity.
        if (!binding.get().pictureView.isReady())
            AlertUtil.createInfoDialog(
                requireContext(),
                getString(R.string.tour_device_not_supported),
                object : AlertUtil.AlertButtonClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        requireActivity().finish()
                    }
                }).show()
    }

    /**
     * The parameter shadows the field: this.photoCount is the total. With a total of 5, a reported
     * count of 2 shows shot 3, and a count of 5 changes nothing.
     */
    override fun onCoordinateChanged(info: CoordinateInfo, photoCount: Int) =
        if (photoCount < this.photoCount) {
            showShotCount(photoCount + 1)
        } else {
            Unit
        }

    /**
     * Capture errors go to the view model, which may answer through the events observed in
     * bindViewModel.
     */
    override fun onError(exception: Exception) = viewModel.onCaptureError(exception)

    override fun onStatus(progress: Int) {}

    /**
     * Pairs the capture result with the picture view's camera info before handing both to the view
     * model.
     */
    override fun onResult(revtResultData: RevtResultData) =
        viewModel.setResultData(revtResultData, binding.get().pictureView.getCameraInfoData())

    override fun handleDataState(dataState: DataState, showProgress: Boolean, behavior: FailBehavior) {}

    /**
     * Only a non-null error is shown.
     */
    override fun handleResultException(reason: ResultException, behavior: FailBehavior) {
        reason.error?.let { showError(it) }
    }

    override fun onItemsLoaded(savedFiles: List<*>) {
        // Non-File entries are dropped, and only the file names reach deleteTours.
        viewModel.deleteTours(savedFiles.filterIsInstance<File>().map { it.name })
    }

    /**
     * Runs these three calls in this order, and only when the manager reports it is available and
     * connected.
     */
    private fun disconnectLocation() {
        locationManager.apply {
            if (checkAvailability() && isConnected()) {
                startUpdates()
                disconnect()
                requestLocationUpdates2()
            }
        }
    }

    /**
     * The first run prepares recording; once a config exists it only resets the picture view.
     */
    private fun loadTourInfo() = with(viewModel) {
        if (cameraConfig.value == null) prepareRecording()
        else binding.get().pictureView.reset()
    }


    private fun handleConnectionResult(connectionResult: JalveraConnectionResult) {
        // A resolvable result starts resolution with GMS_ERROR_DIALOG_REQUEST, and any exception
        // it throws is swallowed.
        if (connectionResult.hasResolution()) try {
            connectionResult.startResolution(requireActivity(), GMS_ERROR_DIALOG_REQUEST)
        } catch (ignored: Exception) {
        }
        else {
            // Any earlier error dialog in the activity's manager is dismissed first, so at most
            // one carries this tag.
            val f = requireActivity().supportFragmentManager
                .findFragmentByTag(MOBILE_SERVICES_ERROR_DIALOG_TAG)
            if (f is DialogFragment) f.dismissAllowingStateLoss()

            // The new dialog is shown only when host is a FragmentHost. A null error code is
            // passed as 0.
            when (val currentHost = host) {
                is FragmentHost -> MobileServicesErrorDialogFragment
                    .showErrorDialog(
                        currentHost,
                        MOBILE_SERVICES_ERROR_DIALOG_TAG,
                        connectionResult.getErrorCode() ?: 0,
                        GMS_ERROR_DIALOG_REQUEST
                    )
            }
        }
    }

    private fun startLocationUpdates() {
        // Every listener is cleared before this fragment is set as both the connection and the
        // failure callback, so repeated permission grants begin from a clean listener set.
        locationManager.let {
            it.removeAllListeners()
            it.setConnectionCallbacks(this, this)
            it.fetchLocation(
                { loadTourInfo() },
                { showLocationPermissionDialog() },
                null
            )
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Location callbacks are given the main looper once connected.
        locationManager.setLooper(requireContext().mainLooper)
    }

    override fun onConnectionSuspended(i: Int) = Unit

    override fun onConnectionFailed(connectionResult: JalveraConnectionResult) =
        handleConnectionResult(connectionResult)

    /**
     * Each location fix is passed to the view model, which decides on mock or missing-data events.
     */
    override fun onLocationChanged(location: Location) {
        viewModel.onLocationUpdated(location)
    }

    override fun onDestroy() {
        // Location is torn down before the superclass is destroyed, while requireContext still
        // works for the lazy manager.
        disconnectLocation()
        super.onDestroy()
    }
}
