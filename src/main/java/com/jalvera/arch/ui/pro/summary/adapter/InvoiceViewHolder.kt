/*
 * Shows a report's invoices as a bar chart of amounts labelled by month, or three empty month bars
 * when there are none. bindData sets the subtitle from the first invoice's date and adjusts the
 * title's bottom margin, then calls bindItem, and sets the title text last. bindItem gets entries,
 * labels and a has-invoices flag from buildChartEntries, styles the data set and sizes the left
 * axis through configureYAxis. It then installs a custom renderer and, after setupBarChart, sets
 * the value formatter and typeface on the chart's data sets.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Utils
import com.jalvera.R
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.arch.util.extension.styleBarDataSet
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemInvoiceBinding
import com.jalvera.model.report.widgets.response.Invoice
import com.jalvera.model.report.widgets.response.ReportField
import com.jalvera.model.report.widgets.response.ReportType
import java.text.DecimalFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

@StabilityInferred(parameters = 0)
class InvoiceViewHolder(
    baseBinding: SummaryItemBaseBinding
) : SummaryAdapter.SummaryItemBase<SummaryItemInvoiceBinding>(baseBinding, R.layout.Yj) {

    /**
     * Read once from the inflated layout so bindData can restore this margin after an empty bind
     * has overwritten it.
     */
    private val defaultTitleBottomMargin =
        (baseBinding.titleView.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

    /**
     * Groups digits by thousands with the default locale's separator, drops fractions and appends
     * " TL". In an English locale, 12500.4f becomes "12,500 TL".
     */
    @StabilityInferred(parameters = 0)
    class InvoiceValueFormatter : ValueFormatter() {
        private val decimalFormat = DecimalFormat("###,###,###")
        override fun getFormattedValue(value: Float): String {
            return decimalFormat.format(value) + " TL"
        }
    }

    override fun bindItem(data: ReportField) {
        val chart = binding.invoiceChart
        val context = chart.context

        val (entries, labels, hasInvoices) = buildChartEntries(data.report!!.invoices)

        val customTypeFace =
            Typeface.create(
                ResourcesCompat.getFont(baseBinding.container.context, com.jalvera.common.feature.R.font.c),
                Typeface.NORMAL
            )

        // The empty message appears only for INVOICES or INVOICE reports that have no invoices.
        // Any other type hides it whatever the data.
        if (data.type == ReportType.INVOICES || data.type == ReportType.INVOICE) {
            if (!hasInvoices) {
                binding.invoiceAmountText.text = itemView.context.getString(R.string.GE)
                binding.invoiceAmountText.isVisible = true
            } else {
                binding.invoiceAmountText.isVisible = false
            }
        } else {
            binding.invoiceAmountText.isVisible = false
        }

        val dataSet = BarDataSet(entries, "")
        dataSet.styleBarDataSet {
            applyBarStyle(context, customTypeFace, this)
        }

        // The axis is sized from the raw invoice list, not from the placeholder bars, so an empty
        // report takes the fixed branch.
        configureYAxis(data.report.invoices)

        val xAxis = chart.xAxis.apply {
            typeface = customTypeFace
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = labels[value.toInt()]
            }
        }

        // The renderer is replaced on every bind and is set before setupBarChart draws the new
        // data.
        chart.renderer = BarChartRendererPaddingTextAndBarItem(
            chart,
            chart.animator,
            chart.viewPortHandler
        )

        chart.setupBarChart(BarData(mutableListOf<IBarDataSet>(dataSet)))

        // The data is read back from the chart after setupBarChart, so the settings below apply to
        // the data sets the chart actually holds.
        val barData = (chart.data as BarData).apply {
            D(0.5f)
            setValueTypeface(customTypeFace)
        }

        // Each data set gets a new InvoiceValueFormatter and a second font, which replaces the
        // value typeface set in applyBarStyle.
        barData.dataSets.forEach { dataSet ->
            dataSet.valueFormatter = InvoiceValueFormatter()
            dataSet.setValueTypeface(
                Typeface.create(
                    ResourcesCompat.getFont(baseBinding.container.context, com.jalvera.common.feature.R.font.b),
                    Typeface.NORMAL
                )
            )
        }
    }

    private fun applyBarStyle(
        context: Context,
        typeFace: Typeface,
        set: BarDataSet
    ) {
        set.X0(ContextCompat.getColor(context, R.color.O1))
        set.o1(5f)
        set.n1(ContextCompat.getColor(context, R.color.O1))
        set.valueTypeface = typeFace
    }

    /**
     * Each bar's x position is its invoice index, so labels[i] holds the month name of invoice i's
     * date in the default locale. The flag becomes true at the first invoice, so it is true
     * exactly when the list is non-empty.
     */
    fun buildChartEntries(invoices: List<Invoice>): Triple<ArrayList<BarEntry>, ArrayList<String>, Boolean> {
        val entries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        var hasInvoices = false

        invoices.forEachIndexed { index, invoice ->
            hasInvoices = true
            entries.add(BarEntry(index.toFloat(), invoice.price))
            val calendar: Calendar = Calendar.getInstance().apply {
                this.timeInMillis = invoice.invoiceDate
            }
            labels.add(SimpleDateFormat("MMMM").format(calendar.time))
        }

        // Without invoices, show empty bars for the current and next two months
        if (entries.isEmpty()) {
            val calendar: Calendar = Calendar.getInstance()
            // Months advance from the current one. Starting in November gives November, December
            // and January, with the year rolling over inside Calendar.
            repeat(BAR_COUNT) { i ->
                labels.add(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: "")
                entries.add(BarEntry(i.toFloat(), 0f))
                calendar.add(Calendar.MONTH, 1)
            }
        }

        return Triple(entries, labels, hasInvoices)
    }

    fun configureYAxis(invoices: List<Invoice>) {
        binding.invoiceChart.axisLeft.apply {
            typeface =
                Typeface.create(
                    ResourcesCompat.getFont(baseBinding.container.context, com.jalvera.common.feature.R.font.c),
                    Typeface.NORMAL
                )

            if (invoices.isNotEmpty()) {
                val maxPrice = invoices.maxOfOrNull { it.price } ?: 1000f
                // The price is truncated to Int before rounding, so 1234.9 becomes 1234.
                val adjustedMax = roundUpAxisMax(maxPrice.toInt())
                L(adjustedMax.toFloat())
            } else {
                // Without invoices the axis uses fixed settings instead of values derived from
                // prices.
                W(4)
                L(400f)
                M(0f)
            }
        }
    }

    /**
     * Keeps only the leading-digit multiple and then adds two magnitudes. 1234 has magnitude 1000,
     * giving 1000 + 2000 = 3000. 7 has magnitude 10, giving 0 + 20 = 20.
     */
    fun roundUpAxisMax(value: Int): Int {
        val magnitude = getMagnitude(value)
        return (value / magnitude) * magnitude + (magnitude * 2)
    }

    /**
     * Returns the largest power of ten not above the value, with 10 as the floor for values below
     * 10. 99 gives 10 and 100 gives 100.
     */
    fun getMagnitude(value: Int): Int {
        return if (value < 10) {
            10
        } else {
            10.0.pow(log10(value.toDouble()).toInt()).toInt()
        }
    }

    override fun bindData(data: ReportField) {
        // Formats the day, the full month name and the year in the default locale.
        val dateFormat: Format = SimpleDateFormat("dd MMMM yyyy")
        // Only the first invoice's date feeds the subtitle. With a null report or no invoices, the
        // subtitle hides and the title gets a smaller bottom margin.
        if (data.report != null && data.report.invoices.isNotEmpty()) {
            val startDateString = dateFormat.format(data.report.invoices.first().invoiceDate)
            baseBinding.subTitleView.apply {
                isVisible = true
                text =
                    itemView.context.resources.getString(R.string.SE, startDateString)
            }
            baseBinding.titleView.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                // Restoring the saved margin undoes the smaller margin that an earlier empty bind
                // may have left on this recycled view.
                layoutParams.bottomMargin = defaultTitleBottomMargin
                // Reassigning layoutParams makes the view apply the changed margin.
                it.layoutParams = layoutParams
            }
        } else {
            baseBinding.subTitleView.isVisible = false
            baseBinding.titleView.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = Utils.e(8f).toInt()
                it.layoutParams = layoutParams
            }
        }
        // The title text is set after bindItem, from one fixed resource for every report type.
        bindItem(data)
        baseBinding.titleView.text =
            itemView.context.resources.getString(R.string.TE)
    }

    companion object {
        /**
         * Number of placeholder month bars drawn when there are no invoices.
         */
        private const val BAR_COUNT = 3
    }
}
