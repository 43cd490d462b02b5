/*
 * Shows a report's client list inside a summary card by hosting an AvailableClassifiedAdapter in a
 * vertical list with dividers. The nested list is set up once in init, and each bindItem swaps the
 * adapter's clients for the report's and wires the container tap to a visitor-field click.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.databinding.SummaryItemAvailableClassifiedBinding
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.model.report.widgets.response.ReportField

internal class AvailableClassifiedViewHolder constructor(
    private val bindingBase: SummaryItemBaseBinding,
    private val clickListener: SummaryAdapter.ItemClickListener
) :
    SummaryAdapter.SummaryItemBase<SummaryItemAvailableClassifiedBinding>(bindingBase, R.layout.Gj) {
    /**
     * Uses the default limited mode, so the card shows at most four clients.
     */
    private val adapter = AvailableClassifiedAdapter()

    init {
        binding.itemsList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AvailableClassifiedViewHolder.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // Throws if the divider drawable cannot be loaded.
                val drawable = ContextCompat.getDrawable(context, R.drawable.a1)!!
                setDrawable(drawable)
            })
        }
        adapter.clickListener = clickListener
    }

    override fun bindItem(data: ReportField) {
        adapter.clients.clear()
        // Report and clients must both be non-null or this throws; clearing first keeps a recycled
        // holder from adding to the previous report's clients.
        adapter.clients.addAll(data.report!!.clients!!)
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged()
        binding.setReport(data.report)
        binding.containerLayout.setOnClickListener {
            onClick(data)
        }
    }

    private fun onClick(field: ReportField) {
        clickListener.onVisitorFieldClick(field)
    }
}
