/*
 * Shows a report period and a bar chart of classified view counts. bindItem fills the shared title
 * and subtitle from the report and its type, then calls bindData. bindData turns each
 * ClassifiedViews entry into a bar at its list index, with a matching label. An x-axis formatter
 * then reads those labels back by index. The report type picks a multi-colour palette or a single
 * bar colour, and a placeholder bar with a message when the flat-type report has no data.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.BarChartValueFormatter
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.extension.styleBarDataSet
import com.jalvera.common.feature.R as FeatureR
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemClassifiedViewBinding
import com.jalvera.model.report.widgets.response.ClassifiedViews
import com.jalvera.model.report.widgets.response.ReportField
import com.jalvera.model.report.widgets.response.ReportType
import java.text.SimpleDateFormat
import java.util.Calendar

class ClassifiedViewViewHolder(private val bind: SummaryItemBaseBinding) :
    SummaryAdapter.SummaryItemBase<SummaryItemClassifiedViewBinding>(bind, R.layout.summary_item_classified_view) {

    /**
     * Rebuilds the whole chart on every call. A null report throws, but a null classifiedViews
     * list still draws an empty chart, because the empty-data branch only runs when the list is
     * present and empty.
     */
    override fun bindData(data: ReportField) {
        val context = binding.barChart.context
        val chart = binding.barChart
        val classifiedViews: ArrayList<ClassifiedViews>? = data.report!!.classifiedViews
        val entries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        // The holder is recycled, so the previous report's data is dropped before the new entries
        // go in.
        chart.clear()
        // Bar x equals list position, so index i in labels is the label for the bar at x = i. For
        // example, counts [5, 3] give bars (0,5) and (1,3).
        classifiedViews?.forEachIndexed { index, s ->
            entries.add(BarEntry(index.toFloat(), s.count.toFloat()))
            if (s.other) {
                labels.add(context.getString(R.string.other))
            } else {
                labels.add(s.flatType)
            }
        }
        // A null list makes the comparison false, so the placeholder appears only for an empty,
        // non-null list.
        if (data.type == ReportType.MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE
            && classifiedViews?.isEmpty() == true
        ) {
            binding.summaryText.text = itemView.context.getString(R.string.message_no_classified_data)
            // Adds a single zero-height bar with its own label so the axis still draws while the
            // message explains the empty state.
            entries.add(BarEntry(0f, 0f))
            labels.add(itemView.context.getString(R.string.label_other_sale))
            binding.summaryText.visibility = View.VISIBLE
        } else {
            binding.summaryText.visibility = View.GONE
        }

        val dataSet = BarDataSet(entries, "")
        // The flat-type report colours bars from the chart_colors array. Every other type uses one
        // colour for all bars.
        if (data.type == ReportType.MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE) {
            dataSet.styleBarDataSet {
                colors = itemView.context.resources.getIntArray(R.array.chart_colors).toList()
                valueTypeface =
                    Typeface.create(ResourcesCompat.getFont(context, FeatureR.font.proximanova_regular), Typeface.NORMAL)
            }
        } else {
            dataSet.styleBarDataSet {
                setColor(ContextCompat.getColor(context, R.color.classified_view_bar_color))
                valueTypeface =
                    Typeface.create(ResourcesCompat.getFont(context, FeatureR.font.proximanova_regular), Typeface.NORMAL)
            }
        }

        dataSet.valueFormatter = BarChartValueFormatter()
        val dataSets = mutableListOf<BarDataSet>()
        dataSets.add(dataSet)

        val xAxis = chart.xAxis

        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Maps an axis value back to a label by truncating it to an index. With labels
                // ["A","B"], 1.0 gives "B", and 2.0, past the end, gives an empty string.
                return if (labels.size > value.toInt()) {
                    labels[value.toInt()]
                } else {
                    ""
                }
            }
        }
        xAxis.textSize = 14f
        xAxis.typeface =
            Typeface.create(ResourcesCompat.getFont(context, FeatureR.font.proximanova_regular), Typeface.NORMAL)
        xAxis.textColor = ContextCompat.getColor(context, R.color.darkGray)
        chart.extraBottomOffset = 12f
        chart.setupBarChart(BarData(dataSets))
        // Width is set after setupBarChart, since barData exists only once the data is attached.
        // Three or more bars get narrower 0.5 bars.
        if (labels.size > 2) {
            chart.barData.barWidth = 0.5f
        }
    }

    override fun bindItem(data: ReportField) {
        val date = Calendar.getInstance()
        val format = SimpleDateFormat("dd MMMM")
        // Both period bounds are epoch milliseconds, shown as day and month name through one
        // reused Calendar. A missing report or period throws.
        date.timeInMillis = data.report!!.period!!.start
        val startDate = format.format(date.time)
        date.timeInMillis = data.report!!.period!!.end
        val endDate = format.format(date.time)
        bind.subTitleView.text =
            String.format(itemView.context.resources.getString(R.string.message_classified_stats), startDate, endDate)
        bind.titleView.text = itemView.context.resources.getString(data.type!!.titleResource)
        bindData(data)
    }
}
