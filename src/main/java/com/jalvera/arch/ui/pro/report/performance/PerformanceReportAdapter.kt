/*
 * Displays a list of performance report rows in a RecyclerView, each row with its own line chart.
 * setReportData replaces the whole item list, the shared interval and the selected id, then
 * redraws every row. Each bound row receives its item, the interval narrowed to a daily interval,
 * the selected id as a position, and a single-series chart built from the item's entries, labels,
 * color and dates.
 */
package com.jalvera.arch.ui.pro.report.performance

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.line.DefaultLineDataSet
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.PerformanceReportItemBinding
import com.jalvera.model.report.base.entity.DailyReportInterval
import com.jalvera.model.report.base.entity.Interval

class PerformanceReportAdapter : RecyclerView.Adapter<PerformanceReportAdapter.ReportViewHolder>() {

    private val items = arrayListOf<PerformanceReportAdapterItem>()
    var interval: Interval? = DailyReportInterval.LAST_7
        private set
    var selectedId: Long? = null
        private set

    fun setReportData(_list: ArrayList<PerformanceReportAdapterItem>, interval: Interval?, selectedId: Long?) {
        items.clear()
        items.addAll(_list)
        // Any interval that is not a DailyReportInterval, including null, is stored as null;
        // before the first call the default is LAST_7.
        this.interval = interval.takeIf { it is DailyReportInterval }
        this.selectedId = selectedId
        // A full refresh is needed because the list is replaced wholesale and the interval and
        // selection affect every row.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return PerformanceReportItemBinding.bind(parent.inflateView(R.layout.hg))
            .let { ReportViewHolder(it) }
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.bindItem(items[position])
    }

    inner class ReportViewHolder(val binding: PerformanceReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(data: PerformanceReportAdapterItem) {
            binding.apply {
                setAdapterItem(data)
                this.setInterval(this@PerformanceReportAdapter.interval as? DailyReportInterval)
                position = selectedId?.toInt()

                val singleChartDataSet = DefaultLineDataSet(data.entry, data.labelChart, data.colorRes, this@PerformanceReportAdapter.interval as? DailyReportInterval, selectedId)
                lineChart.setChartData(arrayOf(singleChartDataSet), data.dates)
            }
        }
    }
}
