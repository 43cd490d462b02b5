/*
 * Shows a report's classified usages as pie-chart pages in a pager, with a subtitle built from the
 * first usage item's date range. bindData fills the header, then bindItem installs the fading
 * transformer and a PieChartPagerAdapter. A tap on the container forwards the field as a
 * visitor-field click.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import com.jalvera.R
import com.jalvera.arch.ui.pro.summary.transform.PageTransformerForOtherItemsLookFainter
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemClassifiedUsageBinding
import com.jalvera.model.report.widgets.response.ReportField

internal class ClassifiedUsageViewHolder(
    private val bindingBase: SummaryItemBaseBinding,
    private val clickListener: SummaryAdapter.ItemClickListener
) : SummaryAdapter.SummaryItemBase<SummaryItemClassifiedUsageBinding>(bindingBase,
    R.layout.Jj) {
    override fun bindItem(data: ReportField) {
        data.report?.classifiedUsages?.let {
            binding.pager.setPageTransformer(true,
                PageTransformerForOtherItemsLookFainter())
            binding.pager.adapter = PieChartPagerAdapter(it)
        }
    }

    override fun bindData(data: ReportField) {
        // The report and classifiedUsageItems must be non-null and non-empty, or this throws a
        // null-pointer or index error; the first item's dateStart and dateEnd fill the two format
        // arguments.
        bindingBase.subTitleView.text =
            itemView.context.resources.getString(R.string.oE,
                data.report!!.classifiedUsageItems!![0].dateStart,
                data.report!!.classifiedUsageItems!![0].dateEnd)
        bindingBase.titleView.text =
            itemView.context.resources.getString(R.string.pE)
        // bindItem reads classifiedUsages, a different list from the classifiedUsageItems used for
        // the subtitle.
        bindItem(data)
        // The listener is set again on every bind so it captures the field currently shown.
        binding.container.setOnClickListener {
            onClick(data)
        }
    }

    private fun onClick(field: ReportField) {
        clickListener.onVisitorFieldClick(field)
    }
}
