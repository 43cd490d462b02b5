/*
 * Hosts the estate project search screen: it binds the view model, sets up the results list and
 * reacts to filter changes and results. Each filter emission resets pagination and starts a
 * search. Each result replaces or extends the adapter's list, and scrolling near the end asks for
 * the next page. Binding setup runs when the binding is ready, while observers are added in
 * onActivityCreated.
 */
package com.jalvera.arch.ui.projects.search

import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.projects.detail.EstateProjectsDetailActivity
import com.jalvera.arch.util.CustomScrollListener
import com.jalvera.arch.util.extension.setOnScrolledDownListener
import com.jalvera.databinding.FragmentEstateProjectsSearchBinding
import com.jalvera.model.estate.EstateProjectSearchItem

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class EstateProjectSearchFragment :
    Hilt_EstateProjectSearchFragment<FragmentEstateProjectsSearchBinding, EstateProjectSearchViewModel>() {

    lateinit var mAdapter: EstateProjectSearchAdapter

    private val paginationListener = object : CustomScrollListener() {
        override fun onLoadMore(totalItemsCount: Int, page: Int, view: RecyclerView) {
            // The next page is requested only when filters are set and their second value is
            // false.
            viewModel.filtersLiveData.value?.let {
                if (it.second == false) viewModel.loadNextPage()
            }
        }
    }

    override fun getViewModelClass() = EstateProjectSearchViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeProjects()
        observeSearchState()
    }

    private fun bindViewModel() {
        binding.get().setViewModel(viewModel)
        lifecycle.addObserver(viewModel)
    }

    private fun setupRecyclerView() {
        mAdapter = EstateProjectSearchAdapter(::openProjectDetail)
        binding.get().rvEstateProject.apply {
            adapter = mAdapter
            addOnScrollListener(paginationListener)
            itemAnimator = null
        }
        // Scrolling down posts a Unit to eventLiveData as a retry signal.
        binding.get().rvEstateProject.setOnScrolledDownListener {
            retryLoad()
        }
    }

    fun observeProjects() {
        viewModel.resultLiveData.observe(
            viewLifecycleOwner,
            RemoteDataObserver(lifecycle, this) {
                viewModel.dataState.set(it.state)
                // Only a non-null projects list reaches the adapter. hasResults decides append or
                // replace: true adds the page to the list, and false clears the list first.
                it.data?.projects?.let { newProjects ->
                    mAdapter.submitProjects(newProjects.toMutableList(), viewModel?.hasResults == true)
                }
            }
        )
    }

    fun observeSearchState() {
        viewModel.filtersLiveData.observe(viewLifecycleOwner) {
            // Reset first so the scroll listener counts pages from the start for the new filters.
            paginationListener.resetState()
            viewModel.search()
        }
    }

    private fun openProjectDetail(item: EstateProjectSearchItem?) {
        // A null item or id opens the detail screen with project id 0.
        startActivity(
            EstateProjectsDetailActivity.newIntent(
                projectId = item?.id?.toLong() ?: 0L,
                context = requireContext()
            )
        )
    }

    private fun retryLoad() {
        // postValue works from any thread, and the value is delivered later on the main thread.
        viewModel.eventLiveData.postValue(Unit)
    }

    private fun init() {
        bindViewModel()
        setupRecyclerView()
    }

    override fun getLayoutId() = R.layout.fragment_estate_projects_search
}
