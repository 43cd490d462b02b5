/*
 * Shows the value list of the view model's current step and forwards taps to it; the view model
 * decides whether a tap loads the next step or completes the vehicle. A successful
 * valuationLiveData refreshes the breadcrumb and list, and an error goes to handleError. A
 * non-null completedVehicle starts the result activity. The walk starts only on first creation,
 * and back presses go to the view model's goBack.
 */
package com.jalvera.arch.ui.services.vehiclevaluation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.data.DataState
import com.jalvera.databinding.FragmentVehicleValuationBinding
import com.jalvera.model.vehicleevaluation.entity.VehicleValuationListItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lists the values of the current vehicle item; a tap chooses one and loads the next item, and the
 * last choice opens the valuation result.
 */
@AndroidEntryPoint
class VehicleValuationFragment :
    Hilt_VehicleValuationFragment<FragmentVehicleValuationBinding, VehicleValuationViewModel>(),
    VehicleValuationListClickListener {

    /**
     * Built once per fragment instance and set on each new RecyclerView in onBindingReady, so its
     * items survive view recreation.
     */
    private val listAdapter = ValueAdapter(this)

    companion object {
        fun newInstance() = VehicleValuationFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_vehicle_valuation

    override fun getViewModelClass(): Class<VehicleValuationViewModel> = VehicleValuationViewModel::class.java

    override fun onBindingReady() {
        super.onBindingReady()
        binding.get().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.get().recyclerView.adapter = listAdapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // a recreated view does not get a second set.
        viewModel.valuationLiveData.observe(viewLifecycleOwner) { resource ->
            binding.get().setResource(resource)
            when (resource?.state) {
                DataState.SUCCESS -> {
                    binding.get().textView.text = viewModel.getBreadcrumb()
                    // Null data gives an empty list.
                    listAdapter.setItems(resource?.data?.values.orEmpty())
                }
                DataState.ERROR -> handleError(resource?.error)
                else -> Unit
            }
        }
        viewModel.completedVehicle.observe(viewLifecycleOwner) { vehicle ->
            vehicle ?: return@observe
            // Reset to null before leaving. LiveData hands its latest value to every newly active
            // observer, so a value left in place would open the result screen again when the
            // fragment is shown again.
            viewModel.completedVehicle.value = null
            val bundle = Bundle().apply {
                // The result screen receives the breadcrumb and vehicle only inside the "bundle"
                // extra, under these two keys.
                putString("breadcrumb", viewModel.getBreadcrumb())
                putParcelable("vehicle", vehicle)
            }
            startActivity(ValuationResultActivity.newIntent(requireContext()).putExtra("bundle", bundle))
        }
        // After recreation the retained view model already holds the current step and redelivers
        // it. Loading again would push a second entry onto its requested-item history.
        if (savedInstanceState == null) {
            viewModel.loadNextItem(null)
        }
    }

    override fun onItemClick(item: Any?) {
        val valuationItem = item as? VehicleValuationListItem ?: return
        // Disabled rows still get a click listener in the adapter, so they are filtered out here.
        if (!valuationItem.isDisabled) {
            viewModel.selectItem(valuationItem)
        }
    }

    /**
     * Back undoes the last choice; with none left it closes the screen.
     */
    fun onBackPressed() {
        if (!viewModel.goBack()) {
            requireActivity().finish()
        }
    }

    private class ValueAdapter(private val listener: VehicleValuationListClickListener) :
        RecyclerView.Adapter<ValueAdapter.Holder>() {
        private var items: List<VehicleValuationListItem> = emptyList()

        fun setItems(items: List<VehicleValuationListItem>) {
            this.items = items
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.textView.text = item.name
            holder.textView.isEnabled = !item.isDisabled
            holder.textView.setOnClickListener { listener.onItemClick(item) }
        }

        override fun getItemCount() = items.size

        class Holder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    }
}
