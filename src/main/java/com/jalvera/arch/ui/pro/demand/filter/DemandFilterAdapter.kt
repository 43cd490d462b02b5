/*
 * Shows a fixed list of Children filter entries, one row each, and reports a tapped entry through
 * the click callback. onCreateViewHolder inflates and binds the row layout, and onBindViewHolder
 * hands the entry at that position to the holder, which puts it on the binding and wires the row
 * click.
 */
package com.jalvera.arch.ui.pro.demand.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.DialogBottomSheetDemandListItemBinding
import com.jalvera.model.demand.Children

class DemandFilterAdapter(
    private val filters: List<Children>,
    private val clickListener: DemandFilterAdapter.(child: Children) -> Unit
) : RecyclerView.Adapter<DemandFilterAdapter.DemandFilterItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemandFilterItem {
        val view =
            DialogBottomSheetDemandListItemBinding.bind(parent.inflateView(R.layout.dialog_bottom_sheet_demand_list_item))
        return DemandFilterItem(view)
    }

    override fun getItemCount() = filters.size

    override fun onBindViewHolder(holder: DemandFilterItem, position: Int) {
        holder.bind(filters[position])
    }

    inner class DemandFilterItem(val binding: DialogBottomSheetDemandListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Children) {
            binding.setChild(item)
            // The click listener is set again on every bind, so a recycled row reports the item it
            // now shows.
            itemView.setOnClickListener { clickListener.invoke(this@DemandFilterAdapter, item) }
        }
    }
}
