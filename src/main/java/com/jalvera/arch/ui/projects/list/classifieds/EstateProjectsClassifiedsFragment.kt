/*
 * Shows a project's classifieds in a two-page pager whose tabs carry counts. Arguments from
 * newInstance are read lazily and handed to the pager adapter in setupPager. onViewCreated asks
 * the view model to load counts, and the observer registered in onActivityCreated writes the live
 * and passive counts into the adapter and refreshes it. LiveData replays its latest value to a
 * newly active observer, so counts set before observing still reach the adapter.
 */
package com.jalvera.arch.ui.projects.list.classifieds

import android.os.Bundle
import android.view.View
import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.arch.ui.projects.list.classifieds.pager.adapter.EstateProjectsClassifiedsPagerAdapter
import com.jalvera.databinding.FragmentEstateProjectsClassifiedsLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectsClassifiedsFragment :
    Hilt_EstateProjectsClassifiedsFragment<FragmentEstateProjectsClassifiedsLayoutBinding, EstateProjectsClassifiedsViewModel>() {

    companion object {

        fun newInstance(projectId: Long, state: EstateProjectListProjectStatus): EstateProjectsClassifiedsFragment = EstateProjectsClassifiedsFragment().apply {
            arguments = Bundle().apply {
                // These keys must match the ones read by the lazy properties below, or the
                // defaults 0 and ACTIVE are used.
                putParcelable("BUNDLE_STATE", state)
                putLong("BUNDLE_PROJECT_ID", projectId)
            }
        }
    }

    private val projectId: Long by lazy {
        arguments?.getLong("BUNDLE_PROJECT_ID", 0) ?: 0
    }

    private val status: EstateProjectListProjectStatus by lazy {
        arguments?.getParcelable("BUNDLE_STATE") ?: EstateProjectListProjectStatus.ACTIVE
    }

    var pagerAdapter: EstateProjectsClassifiedsPagerAdapter? = null

    override fun getLayoutId() = R.layout.t8

    override fun getViewModelClass() = EstateProjectsClassifiedsViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        setupPager()
    }

    fun setupPager() {
        // Kept in a field so the counts observer can update it later. Until this runs the field is
        // null and the observer does nothing.
        pagerAdapter = EstateProjectsClassifiedsPagerAdapter(
            requireContext(), childFragmentManager
        ).apply {
            setStatus(status)
            setSessionId(projectId)
        }
        binding.get().viewPager.adapter = pagerAdapter
        binding.get().tabLayout.run {
            // Both tabs start with 0 formatted into their titles until counts arrive.
            addTab(newTab().setText(getString(R.string.We, 0)))
            addTab(newTab().setText(getString(R.string.Xe, 0)))
            setupWithViewPager(binding.get().viewPager)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.counts.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                pagerAdapter?.run {
                    // Null data, as while fetching or on an error without data, gives 0. For
                    // example, liveCount 12 and passiveCount 3 set the first page to 12 and the
                    // second to 3.
                    setFirstPageCount(
                        it?.data?.liveCount?.toInt()
                            ?: 0
                    )
                    setSecondPageCount(
                        it?.data?.passiveCount?.toInt()
                            ?: 0
                    )
                    notifyDataSetChanged()
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCounts(projectId)
    }
}
