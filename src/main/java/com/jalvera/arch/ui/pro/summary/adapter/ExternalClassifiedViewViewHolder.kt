/*
 * Draws a two-bar chart that compares a report's for-sale count with its rental count, and shows a
 * message when both are zero. bindData formats the report period into the subtitle and sets the
 * title from the report type, then calls bindItem. bindItem builds the bar entries, a parallel
 * label list and an x-axis formatter that reads those labels, and passes the data to
 * setupBarChart.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.content.Context
import android.graphics.Typeface
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalvera.R
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.extension.styleBarDataSet
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemClassifiedViewBinding
import com.jalvera.model.report.widgets.response.ReportField
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

@StabilityInferred(parameters = 0)
class ExternalClassifiedViewViewHolder(
    baseBinding: SummaryItemBaseBinding
) : SummaryAdapter.SummaryItemBase<SummaryItemClassifiedViewBinding>(baseBinding, R.layout.Nj) {

    override fun bindItem(data: ReportField) {
        val chart = binding.barChart
        val context = chart.context
        val labels = ArrayList<String>()
        val entries = ArrayList<BarEntry>()

        // Bar x positions 0 and 1 double as indexes into labels, so the x-axis formatter maps
        // position 0 to the first label and position 1 to the second.
        entries.add(BarEntry(0f, data.report!!.forSaleCount.toFloat()))
        entries.add(BarEntry(1f, data.report.rentalCount.toFloat()))
        labels.add("Satılık")
        labels.add("Kiralık")

        // The message shows only when both counts are zero; with 0 for sale and 3 rentals it stays
        // hidden.
        if (data.report.rentalCount == 0 && data.report.forSaleCount == 0) {
            binding.summaryText.apply {
                text = itemView.context.getString(R.string.FE)
                isVisible = true
            }
        } else {
            binding.summaryText.isVisible = false
        }

        val dataSet = BarDataSet(entries, "")
        dataSet.styleBarDataSet {
            applyChartColors(context, this)
        }

        val dataSets = ArrayList<IBarDataSet>().apply { add(dataSet) }

        val xAxis = chart.xAxis.apply {
            valueFormatter = object : ValueFormatter() {
                // The axis value is truncated to an index, so 1f reads labels[1].
                override fun getFormattedValue(value: Float): String = labels[value.toInt()]
            }
            i(14f)
            typeface = Typeface.create(
                ResourcesCompat.getFont(context, com.jalvera.common.feature.R.font.c),
                Typeface.NORMAL
            )
        }

        chart.setupBarChart(BarData(dataSets))
        chart.extraBottomOffset = 12f
    }

    private fun applyChartColors(
        context: Context,
        set: BarDataSet
    ) {
        // The colors come from an int array resource and are applied per bar in array order.
        set.colors = context.resources.getIntArray(R.array.e).toList()
    }

    override fun bindData(data: ReportField) {
        // One Calendar is reused. Each let block sets its time and formats it at once, so the
        // start string is captured before the end time overwrites it.
        val calendar: Calendar = Calendar.getInstance()
        // Formats the day and the full month name in the default locale.
        val dateFormat: DateFormat = SimpleDateFormat("dd MMMM")
        val startDateString = data.report!!.period!!.start.let {
            calendar.timeInMillis = it
            dateFormat.format(calendar.time)
        }
        val endDateString = data.report!!.period!!.end.let {
            calendar.timeInMillis = it
            dateFormat.format(calendar.time)
        }

        // The subtitle resource is a format string that takes the start string and then the end
        // string.
        baseBinding.subTitleView.text = String.format(
            itemView.context.resources.getString(R.string.qE),
            startDateString,
            endDateString
        )
        baseBinding.titleView.text = itemView.context.resources.getString(data.type!!.titleResource)
        // The chart is built after the title and subtitle are set.
        bindItem(data)
    }
}
