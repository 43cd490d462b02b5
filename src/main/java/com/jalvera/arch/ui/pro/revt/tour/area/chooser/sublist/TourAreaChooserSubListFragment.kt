/*
 * Shows a selectable list of area types during tour creation and keeps the activity-scoped
 * TourViewModel informed. Once the binding is ready, it marks the current screen, gives the shared
 * view model to its own view model, sets up the list and observers, and then requests area types
 * and initialisation. Loaded list pairs fill the adapter, and selection changes go back to the
 * view model. Emitted names reach the adapter as a search query, and a true result event completes
 * the current step.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist

import android.os.Bundle
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.domain.pro.tour.getareatype.AreaTypeUIModel
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.databinding.FragmentTourAreaChooserSubListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TourAreaChooserSubListFragment : Hilt_TourAreaChooserSubListFragment<FragmentTourAreaChooserSubListBinding, TourAreaChooserSubListViewModel>() {

    /**
     * Resolved from the activity's store, factory and extras, so this is the same TourViewModel
     * instance that the activity holds.
     */
    private val tourViewModelLazy = createViewModelLazy(TourViewModel::class, { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    private val viewModel: TourViewModel get() = tourViewModelLazy.value

    private val adapterLazy = lazy { createAdapter() }
    /**
     * Built on first access, which happens in setupRecyclerView.
     */
    val adapter: TourAreaChooserSubListAdapter by adapterLazy

    override fun getLayoutId(): Int = R.layout.fragment_tour_area_chooser_sub_list

    companion object {
        fun newInstance(list: ArrayList<String>?): TourAreaChooserSubListFragment {
            val fragment = TourAreaChooserSubListFragment()
            val bundle = Bundle()
            // A null list is still stored under this key, so the argument is present but null.
            bundle.putStringArrayList("SELECTED_AREA_LIST", list)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getViewModelClass(): Class<TourAreaChooserSubListViewModel> {
        return TourAreaChooserSubListViewModel::class.java
    }


    override fun onBindingReady() {
        super.onBindingReady()
        binding?.getValue()?.setViewModel(getViewModel())
        viewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.AREACHOOSERTYPE)
        // The shared view model is attached, and the observers are registered, before getAreaType
        // and init request any data.
        getViewModel().tourViewModel = viewModel
        setupRecyclerView()
        observeViewModels()
        getViewModel().getAreaType()
        getViewModel().init()
    }

    private fun observeViewModels() {
        getViewModel().areaTypeLiveData.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this, {
                this.updateAdapterLists(it)
            })
        )

        getViewModel().areaResultEvent.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this, {
                this.onClearRequested(it)
            })
        )

        // Forwards every emitted name to the adapter while the fragment is at least created.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view is destroyed and restarts if it is created again.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                getViewModel().selectedNameFlow.collect {
                    adapter.applySearchQuery(it)
                }
            }
        }
    }

    private fun createAdapter(): TourAreaChooserSubListAdapter {
        return TourAreaChooserSubListAdapter()
    }

    private fun setupRecyclerView() {
        binding.get().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.get().recyclerView.adapter = adapter
        // On every selection change, the adapter's current item list is handed to the view model.
        adapter.setSelectionListener { areaItems ->
            onAreaListChanged(areaItems)
        }
    }

    private fun onAreaListChanged(areaItems: List<AreaTypeUIModel>) {
        getViewModel().setAreaItems(areaItems)
    }

    /**
     * The first and second lists are passed as mutable copies, and a resource with null data
     * leaves the adapter unchanged.
     */
    private fun updateAdapterLists(resource: DataResource<Pair<List<AreaTypeUIModel>, List<AreaTypeUIModel>>>) {
        resource.data?.let {
            adapter.setData(it.first.toMutableList(), it.second.toMutableList())
        }

    }

    private fun onClearRequested(resource: DataResource<Boolean>) {
        resource.data?.let {
            // The step completes only for a true value; false or null data does nothing.
            if (it) {
                viewModel.onStepCompleted()
            }
        }
    }
}
