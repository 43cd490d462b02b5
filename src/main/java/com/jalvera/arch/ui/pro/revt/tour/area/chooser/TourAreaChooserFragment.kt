/*
 * Runs the tour step where the user picks an area from a three-column grid, sharing the choice
 * with the activity-scoped TourViewModel that drives the tour creation flow. On view creation it
 * wires the adapter, subscribes to the area list, save result and view events, then requests the
 * remote list. When the binding is ready it marks the current screen, logs a viewed funnel event,
 * preselects the first area for a tour without one and passes the tour state to the chooser view
 * model. Picking an area writes its position and code to the chooser view model and its title and
 * code to the tour info.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.view.area.TourAreaUIModel
import com.jalvera.databinding.FragmentTourAreaChooserBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourAreaChooserFragment :
    Hilt_TourAreaChooserFragment<FragmentTourAreaChooserBinding, TourAreaChooserViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_tour_area_chooser

    override fun getViewModelClass(): Class<TourAreaChooserViewModel> = TourAreaChooserViewModel::class.java

    /**
     * Scoped to the activity, so the tour info and navigation state outlive this fragment and are
     * shared with the other tour screens.
     */
    private val tourViewModelLazy = activityViewModels<TourViewModel>()

    /**
     * Built on first access, so every caller gets the same adapter instance.
     */
    private val adapterLazy = lazy(::createAdapter)

    private val tourViewModel
        get() = tourViewModelLazy.value

    private val adapter
        get() = adapterLazy.value

    private fun createAdapter() = TourAreaChooserAdapter()

    override fun onBindingReady() {
        super.onBindingReady()
        // Uses the view lifecycle owner so data-bound LiveData stops updating when the view is
        // destroyed.
        binding?.get()?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.setViewModel(viewModel)
        }
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.AREACHOOSERCREATE)
        tourViewModel.trackEdrFunnel(
            TourEdrFunnelPages.AreaInfoPage,
            TourEdrFunnelAction.Viewed
        )
        resetAreaSelection()
        viewModel.onScreenEntered(tourViewModel.getTourState())
    }

    private fun setupRecycler() {
        binding.get().recyclerView.apply {
            // Three areas per row.
            layoutManager = GridLayoutManager(
                requireContext(),
                3
            )
            adapter = this@TourAreaChooserFragment.adapter
            // With no animator, selection changes redraw without the default change animation.
            itemAnimator = null
        }
        // The empty item opens the type screen with the loaded area codes (its ticked types); if the list has not
        // loaded, null is passed.
        adapter.setOnEmptyItemClickListener(::submitAreaNames)
        adapter.setOnItemSelectedListener(::onAreaSelected)
        // Applies pending binding changes now rather than on the next frame.
        binding.get().executePendingBindings()
    }

    private fun submitAreaNames() {
        tourViewModel.navigateTo(
            TourViewModel.TourCreateScreenType.AREACHOOSERTYPE,
            viewModel.observeAreaList().value?.data?.map { it.code }
        )
    }

    /**
     * The Pair keeps the grid position with the code; its position is later read back by
     * onAreasLoaded to restore the highlight. The tour info fields are only written if the tour
     * info already holds a value.
     */
    private fun onAreaSelected(position: Int, title: String, code: String) {
        viewModel.setSelectedArea(Pair(position, code))
        tourViewModel.getTourInfo().value?.areaTitle = title
        tourViewModel.getTourInfo().value?.areaCode = code
    }

    // Selects the first area when the tour has no area id yet or it is 0.
    private fun resetAreaSelection() {
        // For example, an areaId of null or 0L selects position 0, while an areaId of 5 returns
        // without touching the adapter.
        val position = when {
            tourViewModel.getTourInfo().value?.areaId == null -> 0
            tourViewModel.getTourInfo().value?.areaId == 0L -> 0
            else -> return
        }
        adapter.selectItem(position)
    }

    private fun observeViewModel() {
        // Each result goes through a RemoteDataObserver, built with the view lifecycle and this
        // fragment, which hands it to the named callback.
        viewModel.observeAreaList().observe(
            viewLifecycleOwner,
            RemoteDataObserver(
                viewLifecycleOwner.lifecycle,
                this,
                ::onAreasLoaded
            )
        )

        viewModel.observeUpdateResult().observe(
            viewLifecycleOwner,
            RemoteDataObserver(
                viewLifecycleOwner.lifecycle,
                this,
                ::onAreaSaved
            )
        )

        viewModel.observeViewEvents().observe(viewLifecycleOwner, ::handleViewEvent)
    }

    /**
     * Resources with no data are skipped. The stored selection position, or null when none is
     * stored, is passed so an earlier choice stays highlighted after the list loads.
     */
    private fun onAreasLoaded(resource: DataResource<List<TourAreaUIModel>>) {
        resource.data?.let {
            adapter.setItems(it, viewModel.observeSelectedArea().value?.first)
        }
    }

    /**
     * Only a data value of true moves on to the area list; false or null keeps the user here.
     */
    private fun onAreaSaved(resource: DataResource<Boolean>) {
        if (resource.data == true) {
            tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.AREALIST)
        }
    }

    private fun handleViewEvent(event: TourAreaChooserViewEvent) {
        when (event) {
            TourAreaChooserViewEvent.OnCreateArea -> tourViewModel.createArea()
            is TourAreaChooserViewEvent.OnSelectedArea ->
                adapter.selectItem(event.position)
            is TourAreaChooserViewEvent.OnScreenType ->
                tourViewModel.setCurrentScreenType(event.screenType)
        }
    }

    companion object {
        /**
         * The state is stored as a Parcelable under "extra_tour_area_state"; with the default,
         * null is stored under that key.
         */
        fun newInstance(
            areaChooserState: TourAreaChooserState? = null
        ) = TourAreaChooserFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "extra_tour_area_state",
                    areaChooserState
                )
            }
        }
    }

    /**
     * The recycler and listeners are set up before observers are registered, and the fetch starts
     * only after both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        observeViewModel()
        viewModel.fetchRemoteAreaList()
    }

}
