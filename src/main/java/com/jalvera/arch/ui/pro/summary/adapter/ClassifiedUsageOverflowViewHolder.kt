/*
 * Shows a report's classified usages as pie-chart pages in a pager under a fixed header title and
 * subtitle. bindData sets both header strings and then calls bindItem, which installs the fading
 * page transformer and a PieChartOverflowPagerAdapter. Unlike the other cards, it sets no click
 * handling.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import com.jalvera.R
import com.jalvera.arch.ui.pro.summary.transform.PageTransformerForOtherItemsLookFainter
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemClassifiedUsageOverflowBinding
import com.jalvera.model.report.widgets.response.ReportField

internal class ClassifiedUsageOverflowViewHolder(
    private val bindingBase: SummaryItemBaseBinding
) : SummaryAdapter.SummaryItemBase<SummaryItemClassifiedUsageOverflowBinding>(bindingBase,
    R.layout.Lj) {
    override fun bindItem(data: ReportField) {
        // When classifiedUsages is null, the pager keeps whatever adapter it already had.
        data.report?.classifiedUsages?.let {
            // Passing true makes the pager draw its pages in reverse order while the transformer
            // runs.
            binding.pager.setPageTransformer(true,
                PageTransformerForOtherItemsLookFainter())
            binding.pager.adapter = PieChartOverflowPagerAdapter(it)
        }
    }

    override fun bindData(data: ReportField) {
        bindingBase.subTitleView.text =
            itemView.context.resources.getString(R.string.mE)
        bindingBase.titleView.text =
            itemView.context.resources.getString(R.string.nE)
        bindItem(data)
    }
}
