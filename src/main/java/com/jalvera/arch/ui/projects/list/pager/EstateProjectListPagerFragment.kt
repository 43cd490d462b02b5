/*
 * Shows one page of estate projects, live or not according to its argument, in a RecyclerView that
 * grows by paging. The view model's loadProjects runs once when the view is created and again each
 * time the adapter reports that its last item was reached. Each successful result is appended to
 * the rows already shown and also updates the bound state and total count. Tapping a project that
 * is not disabled opens EstateProjectsClassifiedsActivity for its id and status.
 */
package com.jalvera.arch.ui.projects.list.pager

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.estateproject.response.EstateProjectListObject
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.arch.ui.projects.list.classifieds.EstateProjectsClassifiedsActivity
import com.jalvera.arch.ui.projects.list.pager.adapter.EstateProjectsListAdapter
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.databinding.FragmentEstateProjectsListPagerLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EstateProjectListPagerFragment :
    Hilt_EstateProjectListPagerFragment<FragmentEstateProjectsListPagerLayoutBinding, EstateProjectListPagerViewModel>() {

    companion object {
        private const val BUNDLE_IS_LIVE = "BUNDLE_IS_LIVE"
        /**
         * The flag travels in the arguments bundle, so it survives the system recreating the
         * fragment.
         */
        fun newInstance(isLive: Boolean): Fragment = EstateProjectListPagerFragment().apply {
            arguments = Bundle().apply {
                putBoolean(BUNDLE_IS_LIVE, isLive)
            }
        }
    }

    private val isLive: Boolean by lazy {
        // Missing arguments or a missing key read as false, which requests the passive project
        // state.
        return@lazy arguments?.getBoolean(BUNDLE_IS_LIVE, false) ?: false
    }

    private val adapter = EstateProjectsListAdapter()

    override fun getLayoutId(): Int = R.layout.y8

    override fun getViewModelClass(): Class<EstateProjectListPagerViewModel> =
        EstateProjectListPagerViewModel::class.java

    override fun setupViews() {
        super.setupViews()
        initProjectListRecyclerView()
    }

    private fun initProjectListRecyclerView() {
        with(binding.get().recyclerView) {
            adapter = this@EstateProjectListPagerFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)

                    val startEndPadding = ResourceUtilities.dpToPx(view.context, 15F)

                    // Only the first row gets 15dp above it, while every row gets 15dp below it.
                    // With rows at positions 0, 1 and 2, that gives 15dp at the top, 15dp between
                    // each pair of rows and 15dp after the last one.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = startEndPadding
                    }

                    outRect.bottom = startEndPadding
                }
            })
            this@EstateProjectListPagerFragment.adapter.listener = object : EstateProjectsListAdapter.EstateProjectsListAdapterListener {
                override fun onProjectClick(data: EstateProjectListObject) {
                    // The project opens only when disable is exactly false; a null disable skips
                    // the let just as true does.
                    data.disable?.takeIf { disabled ->
                        !disabled
                    }?.let {
                        startActivity(
                            EstateProjectsClassifiedsActivity.newIntent(
                                requireContext(),
                                data.id ?: 0L,
                                data.status ?: EstateProjectListProjectStatus.ACTIVE
                            )
                        )
                    }
                }

                override fun onLastItemReached() {
                    // Asks for the next page with the same flag; the view model's guard decides
                    // whether anything is left to fetch.
                    viewModel.loadProjects(isLive)
                }
            }
            this@EstateProjectListPagerFragment.adapter.notifyDataSetChanged()
        }
    }

    private fun observeProjectList() {
        viewModel.resources.observe(viewLifecycleOwner, RemoteDataObserver(
            lifecycle, this
        ) { resource ->
            binding.get().apply {
                // state is set on every emission, while count is reset to 0 and filled from
                // totalCount only on SUCCESS.
                state = resource.state
                count = 0L
                if (resource.state == DataState.SUCCESS) {
                    count = resource.data?.totalCount ?: 0L
                    resource.data?.objects?.let {
                        // Each response holds only the next slice of projects, so it is appended
                        // to the current list rather than replacing it.
                        adapter.submitList(adapter.currentList + it)
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is attached; LiveData hands a new observer its
        // latest value, so the first state still arrives.
        viewModel.loadProjects(isLive)
        observeProjectList()
        binding.get().apply {
            // Both visibilities are set once here, and nothing in this file changes them when
            // results arrive.
            recyclerView.visibility = View.VISIBLE
            emptyLayout.visibility = View.GONE
        }
    }
}
