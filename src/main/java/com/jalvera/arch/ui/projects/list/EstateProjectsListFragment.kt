/*
 * Shows estate projects in two pager tabs and fills the tab titles and a banner with counts from
 * the view model. onCreateView builds the view and wires the pager. onViewCreated then registers
 * the view model as a lifecycle observer, which starts the count request, and subscribes to its
 * result. Each successful result updates the adapter's counts, refreshes the tabs and shows the
 * banner.
 */
package com.jalvera.arch.ui.projects.list

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.data.Resource
import com.jalvera.arch.model.estateproject.response.EstateProjectCountResponse
import com.jalvera.arch.ui.projects.list.pager.EstateProjectListPagerFragment
import com.jalvera.arch.util.extension.setGone
import com.jalvera.base.FragmentContainerActivity
import com.jalvera.databinding.FragmentEstateProjectsListLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectsListFragment : Hilt_EstateProjectsListFragment() {

    val viewModel: EstateProjectsListViewModel by viewModels()

    lateinit var binding: FragmentEstateProjectsListLayoutBinding

    var pagerAdapter: EstateProjectListPagerAdapter? = null

    override fun getLayoutResId(): Int = R.layout.x8

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is locked to portrait. The host's lower container is hidden only when the
        // host is a FragmentContainerActivity; any other host skips that step.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as? FragmentContainerActivity)?.let {
            it.lowerContainer?.setGone()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentEstateProjectsListLayoutBinding.inflate(inflater, container, false)

        // The pager and tabs are wired before the view is returned, so the tabs already exist with
        // zero counts before any result arrives.
        setupViewPager()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is already past ON_CREATE here, so adding the observer replays ON_CREATE to
        // it, and that makes the view model call loadCounts. Adding the same observer again to the
        // same lifecycle is ignored.
        lifecycle.addObserver(viewModel)

        observeCounts()
    }

    private fun hideBanner(view: View) {
        binding.container.visibility = View.GONE
    }

    private fun setupViewPager() {
        pagerAdapter = EstateProjectListPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = pagerAdapter

        binding.tabLayout.apply {
            // Both titles start with a count of 0. setupWithViewPager below rebuilds the tabs from
            // the adapter's getPageTitle, whose counts also start at 0.
            addTab(newTab().setText(getString(R.string.We, 0)))
            addTab(newTab().setText(getString(R.string.Xe, 0)))

            setupWithViewPager(binding.viewPager)
        }
    }

    /**
     * Update tab count values when it's fetched
     */
    fun observeCounts() {
        // Observing with the view's lifecycle stops updates once the view is destroyed. LiveData
        // also delivers its latest value, so a state set before this subscription is still
        // received.
        viewModel.countResult.observe(
            viewLifecycleOwner,
            RemoteDataObserver(
                lifecycle,
                this,
                { resource ->
                    updateCounts(resource)

                })
        )
    }

    private fun updateCounts(resource: Resource<EstateProjectCountResponse>?) =
        resource?.takeIf { it.state == DataState.SUCCESS }?.run {

            val data = this.data

            pagerAdapter?.run {
                liveCount = data?.liveCount?.toInt() ?: 0
                passiveCount = data?.passiveCount?.toInt() ?: 0
                // Because getItemPosition returns POSITION_NONE, this call makes the pager
                // recreate its pages and the tab layout reread both titles with the new counts.
                notifyDataSetChanged()
            }

            // The sum is taken on the Long values. For example, live 3 and passive 0 give 3, so
            // showBanner(true) is called; if both are 0, showBanner(false) is called.
            val activeTotal = (data?.liveCount ?: 0L) + (data?.passiveCount ?: 0L)
            showBanner(activeTotal > 0L)
        }

    fun showBanner(isActiveTab: Boolean) {
        // Each successful result makes the banner visible again, even after it was closed with the
        // image tap.
        binding.container.visibility = View.VISIBLE
        binding.textView.text = getTabTitle(isActiveTab)
        binding.imageView.setOnClickListener { view: View -> hideBanner(view) }
    }

    fun getTabTitle(isActiveTab: Boolean): String {
        return getString(if (isActiveTab) R.string.Ie else R.string.Je)
    }

    /**
     * As an inner class, it can use the fragment's getString to build page titles from the current
     * counts.
     */
    inner class EstateProjectListPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        var liveCount = 0
        var passiveCount = 0

        override fun getItem(position: Int): Fragment {
            // Position 0 creates the page with true, and position 1 creates it with false.
            return EstateProjectListPagerFragment.newInstance(position == 0)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0) {
                getString(R.string.We, liveCount)
            } else {
                getString(R.string.Xe, passiveCount)
            }
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * Returning POSITION_NONE for every page forces all pages to be rebuilt on each
         * notifyDataSetChanged.
         */
        override fun getItemPosition(obj: Any): Int {
            return POSITION_NONE
        }
    }
}
