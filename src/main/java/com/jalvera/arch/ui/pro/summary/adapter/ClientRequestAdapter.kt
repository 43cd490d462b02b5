/*
 * Lists request counts with ListAdapter, which compares submitted lists using
 * ClientRequestDiffUtil. Each row binds its item through data binding, paints a solid right icon
 * and reports clicks to the shared SummaryAdapter.ItemClickListener.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemClientRequestListItemBinding
import com.jalvera.model.report.widgets.response.RequestCountListItem

class ClientRequestAdapter(private val clickListener: SummaryAdapter.ItemClickListener) :
    ListAdapter<RequestCountListItem, ClientRequestAdapter.ClientRequestListItemHolder>(
        ClientRequestDiffUtil()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientRequestListItemHolder {
        val view = parent.inflateView(R.layout.summary_item_client_request_list_item)
        return ClientRequestListItemHolder(SummaryItemClientRequestListItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: ClientRequestListItemHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * An inner class so each row can reach the adapter's clickListener.
     */
    inner class ClientRequestListItemHolder(val binding: SummaryItemClientRequestListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RequestCountListItem) {
            binding.setRequestItem(item)
            // The icon is a plain ColorDrawable built from item.colorRes, not a loaded image.
            binding.rightIconView.setImageDrawable(ColorDrawable(item.colorRes))
            // The listener is replaced on each bind, so a recycled row always reports its current
            // item.
            itemView.setOnClickListener { clickListener.onRequestCountClick(item) }
        }
    }
}
