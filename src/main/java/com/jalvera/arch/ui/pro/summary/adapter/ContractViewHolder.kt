/*
 * Shows a report's contracts in a nested list with dividers, plus report fields through data
 * binding. The list's layout, adapter and divider are set once when the holder is created. Each
 * bindItem then swaps the adapter's contents and rebinds the report.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemContractBinding
import com.jalvera.model.report.widgets.response.ReportField

class ContractViewHolder(
    private val bind: SummaryItemBaseBinding,
) : SummaryAdapter.SummaryItemBase<SummaryItemContractBinding>(bind, R.layout.summary_item_contract) {

    private val adapter = ContractAdapter()

    /**
     * Runs once per holder, so rebinding a recycled holder never stacks another divider
     * decoration.
     */
    init {
        binding.contractList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ContractViewHolder.adapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(
                        ContextCompat.getDrawable(context, R.drawable.divider_horizontal)!!
                    )
                }
            )
        }
    }

    override fun bindItem(data: ReportField) {
        // Existing items are cleared before the contracts are added, so binding again
        // replaces what is already there. A null report or contract list throws.
        adapter.items.clear()
        adapter.items.addAll(data.report!!.contracts!!)
        // Redraws all rows because the items list was replaced directly.
        adapter.notifyDataSetChanged()
        // Gives the report object to the layout binding for its other bound fields.
        binding.setReport(data.report)
    }
}
