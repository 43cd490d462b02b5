/*
 * Shows Doping rows from a public list that the owner fills and then notifies, with no cap on row
 * count.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemDopingItemBinding
import com.jalvera.model.report.widgets.response.Doping

class DopingAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers change this list directly and must notify the adapter themselves.
     */
    val items = mutableListOf<Doping>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.summary_item_doping_item)
        return ChildDopingViewHolder(SummaryItemDopingItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always holds, since onCreateViewHolder only creates ChildDopingViewHolder.
        if (holder is ChildDopingViewHolder) holder.bindDoping(items[position])
    }
}
