/*
 * Shows the region list for choosing a quarter and returns the choice to its activity. onCreate
 * hands the view model the quarter from the arguments, registers it as a lifecycle observer so its
 * ON_CREATE handler starts loading, and creates the adapter. onViewCreated then observes the
 * region LiveData. On success the towns are submitted, the selection is seeded with the incoming
 * quarter, the list scrolls to the town holding it and the confirm button appears. Confirm sets
 * RESULT_OK with the selected quarter and finishes.
 */
package com.jalvera.arch.ui.pro.report.region.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.model.response.Quarter
import com.jalvera.databinding.FragmentRegionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegionFragment : Hilt_RegionFragment<FragmentRegionBinding, RegionViewModel>() {
    override fun getViewModelClass(): Class<RegionViewModel> = RegionViewModel::class.java
    override fun getLayoutId(): Int = R.layout.T9
    lateinit var adapter: RegionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // The !! requires the fragment to be built with newInstance.
            setQuarter(arguments?.getParcelable(KEY_QUARTER)!!)
            lifecycle.addObserver(this)
            // Created before any view exists, so setupViews and the data observer can rely on it.
            adapter = RegionAdapter(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRegions()
    }

    override fun setupViews() {
        super.setupViews()
        binding.get().recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = adapter

            binding.get().button.setOnClickListener { onConfirmClick() }
        }
    }

    private fun observeRegions() {
        viewModel.getRegionsLiveData()
            .observe(
                viewLifecycleOwner, RemoteDataObserver(
                    lifecycle,
                    this
                ) { resource ->
                    if (resource.state == DataState.SUCCESS) {
                        adapter.submitList(resource.data.towns)
                        // Seeding with the incoming quarter means confirming without tapping
                        // returns the original choice.
                        adapter.getSelectedQuarterField().set(viewModel.getQuarter())
                        // The view model has already stored the matched town's index before
                        // posting success.
                        scrollToCheckedTown()
                        // The confirm button stays hidden until data has loaded.
                        binding.get().button.visibility = View.VISIBLE
                    }
                }
            )
    }

    private fun onConfirmClick() {
        // When the fragment has no activity, nothing is returned or finished.
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(
                    KEY_QUARTER,
                    adapter.getSelectedQuarterField().get()
                )
            })
            activity.finish()
        }
    }

    private fun scrollToCheckedTown() {
        (binding.get().recyclerView.layoutManager as LinearLayoutManager).apply {
            // The offset is in pixels, placing the checked town's row 20 px below the list's top.
            scrollToPositionWithOffset(viewModel.getScrollPosition(), 20)
        }
    }

    companion object {
        /**
         * The activity uses the same key string, both for passing the incoming quarter and for the
         * result extra.
         */
        private const val KEY_QUARTER = "key_quarter"
        fun newInstance(quarter: Quarter): RegionFragment {
            val args = Bundle()
            args.putParcelable(KEY_QUARTER, quarter)
            val fragment = RegionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
