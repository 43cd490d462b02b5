/*
 * Shows scanned gimbals in a list and passes list taps to its own view model, whose events it
 * turns into funnel tracking, a toast or navigation. Funnel tracking and the screen type go to an
 * activity-scoped TourViewModel that other tour screens share. In onViewCreated the observers and
 * the list are set up before the scan starts, so the first scan results reach an attached adapter.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.gimbal.search.adapter.GimbalSearchListAdapter
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.toast.TourToastMessage
import com.jalvera.databinding.FragmentGimbalSearchBinding
import com.jalvera.model.tour.edr.EquipmentType
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GimbalSearchListFragment : Hilt_GimbalSearchListFragment<FragmentGimbalSearchBinding, GimbalSearchListViewModel>() {

    override fun getViewModelClass() = GimbalSearchListViewModel::class.java
    override val tourViewModel by activityViewModels<TourViewModel>()
    /**
     * Built on first use and then kept for the fragment instance, so a recreated view gets the
     * same adapter.
     */
    private val adapterLazy = lazy { GimbalSearchListAdapter() }

    override fun onInitialize() {
        super.onInitialize()
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.GIMBALSEARCH)
    }
    /**
     * Only a change to selected triggers the camera request; deselection does nothing.
     */
    override fun onSelectedChanged(isSelected: Boolean) {
        if(isSelected){
            viewModel.openCameraScreen(TourViewModel.TourDeviceType.GIMBAL)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracked in onCreate, so it fires once per fragment creation, not on every view
        // recreation.
        tourViewModel.trackEdrFunnel(
            TourEdrFunnelPages.GimbalChoicePage,
            TourEdrFunnelAction.Viewed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        observeViewModel()
        setupRecyclerView()
        viewModel.startScan()
    }

    override fun getLayoutId() :Int= R.layout.fragment_gimbal_search

    private fun observeViewModel(){
        viewModel.gimbalItems.observe(viewLifecycleOwner){
            // Hands the adapter a fresh copy of the emitted list rather than the emitted list
            // itself.
            getAdapter().submitList(it.toMutableList())
        }

        viewModel.events.observe(viewLifecycleOwner){
            onViewEvent(it)
        }
    }

    private fun setupRecyclerView(){
        binding.gimbalList.adapter = getAdapter()
        binding.gimbalList.layoutManager = LinearLayoutManager(requireContext())
        // With no item animator, rows are not animated when scan updates change the list.
        binding.gimbalList.itemAnimator = null
        // singleOrNull gives null when no device or more than one device has the tapped id, so
        // selectGimbal gets null in those cases and a (device, id) pair otherwise.
        getAdapter().setOnItemSelectedListener{ _,id -> viewModel.selectGimbal(viewModel.getDevicesFlow().value.singleOrNull { it.id == id }?.let { Pair(it,id) }) }

    }

    fun onViewEvent(event: GimbalListViewEvent){
        when(event){
            is GimbalListViewEvent.OnSaveGimbal -> {
                tourViewModel.trackEdrFunnel(
                    TourEdrFunnelPages.GimbalChoicePage,
                    TourEdrFunnelAction.GimbalSelected,
                    equipmentType = EquipmentType.SMART_PHONE_AND_GIMBAL,
                    selectedGimbal = event.revtBleDevice.name
                )

                // The toast follows the funnel event, so both happen for every save.
                TourToastMessage(requireContext())
                    .withText(getString(R.string.gimbal_selected_message))
                    .show()
            }
            GimbalListViewEvent.OnNavigateTakePhotoScreen -> { openTakePhotoScreen() }
            // This event only records a funnel action; it does not navigate.
            GimbalListViewEvent.OnNextButtonClick -> {
                tourViewModel.trackEdrFunnel(
                    TourEdrFunnelPages.GimbalChoicePage,
                    TourEdrFunnelAction.PrepareRecordClicked
                )
            }
        }
    }

    fun getAdapter()= adapterLazy.value

    companion object {

        fun newInstance(): GimbalSearchListFragment {
            return GimbalSearchListFragment()
        }
    }

}
