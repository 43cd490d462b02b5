/*
 * Shows a report's doping entries as a vertical list inside a summary card. The holder builds one
 * DopingAdapter when it is created, and each bind replaces that adapter's items and passes the
 * report to the layout binding.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.summary.adapter.decorator.DividerItemDecorationBetweenRecyclerItems
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemDopingBinding
import com.jalvera.model.report.widgets.response.ReportField

@StabilityInferred(parameters = 0)
class DopingViewHolder(
    baseBinding: SummaryItemBaseBinding
) : SummaryAdapter.SummaryItemBase<SummaryItemDopingBinding>(baseBinding, R.layout.Tj) {

    val adapter = DopingAdapter()

    init {
        with(binding.dopingList) {
            layoutManager = LinearLayoutManager(context)
            // Inside `with`, a bare `adapter` would mean the RecyclerView's own property, so the
            // qualified receiver is needed to assign the holder's field.
            adapter = this@DopingViewHolder.adapter
            addItemDecoration(
                DividerItemDecorationBetweenRecyclerItems(context, R.drawable.a1)
            )
        }
    }

    override fun bindItem(data: ReportField) {
        // Clearing first keeps entries from a previously bound report out of a recycled holder.
        adapter.items.clear()
        adapter.items.addAll(data.report?.dopings!!)
        adapter.notifyDataSetChanged()
        binding.setReport(data.report)
    }
}
