/*
 * Renders a list of report charts, each row being a line chart or a bar chart chosen by the
 * chart's type. submitCharts replaces chartItems and sets dailyReportInterval. That call must come
 * before any bind, because the interval is lateinit and is passed to every line chart.
 * getItemViewType returns the ReportChartType ordinal and onCreateViewHolder maps it back through
 * values(), so each enum entry needs a case there. Line rows plot every series over shared date
 * labels, while bar rows draw one bar per series and list the series in a legend grid.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail

import android.graphics.Color
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.jalvera.R
import com.jalvera.arch.model.report.ReportChart
import com.jalvera.arch.model.report.ReportChartType
import com.jalvera.arch.ui.view.chart.LegendAdapter
import com.jalvera.arch.ui.view.chart.LegendData
import com.jalvera.arch.ui.view.chart.line.DefaultLineDataSet
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.extension.setGone
import com.jalvera.arch.util.extension.setVisible
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.extension.styleBarDataSet
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.UserReportDetailBarChartItemBinding
import com.jalvera.databinding.UserReportDetailLineChartItemBinding
import com.jalvera.model.report.base.entity.DailyReportInterval

@StabilityInferred(parameters = 0)
class UserReportDetailChartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled once in init; submitCharts replaces only its contents, so the same list instance is
     * kept.
     */
    var chartItems: ArrayList<ReportChart>
    lateinit var dailyReportInterval: DailyReportInterval

    internal class LineCharViewHolder(private val binding: UserReportDetailLineChartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The title and the chart binding variable are set only when the row sits at adapter
         * position 1; rows at other positions hide the title.
         */
        fun bindChart(chart: ReportChart, dailyReportInterval: DailyReportInterval) {
            drawLines(chart, dailyReportInterval)
            // only the chart at position 1 shows its title
            if (adapterPosition == 1) {
                binding.titleText.setVisible()
                binding.setChart(chart)
            } else {
                binding.titleText.setGone()
            }
        }

        /**
         * Each series becomes one line whose x values are point indexes 0, 1, 2 and so on. The
         * x-axis dates come only from the first series, so later series are matched to those dates
         * by index. Example: two series of 7 points give 7 dates and x values 0 to 6 in both
         * lines.
         */
        private fun drawLines(chart: ReportChart, interval: DailyReportInterval) {
            val xAxisValues = ArrayList<java.util.Date>()
            val lineDataSets = arrayListOf<DefaultLineDataSet>().apply {
                chart.data.forEachIndexed { dataIndex, data ->
                    val entries = data.data.mapIndexed { itemIndex, item ->
                        val value = item.value!!
                        if (dataIndex==0) {
                            xAxisValues.add(DateUtils.parseIsoDate(item.date!!, LocaleUtil.turkishLocale))
                        }
                        Entry(itemIndex.toFloat(), value)
                    }
                    add(
                        DefaultLineDataSet(
                            entries,
                            data.legend,
                            Color.parseColor(data.color),
                            interval
                        )
                    )
                }
            }
            binding.lineChart.setChartData(lineDataSets.toTypedArray(), xAxisValues)
        }
    }

    internal class BarChartViewHolder(private val binding: UserReportDetailBarChartItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created once per holder and reused across binds; each bind submits a fresh legend list.
         */
        private val legendAdapter = LegendAdapter()

        /**
         * Draws one bar per series, using only the first point of each series, with the series
         * index as the bar's x value.
         */
        fun bindData(data: ReportChart) {
            val chart = binding.barChart
            val entries = arrayListOf<BarEntry>()
            val colors = arrayListOf<Int>()
            val legends = arrayListOf<LegendData>()

            data.data.forEachIndexed { index, graph ->
                graph.data[0].value?.let {
                    entries.add(BarEntry(index.toFloat(), it.toFloat()))
                }
                legends.add(LegendData(graph.legend, Color.parseColor(graph.color)))
                colors.add(Color.parseColor(graph.color))
            }

            val dataSet = BarDataSet(entries, "")
            dataSet.styleBarDataSet {
                setColors(colors)
            }
            val dataSets = arrayListOf<IBarDataSet>(dataSet)
            val xAxis: XAxis = chart.xAxis
            // Returning an empty string hides the x-axis labels, leaving the legend to name the
            // bars.
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
            chart.setupBarChart(BarData(dataSets))

            setupLegend(legends)
        }

        private fun setupLegend(legends: ArrayList<LegendData>) {
            // More than one legend entry is laid out in two columns; a single entry uses one
            // column.
            if (legends.size > 1) {
                binding.recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
            } else {
                binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
            }
            binding.recyclerView.adapter = legendAdapter
            legendAdapter.submitList(legends)
        }
    }

    /**
     * Copies the elements into chartItems, so later changes to the passed list do not affect the
     * rows.
     */
    fun submitCharts(_list: ArrayList<ReportChart>, dailyType: DailyReportInterval) {
        chartItems.clear()
        chartItems.addAll(_list)
        dailyReportInterval = dailyType
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = chartItems.size

    override fun getItemViewType(position: Int): Int {
        return chartItems[position].chartType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LineCharViewHolder) {
            holder.bindChart(chartItems[position], dailyReportInterval)
        } else if (holder is BarChartViewHolder) {
            holder.bindData(chartItems[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Indexes values() with the ordinal from getItemViewType, reversing that mapping.
        return when (ReportChartType.values()[viewType]) {
            ReportChartType.line -> {
                LineCharViewHolder(UserReportDetailLineChartItemBinding.bind(parent.inflateView(R.layout.wk)))
            }
            ReportChartType.column -> {
                BarChartViewHolder(UserReportDetailBarChartItemBinding.bind(parent.inflateView(R.layout.tk)))
            }
        }
    }

    init {
        chartItems = arrayListOf()
    }
}
