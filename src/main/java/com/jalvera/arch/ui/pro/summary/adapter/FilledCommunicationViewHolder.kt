/*
 * Renders a pie chart that splits a report's waiting and processed counts and shows their sum in
 * the center. It also sets an HTML-styled title built from allWaitingCount. Every bind sets a
 * click handler that sends the bound field to the listener.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemFilledCommunicationChartBinding
import com.jalvera.model.report.widgets.response.ReportField

@StabilityInferred(parameters = 0)
class FilledCommunicationViewHolder(
    baseBinding: SummaryItemBaseBinding,
    private val clickListener: SummaryAdapter.ItemClickListener
) : SummaryAdapter.SummaryItemBase<SummaryItemFilledCommunicationChartBinding>(baseBinding, R.layout.Wj) {

    override fun bindItem(data: ReportField) {
        val entries = arrayListOf(
            DefaultPieEntry(
                data.report!!.waitingCount.toFloat(),
                itemView.context.getString(R.string.bF),
                ContextCompat.getColor(itemView.context, R.color.T0),
                false
            ),
            DefaultPieEntry(
                data.report.processedCount.toFloat(),
                itemView.context.getString(R.string.aF),
                ContextCompat.getColor(itemView.context, R.color.j1),
                false
            ))
        // The center text is the sum of the two slice values: 4 waiting and 6 processed gives
        // "10". allWaitingCount is used only in the title.
        binding.pieChart.setChartData(
            entries,
            (data.report.waitingCount + data.report.processedCount).toString()
        )

        // The formatted string is parsed as HTML in legacy mode, so any markup in the resource
        // styles the title.
        binding.chartTitleText.text = HtmlCompat.fromHtml(
            String.format(
                itemView.context.getString(R.string.ZE),
                data.report.allWaitingCount.toString()
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // The listener is set again on each bind, so a recycled holder reports the field it
        // currently shows.
        itemView.setOnClickListener {
            clickListener.onVisitorFieldClick(data)
        }
    }
}
