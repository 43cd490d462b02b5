/*
 * Shows the phone-call notes of a demand. The fragment listens to the demand detail LiveData of
 * the activity-scoped view model. When a load succeeds with data and a non-empty note list, it
 * gives the RecyclerView a new vertical layout manager and a new adapter for those notes. Loading,
 * error or empty results leave the list as it was.
 */
package com.jalvera.arch.ui.pro.demand.detail.connectdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel
import com.jalvera.databinding.FragmentDemandConnectDateBinding
import com.jalvera.model.demand.DemandDetailResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlin.Lazy

@AndroidEntryPoint
class DemandConnectDateFragment : Hilt_DemandConnectDateFragment() {
    lateinit var binding: FragmentDemandConnectDateBinding
    /**
     * Scoped to the activity, so this fragment shares one view model and its detail state with
     * anything else in that activity that uses activityViewModels.
     */
    val viewModelLazy: Lazy<DemandDetailViewModel> = activityViewModels()
    override fun getLayoutId() = R.layout.fragment_demand_connect_date

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDemandConnectDateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is never touched after that.
        viewModelLazy.value.detailLiveData.observe(viewLifecycleOwner) {
            onDemandDetailLoaded(it)
        }
    }

    private fun onDemandDetailLoaded(resource: DataResource<DemandDetailResponse>) {
        val data = resource.data
        if (resource.state == DataState.SUCCESS && data != null) {
            val phoneCallNotes = data.phoneCallNotes
            // A null or empty list skips the update, so any adapter set by an earlier successful
            // load stays on screen.
            if (!phoneCallNotes.isNullOrEmpty()) {
                binding.recyclerView.apply {
                    // Each successful emission replaces both the layout manager and the adapter
                    // instead of updating the existing adapter.
                    layoutManager = LinearLayoutManager(context)
                    adapter = DemandConnectAdapter(phoneCallNotes)
                }
            }
        }
    }
}
