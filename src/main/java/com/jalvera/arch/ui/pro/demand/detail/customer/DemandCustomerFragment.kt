/*
 * Renders the customer tab of a demand detail screen from a view model shared with the host
 * activity. When a detail load succeeds, it lists the view model's items and binds the response to
 * the layout. A tap on a row switches the shared page.
 */
package com.jalvera.arch.ui.pro.demand.detail.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.ui.pro.demand.detail.DemandDetailViewModel
import com.jalvera.databinding.FragmentDemandCustomerBinding
import com.jalvera.model.demand.DemandCommunication
import com.jalvera.model.demand.DemandDetailResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemandCustomerFragment : Hilt_DemandCustomerFragment() {

    lateinit var binding: FragmentDemandCustomerBinding
    /**
     * activityViewModels returns the activity-scoped instance, so detailLiveData and
     * selectedPageLiveData are shared with the activity and sibling fragments.
     */
    val viewModel by activityViewModels<DemandDetailViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun getLayoutId() = R.layout.fragment_demand_customer

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.detailLiveData.observe(viewLifecycleOwner) { renderCustomers(it) }
    }

    private fun renderCustomers(resource: DataResource<DemandDetailResponse>) {
        // Other states are ignored. Each success builds a new adapter from viewModel.items, not
        // resource.data.
        if (resource.state == DataState.SUCCESS) {
            val items = viewModel.items
            val adapter = DemandCustomerAdapter(items, ::onCommunicationClicked)
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            binding.setDemand(resource.data)
        }
    }

    private fun onCommunicationClicked(communication: DemandCommunication) {
        // postValue applies the value asynchronously on the main thread; the clicked communication
        // is unused.
        viewModel.selectedPageLiveData.postValue(1)
    }
}
