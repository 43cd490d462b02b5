/*
 * Shows one page of the tour list for the list type given in its arguments, and turns taps on
 * tours into navigation, bottom-sheet dialogs and deletion. On view creation it binds the view
 * models, sets up the RecyclerView with paging, and only then hands the list type and itself as
 * presenter to its own view model. Every load uses the sort value from the activity-scoped
 * TourViewModel and the update tab from the parent's TourListViewModel, and results come back
 * through LiveData into the adapter. A sort change, a reload signal for this page's type, or a
 * swipe refresh resets paging before loading again.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.list.TourListType
import com.jalvera.arch.ui.pro.revt.tour.list.TourListViewModel
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListDialog
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListItem
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus
import com.jalvera.arch.ui.pro.revt.view.toast.TourToastMessage
import com.jalvera.arch.ui.pro.revt.visualization.TourVisualizationActivity
import com.jalvera.arch.util.CustomScrollListener
import com.jalvera.databinding.FragmentTourListPageBinding
import com.jalvera.model.tour.edr.TourEdrFunnelAction
import com.jalvera.model.tour.edr.TourEdrFunnelPages
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourListPageFragment : Hilt_TourListPageFragment<FragmentTourListPageBinding, TourListPageViewModel>(),
    TourListPageViewModel.TourListPresenter {

    private val tourViewModel: TourViewModel by activityViewModels()

    // Shared with the parent fragment that hosts the list pages
    private val listViewModel: TourListViewModel by viewModels({ requireParentFragment() })

    /**
     * Null when the fragment was built without newInstance. Lazy, so it is read only after the
     * arguments are attached.
     */
    private val tourListType by lazy { arguments?.getParcelable<TourListType>(BUNDLE_PROJECTS_EXTRA) }

    /**
     * Skips load-more while a swipe refresh runs, so a page load never overlaps a full reload. It
     * sends the current item count plus the same sort and tab values that reloadList uses.
     */
    private val paginationController = object : CustomScrollListener() {
        override fun onLoadMore(currentPage: Int, totalItemsCount: Int, view: RecyclerView) {
            if (!binding.get().swipeRefreshLayout.isRefreshing) {
                viewModel.loadMoreTours(
                    totalItemsCount,
                    tourViewModel.sortingLiveData.value,
                    listViewModel.updateTab
                )
            }
        }
    }

    /**
     * Lazy, so one adapter lives as long as the fragment and outlasts view recreation.
     * initRecyclerView calls reset on it for each new view.
     */
    private val tourListAdapter by lazy {
        TourListAdapter(
            onItemClick = this::handleItemClick,
            onMoreClick = this::showListDialog,
            onAttachToClassifiedClick = this::openMyClassified,
            onNavigate = this::openVisualization
        )
    }

    override fun getViewModelClass(): Class<TourListPageViewModel> = TourListPageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.Za

    override fun showErrorMessage(messageId: Int) {
        TourToastMessage(requireContext()).withTextRes(messageId).show()
    }

    /**
     * init registers the observers before the list type reaches the view model and before the
     * presenter is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        viewModel.tourListType.set(tourListType)
        viewModel.attachPresenter(this)
    }

    private fun init() {
        bindViewModels()
        initRecyclerView()
        observeAllData()
    }

    private fun observeAllData() {
        observeViewModels()
        observeSorting()
    }

    private fun initRecyclerView() {
        with(binding.get().recyclerView) {
            adapter = tourListAdapter
            addOnScrollListener(paginationController)
            // With no item animator, list changes show at once, without change animations.
            itemAnimator = null
        }
        // Clears anything left in the long-lived adapter from an earlier view of this fragment.
        tourListAdapter.reset()
        binding.get().executePendingBindings()
        binding.get().swipeRefreshLayout.setOnRefreshListener { refreshList() }
    }

    private fun observeViewModels() {
        // A null emission is ignored. A non-null list replaces the adapter contents rather than
        // being appended.
        viewModel.tours.observe(viewLifecycleOwner) { tours ->
            tours?.let {
                tourListAdapter.updateProjects(
                    newProjects = it,
                    isLoadMore = false
                )
            }
        }

        // The non-null assertion throws if a null message is posted.
        viewModel.toastMessage.observe(viewLifecycleOwner) { message ->
            TourToastMessage(requireContext()).withText(message!!).show()
        }

        // The signal is shared by all pages of the parent, so only the page whose type equals it
        // reloads. Null is ignored.
        listViewModel.reloadTab.observe(viewLifecycleOwner) {
            if (it != null && it == tourListType) {
                reloadList()
            }
        }

        // A null notification posted here throws on the non-null assertion.
        listViewModel.notification.observe(viewLifecycleOwner) {
            viewModel.handleNotification(it!!)
        }
    }

    private fun observeSorting() {
        // LiveData hands a new observer its current value if one is set, so this also starts the
        // first load whenever a sort value already exists.
        tourViewModel.sortingLiveData.observe(viewLifecycleOwner) {
            reloadList()
        }
    }

    private fun reloadList() {
        // Resets the scroll listener first, so paging for the new list starts over instead of
        // continuing from the old list's position.
        paginationController.resetState()
        viewModel.loadTours(sorting = tourViewModel.sortingLiveData.value, updateTab = listViewModel.updateTab)
    }

    private fun refreshList() {
        reloadList()
        // Unlike a reload from a sort change or tab signal, a user refresh also tells the parent
        // which page type was refreshed.
        listViewModel.onRefresh(tourListType)
    }

    private fun bindViewModels() {
        binding.get().setTourViewModel(tourViewModel)

        binding.get().setLifecycleOwner(viewLifecycleOwner)

        binding.get().setListPageViewModel(viewModel)

        // Registers on the fragment's own lifecycle, not the view's. Adding the same observer
        // again on a later view is ignored by the lifecycle registry.
        lifecycle.addObserver(viewModel)
    }

    private fun handleItemClick(item: TourListPageViewModel.TourListUIModel?) {
        tourViewModel.selectTour(item)

        // COMPLETED navigates at once with the item id. INCOMPLETE navigates only from the
        // callback given to prepareTourUpdate. A null item or any other type just selects the
        // tour.
        when (item?.listType) {
            TourListType.COMPLETED -> tourViewModel.navigateTo(
                TourViewModel.TourCreateScreenType.CLASSIFIEDLIST,
                item.id
            )

            TourListType.INCOMPLETE -> viewModel.prepareTourUpdate(item) {
                tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.AREALIST)
            }

            else -> {}
        }
    }

    /**
     * Each entry is keyed by its enum name, so onDialogAction can map the clicked key back with
     * valueOf.
     */
    private fun createListDialog(item: TourListPageViewModel.TourListUIModel?) = TourBottomSheetListDialog()
        .setItems(mutableListOf<TourBottomSheetListItem>().apply {
            add(TourBottomSheetListItem(TourListPageViewModel.TourDialogActionType.UPDATE.name, getString(R.string.GH)))
            add(
                TourBottomSheetListItem(
                    TourListPageViewModel.TourDialogActionType.UPDATE_TITLE.name,
                    getString(R.string.FH)
                )
            )
            add(
                TourBottomSheetListItem(
                    TourListPageViewModel.TourDialogActionType.DELETE.name,
                    getString(R.string.Az)
                )
            )
            // Inserting at lastIndex, which is 2 at this point, puts the attach entry before
            // DELETE. The final order is UPDATE, UPDATE_TITLE, ATTACH_TO_CLASSIFIED, DELETE.
            if (item?.status == TourStatus.VIRTUAL_TOUR_PREPARED && tourListType == TourListType.INCOMPLETE) {
                add(
                    lastIndex,
                    TourBottomSheetListItem(
                        TourListPageViewModel.TourDialogActionType.ATTACH_TO_CLASSIFIED.name,
                        getString(R.string.tz)
                    )
                )
            }
        })
        .setOnItemClickListener { onDialogAction(item, it) }

    /**
     * The first button confirms the deletion and the second only closes the sheet.
     */
    private fun createDeleteDialog(item: TourListPageViewModel.TourListUIModel?) = TourBottomSheetBasicDialog()
        .setTitleResId(R.string.DH)
        .setDescriptionResId(R.string.EH)
        .setFirstButton({ onDeleteConfirmed(item, it) }, getString(R.string.Ba))
        .setSecondButton({ dismissDialog(it) }, getString(R.string.t3))

    private fun dismissDialog(it: TourBottomSheetBasicDialog) {
        it.dismiss()
    }

    private fun onDeleteConfirmed(
        item: TourListPageViewModel.TourListUIModel?,
        it: TourBottomSheetBasicDialog
    ) {
        // The item leaves the adapter only inside the callback. The dialog closes at once either
        // way.
        viewModel.deleteTour(item?.id) {
            deleteTour(item)
        }
        it.dismiss()
    }

    private fun deleteTour(item: TourListPageViewModel.TourListUIModel?) {
        val currentList = tourListAdapter.listDiffer.currentList
        val updatedList = currentList.toMutableList()
        // Removes the item from a copy of the list, because the differ ignores a resubmitted list
        // instance and must diff against a new one. If a refresh already dropped the item, the list
        // stays as it is.
        updatedList.remove(item)
        tourListAdapter.listDiffer.submitList(updatedList)
        // The view model gets the trimmed list together with the parent's update tab.
        viewModel.onTourDeleted(listViewModel.updateTab, updatedList)
        tourViewModel.trackEdrFunnel(
            page = TourEdrFunnelPages.VirtualToursPageDeletionPopUp,
            action = TourEdrFunnelAction.VirtualTourDeleted
        )
    }

    private fun onDialogAction(
        item: TourListPageViewModel.TourListUIModel?,
        action: String
    ) {
        tourViewModel.selectTour(item)
        // valueOf throws for an unknown name, so only keys built in createListDialog may reach
        // here.
        when (TourListPageViewModel.TourDialogActionType.valueOf(action)) {
            TourListPageViewModel.TourDialogActionType.UPDATE -> viewModel.prepareTourUpdate(item) {
                tourViewModel.navigateTo(
                    TourViewModel.TourCreateScreenType.AREALIST
                )

                tourViewModel.trackEdrFunnel(
                    page = TourEdrFunnelPages.VirtualToursPage,
                    action = TourEdrFunnelAction.RestartVirtualTourRecordingClicked
                )
            }

            TourListPageViewModel.TourDialogActionType.UPDATE_TITLE -> {
                tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.RENAMING)

                tourViewModel.trackEdrFunnel(
                    page = TourEdrFunnelPages.VirtualToursPageChangeName,
                    action = TourEdrFunnelAction.Viewed
                )
            }

            // Nothing is deleted yet; deletion waits for the confirmation sheet.
            TourListPageViewModel.TourDialogActionType.DELETE -> createDeleteDialog(item)
                .show(childFragmentManager, TourListPageFragment::class.java.simpleName)

            // Passes item?.id as it is, which may be null, whereas openMyClassified falls back to
            // -1.
            TourListPageViewModel.TourDialogActionType.ATTACH_TO_CLASSIFIED -> tourViewModel
                .navigateTo(TourViewModel.TourCreateScreenType.MYCLASSIFIED, item?.id)
        }
    }

    private fun showListDialog(item: TourListPageViewModel.TourListUIModel?) {
        createListDialog(item).show(childFragmentManager, TourListPageFragment::class.java.simpleName)
    }

    private fun openMyClassified(item: TourListPageViewModel.TourListUIModel?) {
        // A null item or id is sent as -1.
        tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.MYCLASSIFIED, item?.id ?: -1)
    }

    private fun openVisualization(item: TourListPageViewModel.TourListUIModel?) {
        // Does nothing when the item or its visualization id is null.
        item?.visualizationId?.let {
            startActivity(TourVisualizationActivity.newIntent(requireContext(), it))
        }
    }

    companion object {
        private const val BUNDLE_PROJECTS_EXTRA = "extra_tour_list_type"

        /**
         * The only place that sets the argument read by tourListType.
         */
        fun newInstance(tourListType: TourListType) = TourListPageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(BUNDLE_PROJECTS_EXTRA, tourListType)
            }
        }
    }
}
