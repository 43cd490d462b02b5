/*
 * Row holder that hands a single Doping entry to the row's data binding, leaving the layout to
 * decide what is shown.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.SummaryItemDopingItemBinding
import com.jalvera.model.report.widgets.response.Doping

internal class ChildDopingViewHolder(val binding: SummaryItemDopingItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindDoping(data: Doping) {
        binding.setDoping(data)
    }
}
