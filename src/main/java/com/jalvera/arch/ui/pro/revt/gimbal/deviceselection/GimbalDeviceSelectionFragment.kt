/*
 * Screen that offers the phone alone, the saved gimbal, or a search for a new gimbal, and turns
 * the picked option into a view model call. onViewCreated binds the view model, starts collecting
 * uiState, and asks for the saved gimbal to be loaded. render then swaps in a two-item adapter
 * whose listener is this fragment, or moves straight to the camera when the saved gimbal is
 * already connected.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter.GimbalDeviceItemType
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter.GimbalDeviceItemUIModel
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter.GimbalDeviceSelectedListener
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter.NoSavedGimbalDeviceSelectionAdapter
import com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter.SavedGimbalDeviceSelectionAdapter
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.databinding.FragmentGimbalDeviceSelectionBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Chooses how the tour is recorded: with the phone alone, the saved gimbal, or a new gimbal.
 */
@AndroidEntryPoint
class GimbalDeviceSelectionFragment :
    Hilt_GimbalDeviceSelectionFragment<FragmentGimbalDeviceSelectionBinding, GimbalDeviceSelectionViewModel>(),
    GimbalDeviceSelectedListener {

    override fun getViewModelClass(): Class<GimbalDeviceSelectionViewModel> = GimbalDeviceSelectionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_gimbal_device_selection

    override fun onInitialize() {
        super.onInitialize()
        // Reports this screen to the shared tour view model once the view is created.
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.GIMBALSELECTION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.primaryList.layoutManager = LinearLayoutManager(requireContext())
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection begins only when the view reaches STARTED, after loadSavedGimbal
                // below has already been called.
                viewModel.uiState.collect { render(it) }
            }
        }
        viewModel.loadSavedGimbal()
    }

    private fun render(state: DeviceSelectionUiState) {
        when (state) {
            is DeviceSelectionUiState.SavedGimbal -> {
                // The saved gimbal leads the list; a null gimbal or a null name shows an empty
                // title.
                val items = listOf(
                    GimbalDeviceItemUIModel(GimbalDeviceItemType.GIMBAL, state.gimbal?.name.orEmpty()),
                    GimbalDeviceItemUIModel(GimbalDeviceItemType.PHONE, getString(R.string.gimbal_intro_first_option_title))
                )
                // A new adapter is built on each render, so the listener has to be set on it each
                // time.
                binding.primaryList.adapter = SavedGimbalDeviceSelectionAdapter(items).also {
                    it.setDeviceSelectedListener(this)
                }
            }
            DeviceSelectionUiState.NoSavedGimbal -> {
                // Without a saved gimbal the phone option comes first and the gimbal row uses a
                // fixed title.
                val items = listOf(
                    GimbalDeviceItemUIModel(GimbalDeviceItemType.PHONE, getString(R.string.gimbal_intro_first_option_title)),
                    GimbalDeviceItemUIModel(GimbalDeviceItemType.GIMBAL, getString(R.string.gimbal_intro_second_option_title))
                )
                binding.primaryList.adapter = NoSavedGimbalDeviceSelectionAdapter(items).also {
                    it.setDeviceSelectedListener(this)
                }
            }
            // No list is shown in this state; the camera opens with the gimbal device type.
            DeviceSelectionUiState.ConnectedToSavedGimbal -> viewModel.openCameraScreen(TourViewModel.TourDeviceType.GIMBAL)
        }
    }

    /** The saved gimbal is connected; a new one is searched for. */
    override fun onGimbalDeviceSelected(savedDevice: Boolean) {
        // savedDevice true connects to the stored gimbal; false opens the device search list.
        if (savedDevice) viewModel.connectIfRequested(true) else viewModel.openDeviceListScreen()
    }

    override fun onPhoneDeviceSelected(savedDevice: Boolean) {
        // The flag is ignored: the phone option always opens the camera in MANUEL mode.
        viewModel.openCameraScreen(TourViewModel.TourDeviceType.MANUEL)
    }

    companion object {
        fun newInstance(): GimbalDeviceSelectionFragment = GimbalDeviceSelectionFragment()
    }
}
