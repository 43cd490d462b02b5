/*
 * Hosts a line chart, a row of weighted axis divider labels and a legend list, all inflated from
 * one layout, and fills them from one call to setChartData. The constructor inflates the layout,
 * finds the three child views and applies fixed styling, so setChartData only works after
 * construction. setChartData reads the interval and day count of the first data set to pick the
 * x-axis label count and the divider row's top margin. It then installs the custom renderer and
 * marker, and rebuilds the dividers and legend from the formatter's month dividers and the sets'
 * labels and colors.
 */
package com.jalvera.arch.ui.view.chart.line

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.LegendAdapter
import com.jalvera.arch.ui.view.chart.LegendData
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.databinding.ViewDefaultLineChartMounthBinding
import com.jalvera.model.report.base.entity.DailyReportInterval
import java.util.Date

class DefaultLineChart @JvmOverloads constructor(
    context: Context?, attributes: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attributes, defStyle) {

    /**
     * Attached to recyclerView once in configureChart; updateLegend only swaps its list, so the
     * adapter outlives repeated setChartData calls.
     */
    val legendAdapter = LegendAdapter()

    val lineChart: LineChart
    val linearLayout: LinearLayout
    val recyclerView: RecyclerView

    init {
        // Attaching to root puts the inflated views under this LinearLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.Yk, this, true)
        lineChart = findViewById(R.id.fe)
        linearLayout = findViewById(R.id.ez)
        recyclerView = findViewById(R.id.vJ)

        configureChart()
    }

    fun addAxisDividers(dividerList: List<AxisDivider>) {
        // Clearing first keeps repeated calls from stacking old dividers.
        linearLayout.removeAllViews()
        dividerList.forEach {
            val binding = DataBindingUtil.inflate<ViewDefaultLineChartMounthBinding>(
                LayoutInflater.from(context),
                R.layout.bl,
                linearLayout,
                false
            )
            // Width 0 plus a weight makes each divider's share of the row proportional to its
            // weight; weights 31 and 28 split the row 31:28.
            val itemLayoutParams = LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT,
            )
            binding.setLabel(it.label)
            itemLayoutParams.weight = it.weight.toFloat()
            binding.root.layoutParams = itemLayoutParams
            linearLayout.addView(binding.root)
        }
    }

    fun setChartData(dataSets: Array<DefaultLineDataSet>, dateList: List<Date>) {
        val xAxis = lineChart.xAxis
        // The formatter gets a copy of the dates, and its monthDividers feed addAxisDividers at
        // the end. dataSets must hold at least one set, since index 0 is read here and below.
        val xAxisLabelFormatter = LineXAxisLabelFormatter(
            dateList = dateList.toMutableList(),
            interval = dataSets[0].interval,
            baseTime = dataSets[0].customDayCount,
            locale = LocaleUtil.turkishLocale
        )
        xAxis.setValueFormatter(xAxisLabelFormatter)

        // A 90-day range, given as the interval or as a custom count equal to its dayCount, gets
        // exactly 7 forced labels. Otherwise the interval's dayCount wins over the custom count
        // and one is subtracted: a dayCount of 14 gives setLabelCount(13, false), and with neither
        // set the count is 0.
        if (dataSets[0].interval == DailyReportInterval.LAST_90 ||
            dataSets[0].customDayCount?.toInt() == DailyReportInterval.LAST_90.dayCount
        ) {
            xAxis.setLabelCount(7, true)
        } else {
            val dayCount = dataSets[0].interval?.dayCount ?: dataSets[0].customDayCount?.toInt()
            xAxis.setLabelCount(dayCount?.minus(1) ?: 0, false)
        }

        lineChart.apply {
            data = LineData(dataSets.toList())
            J()
            axisRight.setEnabled(false)
            description.setEnabled(false)
            setDrawGridBackground(false)
            setPinchZoom(false)
            legend.setEnabled(false)
            // The marker receives this chart as chartView because it reads the chart's width when
            // placing itself.
            renderer = DefaultLineChartRenderer(this, animator, viewPortHandler)
            LineChartMarkerView(context, lineChart, dateList, locale = LocaleUtil.turkishLocale).apply {
                chartView = this@DefaultLineChart.lineChart
            }.let {
                marker = it
            }
            invalidate()

            // Only the LAST_90 interval gets the negative margin; a custom 90-day count still
            // takes the positive one.
            if (dataSets[0].interval == DailyReportInterval.LAST_90) {
                setTopMargin(-resources.getDimension(R.dimen.O).toInt())
            } else {
                setTopMargin(resources.getDimension(R.dimen.O).toInt())
            }
        }
        addAxisDividers(xAxisLabelFormatter.monthDividers)
        updateLegend(*dataSets)
    }

    private fun updateLegend(vararg lineChartDataSet: DefaultLineDataSet) {
        val data = mutableListOf<LegendData>().apply {
            lineChartDataSet.forEach {
                add(LegendData(it.label, it.color))
            }
        }

        // Two or more entries use a two-column grid; one entry or none uses a single-column list.
        if (data.size > 1) {
            recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            recyclerView.layoutManager = LinearLayoutManager(context)
        }

        legendAdapter.submitList(data)
    }

    /**
     * Touches only the divider row: top as given, right 2 px, left and bottom 0; nothing changes
     * if its params are not LinearLayout params.
     */
    private fun setTopMargin(topMargin: Int) {
        (linearLayout.layoutParams as? LayoutParams)?.setMargins(
            0,
            topMargin,
            2,
            0
        )
            ?: return
    }

    /**
     * Data-independent styling, run once from init; also attaches the legend adapter.
     */
    private fun configureChart() {
        lineChart.apply {
            setDoubleTapToZoomEnabled(false)
            isDragEnabled = true
            setNoDataText(context.getString(R.string.vj))
            setScaleEnabled(true)

            xAxis.apply {
                setPosition(XAxis.XAxisPosition.BOTTOM)
                P(true)
                h(ContextCompat.getColor(context, R.color.z))
                J(ContextCompat.getColor(context, R.color.z))
            }

            axisLeft.apply {
                s0(0f)
                M(0f)
                P(true)
                h(ContextCompat.getColor(context, R.color.z))
                J(ContextCompat.getColor(context, R.color.z))
                setLabelCount(5, true)
            }

            axisRight.setEnabled(false)
            setBorderWidth(.5f)
            setDrawBorders(true)
            setBorderColor(Color.rgb(154, 161, 169))

        }
        recyclerView.adapter = legendAdapter
    }
}
