/*
 * Row holder that hands a single Contract to the row's data binding, leaving the layout to decide
 * what is shown.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.SummaryItemContractItemBinding
import com.jalvera.model.report.widgets.response.Contract

internal class ChildContractViewHolder(val binding: SummaryItemContractItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindContract(data: Contract) {
        binding.setContract(data)
    }
}
