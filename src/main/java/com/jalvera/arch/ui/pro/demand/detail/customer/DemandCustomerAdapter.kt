/*
 * Shows a demand's communication history as a mixed list of date rows and communication rows.
 * getItemViewType picks a template from each item's runtime type, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder casts the item back to that type. Only date rows get a
 * click listener.
 */
package com.jalvera.arch.ui.pro.demand.detail.customer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.DemandDetailCommunicationDateItemBinding
import com.jalvera.databinding.DemandDetailConnectItemBinding
import com.jalvera.model.demand.DemandCommunication
import com.jalvera.model.demand.DemandCommunicationDateItem
import com.jalvera.model.demand.DemandCommunicationItem

/**
 * The list is typed Any, so each element must be a DemandCommunicationDateItem or a
 * DemandCommunicationItem; any other type is given the communication template and then throws
 * ClassCastException at the cast in onBindViewHolder.
 */
class DemandCustomerAdapter(
    private val list: List<Any>,
    val click: ((DemandCommunication) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val COMMUNICATION_TEMPLATE = 1
        private const val COMMUNICATION_DATE_TEMPLATE = 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class comes from the view type getItemViewType gave the same position, so
        // each cast matches the item at that position.
        when (holder) {
            is DemandDetailViewHolder -> holder.bind(list[position] as DemandCommunicationItem)
            is DemandCommunicationDateViewHolder -> holder.bind(list[position] as DemandCommunicationDateItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == COMMUNICATION_DATE_TEMPLATE) {
            val binding = DemandDetailCommunicationDateItemBinding.bind(
                parent.inflateView(
                    R.layout.demand_detail_communication_date_item
                )
            )
            DemandCommunicationDateViewHolder(
                binding
            )
        } else {
            val binding = DemandDetailConnectItemBinding.bind(
                parent.inflateView(
                    R.layout.demand_detail_connect_item
                )
            )
            DemandDetailViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: a list [dateItem, communicationItem] gives view types 2 and 1, and any element
        // that is not a date item falls to 1.
        return when (list[position]) {
            is DemandCommunicationDateItem -> COMMUNICATION_DATE_TEMPLATE
            else -> COMMUNICATION_TEMPLATE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class DemandDetailViewHolder(
        private val binding: DemandDetailConnectItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(arg: DemandCommunicationItem) {
            binding.item = arg
        }
    }

    /**
     * Declared inner so bind can reach the adapter's click property; the nested
     * DemandDetailViewHolder has no access to it.
     */
    inner class DemandCommunicationDateViewHolder(
        private val binding: DemandDetailCommunicationDateItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(arg: DemandCommunicationDateItem) {
            binding.item = arg
            binding.root.setOnClickListener {
                click(arg)
            }
        }
    }
}
