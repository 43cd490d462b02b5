/*
 * Pages one pie chart per entry in report.saleAndRentCount.pieChars, so the page count follows
 * that list. instantiateItem inflates a page, binds its title and chart, adds it to the container
 * and returns the root view as the page key. isViewFromObject and destroyItem rely on that same
 * view object.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.github.mikephil.charting.data.PieEntry
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.DefaultPieChart
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemClientRequestChartBinding
import com.jalvera.model.report.widgets.response.Report

class ClientRequestPagerAdapter(private val report: Report) : PagerAdapter() {

    /**
     * The key returned by instantiateItem is the page view itself, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun getCount(): Int = report.saleAndRentCount.pieChars.size

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val view = collection.inflateView(R.layout.summary_item_client_request_chart)
        val binding = SummaryItemClientRequestChartBinding.bind(view)
        // position comes from the pager and stays below getCount, so it indexes pieChars directly.
        val pieChar = report.saleAndRentCount.pieChars[position]
        binding.summaryText.text = pieChar.title
        binding.pieChart.bindChart(
            pieChar.entries,
            pieChar.centerText
        )
        collection.addView(binding.root)
        return binding.root
    }

    /**
     * Passes the entries and centre text to setChartData with false as the third argument.
     */
    private fun DefaultPieChart.bindChart(
        entries: List<PieEntry>,
        centerText: String
    ) {
        setChartData(entries, centerText, false)
    }
}
