/*
 * Shows a paged list of demands from DemandListViewModel, loading more as the list scrolls and
 * reloading when the user changes sort or filters. The view model is registered as a lifecycle
 * observer and bound to the layout, and results from its resultLiveData go to the adapter: a
 * result whose request offset is 0 replaces the list, and any other offset goes to updateItems.
 * Sort and quick-filter picks come back through onItemSelected, keyed by dialog tag. The full
 * filter dialog returns a whole request through onDemandFiltered, and tapping a row opens the
 * demand detail screen.
 */
package com.jalvera.arch.ui.pro.demand.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailActivity
import com.jalvera.arch.ui.pro.demand.filter.DemandFilterDialogFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.util.listeners.EndlessRecyclerViewScrollListener
import com.jalvera.databinding.DemandListFragmentBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.demand.Children
import com.jalvera.model.demand.Demand
import com.jalvera.model.demand.DemandListRequest
import com.jalvera.model.demand.DemandResponse
import com.jalvera.model.demand.FilterItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment responsible for displaying demand list.
 */
@AndroidEntryPoint
class DemandListFragment : Hilt_DemandListFragment(),
    RadioSelectionDialogFragment.SelectedListener,
    DemandFilterDialogFragment.DemandFilterListener {

    private val viewModel: DemandListViewModel by viewModels()
    /**
     * Built with the fragment rather than the view, and onDemandClicked is passed in as the row
     * click callback.
     */
    internal val adapter: DemandListAdapter = DemandListAdapter(::onDemandClicked)

    internal lateinit var binding: DemandListFragmentBinding
    /**
     * Assigned only in initView, so onDemandFiltered must not run before onViewCreated.
     */
    internal lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun getLayoutResId(): Int = R.layout.M5

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DemandListFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initialize view and adapter
        initView()
        observeDemands()
    }

    private fun observeDemands() {
        // Observed with viewLifecycleOwner so the observer is dropped when the view is destroyed;
        // handleDemandResult receives each result.
        viewModel.resultLiveData
            .observe(
                viewLifecycleOwner,
                RemoteDataObserver(lifecycle, this@DemandListFragment, this@DemandListFragment::handleDemandResult)
            )
    }

    private fun initView() {
        binding.viewModel = viewModel

        binding.listView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DemandListFragment.adapter
        }

        binding.cardView.setOnClickListener(this::onFilterButtonClick)

        // The cast relies on the LinearLayoutManager set a few lines above, so that assignment
        // must stay first.
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.listView.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page: Int, offset: Int) {
                // Writing the offset into the shared request is what makes handleDemandResult
                // treat the result as a later page rather than a fresh list.
                viewModel.request.offset = offset
                viewModel.loadDemands(viewModel.request)
            }

            override fun getStartingPageIndex(page: Int): Int = -1
        }
        binding.listView.addOnScrollListener(scrollListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.u, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {

        // sort option
        R.id.R -> {
            showSortDialog()
            true
        }

        // filter option
        R.id.C -> {
            showFilterDialog()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    internal fun showSortDialog() {
        // Shows nothing when no sort filter is loaded; the preselected id is the first child
        // marked selected, or null if none is.
        viewModel.tableOrderFilter?.let {
            RadioSelectionDialogFragment.showDialog(
                this,
                it.parentText ?: "",
                it.children?.firstOrNull { it.selected }?.itemId,
                it.children ?: ArrayList(),
                SORT_FILTER,
                this
            )
        }
    }

    internal fun showFilterDialog() {
        // The Gson round trips hand the dialog new copies of the request and filter, so edits in
        // the dialog leave the view model's objects untouched until onDemandFiltered compares and
        // stores the result.
        viewModel.normalFilter?.let { item ->
            DemandFilterDialogFragment.newInstance(
                Gson().fromJson(
                    Gson().toJson(viewModel.request),
                    DemandListRequest::class.java
                ),
                Gson().fromJson(
                    Gson().toJson(item),
                    FilterItem::class.java
                )
            ).show(childFragmentManager, "filter_dialog")
        }
    }

    private fun onFilterButtonClick(view: View) {
        showFastFilterDialog()
    }

    internal fun showFastFilterDialog() {
        viewModel.fastFilter?.let {
            RadioSelectionDialogFragment.showDialog(
                this,
                it.parentText ?: "",
                it.children?.firstOrNull { it.selected }?.itemId,
                it.children ?: ArrayList(),
                FASTER_FILTER,
                this
            )
        }
    }

    private fun handleDemandResult(
            resultState: DataResource<DemandResponse>
    ) {
        when (resultState.state) {
            DataState.SUCCESS -> {
                // An offset of 0 means a first page or a reset request: it replaces the list and
                // enables the options menu. With an offset of 20, for example, the page goes to
                // updateItems instead.
                if(viewModel.request.offset == 0) {
                    setHasOptionsMenu(true)
                    adapter.submitList(resultState.data?.demandList?.demands)
                } else {
                    adapter.updateItems(resultState.data?.demandList?.demands)
                }
            }
            else -> {}
        }
    }

    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        when (tag) {
            // The dialogs are given each filter's children, so the selected item is cast back to
            // Children; the tag says which filter it belongs to.
            SORT_FILTER -> viewModel.applyTableOrderFilter(item as Children)
            FASTER_FILTER -> viewModel.applyFastFilter(item as Children)
        }
    }

    override fun onDemandFiltered(request: DemandListRequest) {
        // An unchanged request is ignored. Otherwise it is stored before loading so the result is
        // matched against it, paging state is reset, and the old rows are cleared.
        if (viewModel.request != request) {
            viewModel.request = request
            viewModel.loadDemands(request)
            scrollListener.resetState()
            adapter.submitList(null)
        }
    }

    /**
     * Open the specified demand detail
     */
    private fun onDemandClicked(demand: Demand) {
        startActivity(DemandDetailActivity.newInstance(requireContext(), demand))
    }

    companion object {
        /**
         * Dialog tags passed to RadioSelectionDialogFragment and matched in onItemSelected to
         * route a selection.
         */
        const val SORT_FILTER = "sort_filter"
        const val FASTER_FILTER = "fast_filter"
    }
}
