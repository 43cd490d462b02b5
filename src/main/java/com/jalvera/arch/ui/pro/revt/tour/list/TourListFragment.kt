package com.jalvera.arch.ui.pro.revt.tour.list

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageFragment
import com.jalvera.databinding.FragmentTourListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

/**
 * The tours of the store in two pages, the incomplete and the completed ones.
 */
@AndroidEntryPoint
class TourListFragment : Hilt_TourListFragment<FragmentTourListBinding, TourListViewModel>() {

    /**
     * What the screen that opens the list knows: whether the classified a tour was removed from was
     * the last one, and whether no classified has a tour.
     */
    @Parcelize
    data class Input(
        val isLastClassified: Boolean = false,
        val isNoClassifiedWithTour: Boolean = false
    ) : Parcelable

    private val tourViewModel: TourViewModel by activityViewModels()

    private val input by lazy { arguments?.getParcelable<Input>(ARG_INPUT) }

    override fun getViewModelClass(): Class<TourListViewModel> = TourListViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_tour_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = TourListType.values()
        with(binding.get()) {
            lifecycleOwner = viewLifecycleOwner
            setTourViewModel(tourViewModel)
            setListViewModel(viewModel)
            viewPager.adapter = object : FragmentStateAdapter(this@TourListFragment) {
                override fun getItemCount(): Int = pages.size
                override fun createFragment(position: Int): Fragment = TourListPageFragment.newInstance(pages[position])
            }
            TabLayoutMediator(tabLayout, viewPager) { tab, position -> tab.text = tabTitle(pages[position]) }.attach()
            // A tour removed from its last classified is no longer completed, so the list opens on
            // the incomplete page.
            if (input?.isLastClassified == true || input?.isNoClassifiedWithTour == true) {
                viewPager.currentItem = pages.indexOf(TourListType.INCOMPLETE)
            }
        }
        viewModel.tabCounts.observe(viewLifecycleOwner) {
            pages.forEachIndexed { index, type -> binding.get().tabLayout.getTabAt(index)?.text = tabTitle(type) }
        }
    }

    private fun tabTitle(type: TourListType): String {
        val count = viewModel.tabCounts.value?.get(type)
        val title = getString(if (type == TourListType.COMPLETED) R.string.completed_tours_tab_title else R.string.incomplete_tours_tab_title)
        return if (count != null) "$title ($count)" else title
    }

    companion object {
        private const val ARG_INPUT = "arg_input"

        fun newInstance(input: Input?) = TourListFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_INPUT, input) }
        }
    }
}
