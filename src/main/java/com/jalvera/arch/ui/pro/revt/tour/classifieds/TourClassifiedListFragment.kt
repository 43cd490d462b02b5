/*
 * Shows the classifieds attached to the tour held in the activity-scoped TourViewModel, and lets
 * the user open one or remove it from the tour through a bottom-sheet menu. Once the binding is
 * ready, the fragment sets the current screen type, binds its view model into the layout, attaches
 * the adapter and starts observing. It then asks its view model to load the classifieds for the
 * current tour id. Each emitted list is handed to the adapter, and a successful removal sends
 * control back to the tour list through the shared view model.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.navigationDrawer.TourSettingsFragmentPro
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.list.TourListFragment
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListDialog
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListItem
import com.jalvera.arch.ui.pro.revt.view.toast.TourToastMessage
import com.jalvera.databinding.FragmentTourClassifiedListBinding
import com.jalvera.model.classifiedmanagement.entity.ClassifiedMngLaunchBundle
import com.jalvera.ui.classifiedmng.ClassifiedMngMyClassifiedDetailActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class TourClassifiedListFragment :
    Hilt_TourClassifiedListFragment<FragmentTourClassifiedListBinding, TourClassifiedListViewModel>() {

    /**
     * Scoped to the activity, so the tour info and navigation calls here are the same ones the
     * hosting activity and its other tour screens use.
     */
    private val tourViewModel by activityViewModels<TourViewModel>()

    /**
     * Row "more" clicks from the adapter are routed to onMoreClick with that row's model.
     */
    private val adapter = TourClassifiedListAdapter { model -> onMoreClick(model) }

    override fun getViewModelClass(): Class<TourClassifiedListViewModel> = TourClassifiedListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_tour_classified_list

    override fun onBindingReady() {
        super.onBindingReady()

        init()

        // Requires the shared tour info to hold a non-null tourId when the binding becomes ready,
        // otherwise this throws a NullPointerException.
        viewModel.getClassifieds(tourViewModel.tourInfoLiveData.value?.tourId!!)
    }

    private fun init() {
        tourViewModel.setCurrentScreenType(TourViewModel.TourCreateScreenType.CLASSIFIEDLIST)
        binding?.get()?.setListViewModel(viewModel)

        setupRecyclerView()
        observeClassifieds()
    }

    private fun setupRecyclerView() {
        binding.get().recyclerView.apply {
            adapter = this@TourClassifiedListFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        binding.get().executePendingBindings()
    }

    private fun observeClassifieds() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; each emitted
        // list goes to submitList.
        viewModel.classifieds.observe(viewLifecycleOwner, adapter::submitList)
    }

    companion object {
        private const val NAVIGATE_DETAIL = "navigateDetail"
        private const val REMOVE_FROM_CLASSIFIED = "removeFromClassified"

        /**
         * Arguments are set only when an Input is given, stored under the key "input"; with no
         * input the fragment has no arguments.
         */
        fun newInstance(input: Input? = null) = TourClassifiedListFragment().apply {
            if (input != null) {
                arguments = bundleOf("input" to input)
            }
        }
    }

    /**
     * The two menu items are identified by their tags, and any other key reaching the listener
     * throws IllegalArgumentException.
     */
    fun onMoreClick(model: TourClassifiedsUIModel) {
        val navigateDetailTitle = getString(R.string.tour_classified_navigate_detail)
        val removeFromClassifiedTitle = getString(R.string.tour_classified_remove)

        TourBottomSheetListDialog()
            .setItems(
                listOf(
                    TourBottomSheetListItem(tag = NAVIGATE_DETAIL, title = navigateDetailTitle),
                    TourBottomSheetListItem(
                        tag = REMOVE_FROM_CLASSIFIED,
                        title = removeFromClassifiedTitle
                    )
                )
            )
            .setOnItemClickListener { key ->
                when (key) {
                    // The detail screen opens without the edit action, as for a classified reached
                    // from a tour.
                    NAVIGATE_DETAIL -> {
                        // The classified id must be non-null here.
                        startActivity(
                            ClassifiedMngMyClassifiedDetailActivity.newIntent(
                                requireContext(),
                                ClassifiedMngLaunchBundle(
                                    model.id!!,
                                    model.isSecureTrade,
                                    model.isLive,
                                    1,
                                    performEditActionOnLaunch = false
                                )
                            )
                        )
                    }
                    REMOVE_FROM_CLASSIFIED -> {
                        // Needs both the tour id and the classified id to be non-null; the success
                        // callback shows a toast and navigates, while the failure callback does
                        // nothing.
                        viewModel.removeFromClassified(
                            tourViewModel.tourInfoLiveData.value!!.tourId!!,
                            model.id!!,
                            {
                                TourToastMessage(requireContext())
                                    .withTextRes(R.string.tour_classified_removed)
                                    .show()

                                // The adapter's item count is read when the success callback runs,
                                // so a list that showed only this classified yields Input(true)
                                // and three rows yield Input(false).
                                tourViewModel.navigateTo(
                                    screenType = TourViewModel.TourCreateScreenType.TOURLIST,
                                    arg = TourListFragment.Input(adapter.itemCount == 1)
                                )
                            },
                            {}
                        )
                    }
                    else -> throw IllegalArgumentException("Unknown click action")
                }
            }
            .show(childFragmentManager, TourSettingsFragmentPro::class.java.simpleName)
    }

    /**
     * Parcelable so it can be carried in the fragment's arguments bundle by newInstance.
     */
    @Parcelize
    data class Input(val isLastClassified: Boolean) : Parcelable
}
