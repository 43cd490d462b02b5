/*
 * Shows a paged list of created reports of one type and lets the user filter it. onCreate builds
 * the view model's request from the "type" argument and takes the track id when one is passed.
 * onActivityCreated sets up the recycler, then observes two results: the first-page result
 * replaces the adapter's rows and the more-pages result appends to them. The endless-scroll
 * listener asks for more using the count of loaded rows as the offset. Submitting the filter sheet
 * saves it, resets the listener and requests again from offset 0, and tapping a row opens its
 * preview.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerActivity
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewFragment
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetDialog
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetListener
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.listeners.EndlessRecyclerViewScrollListener
import com.jalvera.databinding.CreatedReportListItemBinding
import com.jalvera.databinding.FragmentCreateReportListBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.report.base.entity.ReportFragmentType
import com.jalvera.model.report.base.entity.ShowStateType
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem
import com.jalvera.model.report.persuasions.buyer.request.CreatedReportRequest
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportsResponse
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatedReportListFragment : Hilt_CreatedReportListFragment<FragmentCreateReportListBinding, CreatedReportsViewModel>(), SearchFilterBottomSheetListener {

    var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Builds the endless-scroll listener from the recycler's LinearLayoutManager, so the layout
     * manager must be set first, as it is in onActivityCreated. The listener is also kept in
     * scrollListener so that onSubmit can reset it.
     */
    private fun createScrollListener(): EndlessRecyclerViewScrollListener {
        scrollListener = object : EndlessRecyclerViewScrollListener(binding.get().recyclerView.layoutManager as LinearLayoutManager) {
            // Returns the same constant whatever itemCount is.
            override fun getVisibleThreshold(itemCount: Int): Int {
                return VISIBLE_THRESHOLD
            }

            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int
            ) {
                // Passes the number of rows already loaded, not the page number, as the offset:
                // with 20 rows shown, the next request starts at 20.
                viewModel.requestReports(totalItemsCount)
            }
        }

        return scrollListener!!
    }

    /**
     * On a row tap, builds the preview arguments from the item and the current request type and
     * logs the view click. It then opens the container activity in UPDATE state on the PREVIEW
     * fragment, with the same track id.
     */
    val adapter = CreatedReportAdapter { _: CreatedReportAdapter, item: CreatedReportsItem ->
        val previewBundle = ReportPreviewFragment.createBundle(item, viewModel.requestReport.type)
        viewModel.logReportAction(BuyerReportEdrPage.CreatedReports, BuyerReportEdrAction.ViewReportClick, item)
        startActivity(
            BuyerReportContainerActivity.newIntent(requireContext(), ShowStateType.UPDATE, ReportFragmentType.PREVIEW, viewModel.uniqueTrackId, previewBundle)
        )
    }

    override fun getViewModelClass(): Class<CreatedReportsViewModel> = CreatedReportsViewModel::class.java

    override fun getLayoutId() = R.layout.J7

    override fun getMenuResId() = R.menu.A

    /**
     * Opens the filter sheet with the view model's current filter state and this fragment as
     * listener, so the result comes back through onSubmit. It then logs a usage event:
     * InvestmentReport for BUYER, ValueReport for any other type.
     */
    private fun showFilterDialog() {
        SearchFilterBottomSheetDialog.newInstance(viewModel.filterSheet)
            .apply {
                setListener(this@CreatedReportListFragment)
            }
            .show(childFragmentManager, "SearchFilterBottomSheetDialog")

        if (arguments?.getParcelable<CreatedReportType>("type")!! == CreatedReportType.BUYER) {
            viewModel
                .logUsageEvent(ProAppReportsSection.InvestmentReport, ProAppReportsActions.CreatedReportsClick)
        } else {
            viewModel
                .logUsageEvent(ProAppReportsSection.ValueReport, ProAppReportsActions.CreatedReportsClick)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.C -> {
                showFilterDialog(); true
            }
            else -> super.onOptionsItemSelected(
                item
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "type" is required, and requireNotNull throws IllegalArgumentException when it is
        // missing. newInstance always sets it.
        val reportType = requireNotNull(arguments?.getParcelable<CreatedReportType>("type"))
        viewModel.requestReport = CreatedReportRequest(reportType)

        // The view model's track id is replaced only when the key is present. Because the key
        // exists, getString returns the generated UUID only when the stored value is null.
        if (arguments != null && requireArguments().containsKey("key_track_id")) {
            viewModel.uniqueTrackId = arguments?.getString("key_track_id", Utilities.generateUuid())
        }
        lifecycle.addObserver(viewModel)
    }

    /**
     * Only a SUCCESS with data turns on the options menu, so the filter item appears once users
     * exist. It then stores the user list and preselects its first entry.
     */
    private fun initFilterItems(resource: DataResource<*>) {
        if (resource.state == DataState.SUCCESS && resource.data != null) {
            setHasOptionsMenu(true)
            viewModel.filterSheet.users = resource.data as List<RadioSelectionItem>
            viewModel.filterSheet.setSelectedUser((resource.data as ArrayList<RadioSelectionItem>)[0])
        }
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (viewModel.getErrorLiveData() as androidx.lifecycle.MutableLiveData<DataResource<*>>).observe(
            viewLifecycleOwner, RemoteDataObserver(lifecycle, this) { resource: DataResource<*> ->
                initFilterItems(
                    resource
                )
            }
        )

        // The layout manager is assigned before createScrollListener runs, because that method
        // casts it to LinearLayoutManager.
        binding.get().recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CreatedReportListFragment.adapter
            addItemDecoration(
                DividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                    setDrawable(checkNotNull(ContextCompat.getDrawable(context, R.drawable.O0)))
                }
            )
            addOnScrollListener(createScrollListener())
        }
        // Both observers ignore states other than SUCCESS. A first-page result replaces the list
        // and a later page is appended.
        viewModel.firstPageResult.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { resource: DataResource<CreatedReportsResponse> ->
                replaceReports(
                    resource
                )
            }
        )
        viewModel.morePageResult.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) { resource: DataResource<CreatedReportsResponse> -> appendReports(resource) }
        )
    }

    override fun onSubmit(data: SearchFilterBottomSheet) {
        viewModel.filterSheet = data
        // Resets the listener's paging state so that scrolling the new filtered list starts
        // counting afresh; the request then restarts at offset 0.
        scrollListener?.resetState()
        viewModel.requestReports(0)
    }

    /**
     * Keeps its own row list. setItems replaces the rows and addItems appends to them. Each row
     * tap is passed to clickListener.
     */
    inner class CreatedReportAdapter(val clickListener: (adapter: CreatedReportAdapter, item: CreatedReportsItem) -> Unit) : RecyclerView.Adapter<CreatedReportAdapter.CreatedReportItemViewHolder>() {

        val items = ArrayList<CreatedReportsItem>()

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: CreatedReportItemViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreatedReportItemViewHolder {
            return CreatedReportItemViewHolder(CreatedReportListItemBinding.inflate(parent.inflateView(R.layout.D5)))
        }

        /**
         * Clears the rows and reuses addItems, then calls notifyDataSetChanged, because the range
         * insert alone does not report the removed rows. A null list leaves the adapter empty.
         */
        fun setItems(_items: ArrayList<CreatedReportsItem>?) {
            items.clear()
            addItems(_items)
            notifyDataSetChanged()
        }

        fun addItems(_items: ArrayList<CreatedReportsItem>?) {
            // Appended rows start at the old size. For example, 20 items plus 10 new ones are
            // inserted at positions 20 to 29.
            val lastPosition = items.size
            // A null list adds nothing, so the inserted count is 0.
            _items?.let { items.addAll(it) }
            notifyItemRangeInserted(lastPosition, items.size - lastPosition)
        }

        inner class CreatedReportItemViewHolder(private val binding: CreatedReportListItemBinding) : RecyclerView.ViewHolder(binding.root) {

            private fun onItemClick(adapter: CreatedReportAdapter, item: CreatedReportsItem, view: View) {
                adapter.clickListener(adapter, item)
            }

            /**
             * Sets the row's data and the current report type on the binding. The click listener
             * is set again on every bind, so a recycled holder always opens the item it now shows.
             */
            fun bind(data: CreatedReportsItem) {
                binding.setItem(data)
                binding.setReportType(viewModel.requestReport.type)
                itemView.setOnClickListener { view: View -> onItemClick(this@CreatedReportAdapter, data, view) }
            }
        }
    }

    /**
     * A null response or null reports list on SUCCESS clears the list through setItems(null).
     */
    private fun replaceReports(resource: DataResource<*>) {
        if (resource.state == DataState.SUCCESS) {
            adapter.setItems((resource.data as CreatedReportsResponse?)?.reports)
        }
    }

    private fun appendReports(resource: DataResource<*>) {
        if (resource.state == DataState.SUCCESS) {
            adapter.addItems((resource.data as CreatedReportsResponse?)?.reports)
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = -1
        /**
         * Puts both "type" and "key_track_id", the keys that onCreate reads.
         */
        fun newInstance(type: CreatedReportType, trackId: String): CreatedReportListFragment {
            val bundle = Bundle().apply {
                putParcelable("type", type)
                putString("key_track_id", trackId)
            }
            return CreatedReportListFragment().apply {
                arguments = bundle
            }
        }
    }
}
