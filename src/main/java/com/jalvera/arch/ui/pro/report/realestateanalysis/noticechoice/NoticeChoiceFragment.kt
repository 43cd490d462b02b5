/*
 * Lets the user pick one classified for the buyer report from a paged list, then moves on to the
 * photo step. Data comes from NoticeChoiceViewModel: the first page arrives on classifiedsLiveData
 * and replaces the adapter's items, while pages requested by the endless scroll listener arrive on
 * appendLiveData and are added. Sorting and the filter sheet both reload from offset 0. The
 * activity-scoped BuyerReportContainerViewModel keeps the chosen classified and receives the step
 * events. The options menu stays hidden until the user list arrives, and the filter badge can only
 * update once the menu's action view exists.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.noticechoice

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel
import com.jalvera.arch.ui.pro.report.realestateanalysis.photochoice.BuyerChoicePhotoFragment
import com.jalvera.arch.ui.view.dialog.RadioSelectionDialogFragment
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheet
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetDialog
import com.jalvera.arch.ui.view.dialog.filter.SearchFilterBottomSheetListener
import com.jalvera.arch.util.extension.replaceFragment
import com.jalvera.arch.util.extension.showToast
import com.jalvera.arch.util.listeners.EndlessRecyclerViewScrollListener
import com.jalvera.databinding.CreateBuyerFragmentBinding
import com.jalvera.model.base.entity.RadioSelectionItem
import com.jalvera.model.classifieds.entity.ClassifiedSortingType
import com.jalvera.model.report.base.entity.RealEstateStateType
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportClassifiedResponse
import com.jalvera.model.request.BuyerReportEdrAction
import com.jalvera.model.request.BuyerReportEdrPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoticeChoiceFragment :
    Hilt_NoticeChoiceFragment<CreateBuyerFragmentBinding, NoticeChoiceViewModel>(), RadioSelectionDialogFragment.SelectedListener,
    SearchFilterBottomSheetListener {

    /**
     * Set in onPrepareOptionsMenu and null until then, so updateFilterCount does nothing before
     * the menu is prepared.
     */
    private var actionViewGroup: ViewGroup? = null
    /**
     * Kept in a field so both the list observer and onSubmit can reset paging when the list is
     * replaced from offset 0.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    /**
     * Makes the append observer register only once per fragment instance; a second registration on
     * a later onBindingReady would add each appended page twice.
     */
    private var appendObserved = false
    /**
     * The callback only reports a ClassifiedSelected event; the chosen item itself is read from
     * the adapter's selectedClassified when the action button is pressed.
     */
    private val adapter = NoticeChoiceAdapter {
        buyerReportViewModel.sendBuyerEdr(BuyerReportEdrPage.Step1, BuyerReportEdrAction.ClassifiedSelected)
    }
    /**
     * Scoped to the activity, so the chosen classified and its id outlive this fragment after the
     * photo step replaces it.
     */
    private val buyerReportViewModel: BuyerReportContainerViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.z5

    override fun getViewModelClass(): Class<NoticeChoiceViewModel> = NoticeChoiceViewModel::class.java

    override fun getMenuResId(): Int = R.menu.q

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering the view model as an observer lets its ON_CREATE handler reset sorting and
        // filter, load the first page and refresh the user list.
        lifecycle.addObserver(viewModel)
        // The sort and filter menu stays hidden until the user list arrives through the error
        // LiveData observer below.
        setHasOptionsMenu(false)
        buyerReportViewModel.sendBuyerEdr(BuyerReportEdrPage.Step1, BuyerReportEdrAction.ClassifiedSelectView)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the shared state reads NOTICE again when the user comes back
        // from a later step.
        buyerReportViewModel.realEstateState.set(RealEstateStateType.NOTICE)
    }

    private fun createScrollListener(): EndlessRecyclerViewScrollListener {
        val layoutManager = binding.get().recyclerView.layoutManager
        // Relies on the LinearLayoutManager that onBindingReady sets before calling this; the cast
        // fails without it.
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
            override fun getStartingPage(startingPageIndex: Int): Int {
                return -1
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // The count of items already shown becomes the next offset. For example, after 20
                // items the next request starts at offset 20, and its result goes to
                // appendLiveData.
                viewModel.loadClassifieds(totalItemsCount)
            }
        }
        return scrollListener!!
    }

    override fun onBindingReady() {
        super.onBindingReady()
        setupClickListeners()

        binding.get().setViewModel(viewModel)

        val recyclerView = binding.get().recyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter

        val spaceItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        spaceItemDecoration.setDrawable(ContextCompat.getDrawable(recyclerView.context, R.drawable.O0)!!)
        recyclerView.addItemDecoration(spaceItemDecoration)
        // Added only after the layout manager is set, because createScrollListener reads it.
        recyclerView.addOnScrollListener(createScrollListener())

        viewModel.classifiedsLiveData.observe(
            this,
            RemoteDataObserver(lifecycle, this) { dataResource: DataResource<RealEstateReportClassifiedResponse> ->
                val classifieldResponse: RealEstateReportClassifiedResponse? = dataResource.data
                val classifieds = classifieldResponse?.paging?.objects

                // An error result carries no data, so the list is left as it was.
                classifieds?.let {
                    // A fresh first page, whether from creation, sorting or filtering, starts the
                    // endless paging over.
                    scrollListener?.resetState()
                    // Preselects the item whose id matches the one stored earlier, so returning to
                    // this step keeps the earlier choice. Nothing is preselected if that id isn't
                    // in this page.
                    adapter.setItems(classifieds, classifieds.firstOrNull { it.id == buyerReportViewModel.classifiedId })
                    updateFilterCount()
                }
            },
        )
        if (!appendObserved) {
            appendObserved = true
            viewModel.appendLiveData.observe(
                this,
                RemoteDataObserver(lifecycle, this) { dataResource: DataResource<RealEstateReportClassifiedResponse> ->
                    val classifieldResponse = dataResource.data
                    val classifieds = classifieldResponse?.paging?.objects

                    // Missing or empty pages are ignored.
                    if (classifieds?.isNotEmpty() == true) {
                        adapter.addItems(classifieds)
                    }
                },
            )
        }
        (viewModel.getErrorLiveData() as androidx.lifecycle.MutableLiveData<DataResource<*>>).observe(
            this,
            RemoteDataObserver(lifecycle, this) { dataResource: DataResource<*> ->
                if (dataResource.state == DataState.SUCCESS && dataResource.data != null) {
                    // A successful result here carries the user list: the menu is turned on, the
                    // list is handed to the filter, and its first user becomes the selected one.
                    setHasOptionsMenu(true)
                    viewModel.searchFilter.users = dataResource.data as List<RadioSelectionItem>
                    viewModel.searchFilter.setSelectedUser((dataResource.data as ArrayList<*>)[0] as RadioSelectionItem)
                }
            },
        )
    }

    private fun showFilterSheet() {
        val dialogFragment = SearchFilterBottomSheetDialog.newInstance(viewModel.searchFilter)
        dialogFragment.setListener(this)
        dialogFragment.show(childFragmentManager, "SearchFilterBottomSheetDialog")
    }

    private fun showSortDialog() {
        val currentSortingType = viewModel.sortingType
        val sortTypes = ClassifiedSortingType.values().toList()

        // Passes the current sort's requestParam along with every sort type; the user's pick comes
        // back through onItemSelected.
        RadioSelectionDialogFragment.showDialog(this, "Sırala", currentSortingType.requestParam, sortTypes)
    }

    override fun onItemSelected(item: RadioSelectionItem, tag: String) {
        // Only sort selections are handled. A new sort reloads from offset 0, which replaces the
        // list and resets paging when the result arrives.
        if (viewModel != null && item is ClassifiedSortingType) {
            viewModel.sortingType = item
            viewModel.loadClassifieds(0)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // The filter item's action view opens the filter sheet and shows the active filter count.
        actionViewGroup = (
            menu.findItem(R.id.C).actionView as ViewGroup
            )
        actionViewGroup?.setOnClickListener { showFilterSheet() }
        // Refreshes the badge now that the action view exists, since earlier updates had nowhere
        // to write.
        updateFilterCount()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.C -> {
                showFilterSheet()
                true
            }
            R.id.Q -> {
                showSortDialog()
                true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): NoticeChoiceFragment = NoticeChoiceFragment()
    }

    private fun setupClickListeners() {
        binding.get().actionButton.setOnClickListener {
            // With nothing chosen, only a toast is shown and the step stays the same.
            if (adapter.selectedClassified.get() == null) {
                requireActivity().showToast("Lütfen bir ilan seçin", Toast.LENGTH_SHORT)
            } else {
                val activity = requireActivity() as AppCompatActivity
                val classified = adapter.selectedClassified.get()
                if (classified != null) {
                    buyerReportViewModel.onClassifiedSelected(classified)
                    // The id is stored so a later visit to this step can preselect the same
                    // classified.
                    buyerReportViewModel.classifiedId = classified.id
                    buyerReportViewModel.sendBuyerEdr(BuyerReportEdrPage.Step1, BuyerReportEdrAction.ContinueToPhotoStepClick)

                    // Puts the photo step for this classified into container R.id.am, tagged by
                    // its class name. The id must not be null here.
                    activity.replaceFragment(
                        BuyerChoicePhotoFragment.newInstance(classified.id!!),
                        R.id.am,
                        BuyerChoicePhotoFragment::class.java.name,
                    )
                }
            }
        }
    }

    override fun onSubmit(data: SearchFilterBottomSheet) {
        viewModel.searchFilter = data
        // Paging is reset at once because the offset-0 result will replace the whole list.
        scrollListener?.resetState()
        viewModel.loadClassifieds(0)
        updateFilterCount()
    }

    private fun updateFilterCount() {
        val activeFilterCount = viewModel.searchFilter.countActiveFilters()

        val actionViewGroup = actionViewGroup

        if (actionViewGroup != null) {
            val badgeText = actionViewGroup.findViewById<TextView>(R.id.MT)

            // Example: 0 active filters hide the badge, and INVISIBLE keeps its space; 2 active
            // filters show "2".
            badgeText?.visibility = if (activeFilterCount < 1) View.INVISIBLE else View.VISIBLE
            badgeText?.text = activeFilterCount.toString()
        }
    }
}
