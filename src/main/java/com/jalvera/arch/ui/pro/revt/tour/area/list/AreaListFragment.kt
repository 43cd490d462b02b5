/*
 * Lists the areas of the tour in work and opens finished tours. On view creation it hands the tour
 * id and device name from the activity-scoped TourViewModel to AreaListViewModel. It then binds
 * the layout, observes the area list, messages and back events, and starts a load. Tapping a
 * waiting area makes it the starting point, and tapping a completed area or a URL opens the
 * visualization.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.area.list.adapter.AreaListAdapter
import com.jalvera.arch.ui.pro.revt.view.toast.TourToastMessage
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationActivity
import com.jalvera.databinding.FragmentAreaListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The areas of the tour being recorded, with their upload and processing states.
 */
@AndroidEntryPoint
class AreaListFragment : Hilt_AreaListFragment<FragmentAreaListBinding, AreaListViewModel>() {

    /**
     * Shared with the activity's other tour screens, and supplies the tour in work.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    /**
     * Built once per fragment instance and reused when the view is recreated.
     */
    private val areaAdapter by lazy {
        AreaListAdapter().apply {
            onWaitingClick = { roomId, _, name -> roomId?.let { viewModel.setStartingPoint(it, name) } }
            onCompletedClick = { _, _, tourUrl -> tourUrl?.let { openVisualization(it) } }
            onUrlClick = { openVisualization(it) }
        }
    }

    override fun getViewModelClass(): Class<AreaListViewModel> = AreaListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_area_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before loadAreas so the view model reads this tour. Without a tour id, the
        // saved id is used, or -1 if none was saved.
        tourViewModel.tourInfoLiveData.value?.let { info ->
            info.tourId?.let { viewModel.setTour(it, info.deviceType?.name) }
        }
        with(binding.get()) {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AreaListFragment.viewModel)
            listView.layoutManager = LinearLayoutManager(requireContext())
            listView.adapter = areaAdapter
            refreshLayout.setOnRefreshListener {
                // Hides the pull spinner at once and starts a reload marked as a refresh.
                refreshLayout.isRefreshing = false
                viewModel.loadAreas(isRefresh = true)
            }
        }
        // Submits the resource's data, which may be null.
        viewModel.areasLiveData.observe(viewLifecycleOwner) { areaAdapter.submitList(it?.data) }
        viewModel.messageEvent.observe(viewLifecycleOwner) { message ->
            message?.let { TourToastMessage(requireContext()).withText(it).show() }
        }
        // Routes back through the dispatcher so the activity's registered callbacks handle it.
        viewModel.backEvent.observe(viewLifecycleOwner) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Runs on each view creation, so coming back to this screen reloads the areas.
        viewModel.loadAreas()
    }

    private fun openVisualization(url: String) {
        startActivity(TourVisualizationActivity.newIntent(requireContext(), url))
    }

    companion object {
        private const val ARG_ROOM_ID = "arg_room_id"

        /** The room id, when given, is the area just recorded. */
        fun newInstance(roomId: Long?) = AreaListFragment().apply {
            // Stores a null room id as a null entry.
            arguments = bundleOf(ARG_ROOM_ID to roomId)
        }
    }
}
