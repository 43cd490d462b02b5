/*
 * Shows a tour's classifieds in a two-tab pager, with one tab for live and one for draft, and
 * keeps the tab titles and dialogs in step with its view model. onBindingReady reads the tour id
 * from the arguments into the activity-scoped TourViewModel and binds both view models. It then
 * asks TourMyClassifiedViewModel for the classified information and runs init. init builds the
 * pager, attaches the tab titles and starts observing events. The pager and updateTabCount
 * hard-wire positions 0 and 1 to LIVE and DRAFT, while updateTabTitles indexes classifiedStatuses
 * by enum ordinal, so both orders must agree.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified


import com.jalvera.arch.ui.BinderFragment
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified.page.TourMyClassifiedPageFragment
import com.jalvera.arch.ui.pro.revt.tour.list.TourListFragment
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.basic.TourBottomSheetBasicDialog
import com.jalvera.arch.ui.pro.revt.view.toast.TourToastMessage
import com.jalvera.databinding.FragmentTourMyClassifiedBinding
import com.jalvera.ui.supplementary.InAppBrowserActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TourMyClassifiedListFragment : Hilt_TourMyClassifiedListFragment<FragmentTourMyClassifiedBinding, TourMyClassifiedViewModel>() {

    /**
     * Shared with the host activity, so the tour id and currentScreen set here are visible to
     * other tour screens.
     */
    private val tourViewModel: TourViewModel by activityViewModels()

    companion object {

        private const val KEY_TOUR_ID = "tourId"

        // The id travels in the arguments bundle, which Android restores when it recreates the
        // fragment.
        fun newInstance(tourId: Long) = TourMyClassifiedListFragment().apply {
            arguments = bundleOf(KEY_TOUR_ID to tourId)
        }
    }

    override fun getLayoutId(): Int = R.layout.ab

    override fun getViewModelClass(): Class<TourMyClassifiedViewModel> = TourMyClassifiedViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        // With no arguments the id becomes -1, but a bundle without the key makes getLong return
        // 0.
        tourViewModel.tourId.set(arguments?.getLong(KEY_TOUR_ID) ?: -1)
        tourViewModel.currentScreen = TourViewModel.TourCreateScreenType.MYCLASSIFIED

        binding?.get()?.setLifecycleOwner(viewLifecycleOwner)
        binding?.get()?.setParentViewModel(tourViewModel)
        binding?.get()?.setMyClassifiedViewModel(viewModel)

        // The id is read back from tourViewModel, so any fallback value stored above is what gets
        // requested.
        getViewModel().getClassifiedInformation(tourViewModel.tourId.get())

        init()
    }

    /**
     * Each enum type passes its status count to updateTabCount, and a null count leaves the
     * mediator's plain title.
     */
    fun updateTabTitles() {
        TourMyClassifiedViewModel.TourMyClassifiedType.values().forEach { type ->
            when (type) {
                TourMyClassifiedViewModel.TourMyClassifiedType.LIVE -> updateTabCount(type, viewModel.classifiedStatuses[TourMyClassifiedViewModel.TourMyClassifiedType.LIVE.ordinal].count)
                TourMyClassifiedViewModel.TourMyClassifiedType.DRAFT -> updateTabCount(type, viewModel.classifiedStatuses[TourMyClassifiedViewModel.TourMyClassifiedType.DRAFT.ordinal].count)
            }
        }
    }

    fun attachTabMediator() {
        // Sets each tab's plain title from classifiedStatuses by position; updateTabTitles may
        // later replace it with a counted title.
        TabLayoutMediator(binding.get().tabLayout, binding.get().viewPager) { tab, position ->
            tab.text = viewModel.classifiedStatuses[position].title
        }.attach()
    }

    fun updateTabCount(type: TourMyClassifiedViewModel.TourMyClassifiedType?, count: Long?) {
        // Null counts change nothing; for example, a LIVE count of 3 puts R.string.FI formatted
        // with 3 on tab 0. Counts are narrowed to Int before formatting.
        if (count != null) {
            when (type) {
                TourMyClassifiedViewModel.TourMyClassifiedType.LIVE -> {
                    binding?.get()?.tabLayout?.getTabAt(0)?.let { tab ->
                        tab.text = String.format(getString(R.string.FI), count.toInt())
                    }
                }
                TourMyClassifiedViewModel.TourMyClassifiedType.DRAFT -> {
                    binding?.get()?.tabLayout?.getTabAt(1)?.let { tab ->
                        tab.text = String.format(getString(R.string.DI), count.toInt())
                    }

                }
                null -> {}
            }
        }
    }

    private fun setupViewPager() {
        // With only two pages, this keeps the unseen page alive instead of recreating it on each
        // tab switch.
        binding.get().viewPager.offscreenPageLimit = 2
        binding.get().viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // If classifiedStatuses grows beyond two entries, createFragment throws for position
            // 2.
            override fun getItemCount() = viewModel.classifiedStatuses.size

            override fun createFragment(position: Int): TourMyClassifiedPageFragment {
                return when (position) {
                    0 -> {
                        TourMyClassifiedPageFragment.newInstance(TourMyClassifiedViewModel.TourMyClassifiedType.LIVE)
                    }
                    1 -> {
                        TourMyClassifiedPageFragment.newInstance(TourMyClassifiedViewModel.TourMyClassifiedType.DRAFT)
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown Position")
                    }
                }
            }
        }
    }

    fun observeViewModel() {
        // Re-running updateTabTitles lets the tab counts follow data that arrives after init.
        viewModel.refreshTabs.observe(viewLifecycleOwner) {
           updateTabTitles()
        }
        // isNoClassifiedWithTour is true only while tabListLiveData holds no value.
        viewModel.openTourList.observe(viewLifecycleOwner) {
            tourViewModel.navigateTo(
                screenType = TourViewModel.TourCreateScreenType.TOURLIST,
                arg = TourListFragment.Input(isNoClassifiedWithTour = viewModel.tabListLiveData.value == null)
            )
        }
        viewModel.toastEvent.observe(viewLifecycleOwner) { message ->
            TourToastMessage(requireContext()).withText(message).show()
        }
        viewModel.tourMyClassifiedViewEvent.observe(viewLifecycleOwner) {
            when (it) {
                TourMyClassifiedViewEvent.OnShowClassifiedDialog -> {
                    showClassifiedDialog()
                }
            }
        }
    }

    /**
     * The adapter must be set before the mediator attaches, because TabLayoutMediator rejects a
     * pager without one. Titles are updated only after the tabs exist.
     */
    fun init() {
        setupViewPager()
        attachTabMediator()
        updateTabTitles()
        observeViewModel()
    }

    /**
     * Confirming hands off to the view model and the second button only dismisses. showNow adds
     * the sheet at once under a fixed tag.
     */
    fun showClassifiedDialog() {
        val htmlString = HtmlCompat.fromHtml(getString(R.string.qH), HtmlCompat.FROM_HTML_MODE_LEGACY)
        TourBottomSheetBasicDialog()
            .setTitleResId(R.string.sH)
            .setSpannedDescription(htmlString, 4)
            .setSecondButton({ it.dismiss() }, getString(R.string.rH))
            .setFirstButton({ getViewModel().onClassifiedDialogConfirmed() }, getString(R.string.pH))
            // The first callback argument is opened in the in-app browser
            .setClickableSpanListener { url: String?, title: String ->
                startActivity(InAppBrowserActivity.createBaseIntent(requireContext(), url))
            }
            .showNow(childFragmentManager, "classifiedDialogTag")
    }
}
