/*
 * Supplies ViewPager pages for a list of classified usages, one inflated overflow chart layout per
 * entry, each showing the product name and a pie chart. instantiateItem adds the page's root view
 * to the container and returns that same view as the page key. isViewFromObject matches that key
 * by identity, and destroyItem removes it.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemClassifiedUsageOverflowChartBinding
import com.jalvera.model.report.widgets.response.ClassifiedUsage
import java.util.ArrayList

internal class PieChartOverflowPagerAdapter(
    val usages: ArrayList<ClassifiedUsage>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, arg: Any): Boolean {
        return view === arg
    }

    override fun getCount(): Int {
        return usages.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = collection.inflateView(
            R.layout.summary_item_classified_usage_overflow_chart
        ).let(SummaryItemClassifiedUsageOverflowChartBinding::bind)
        binding.productNameView.text = usages[position].productName
        bindUsage(binding, usages[position])
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Sets the usage as the layout's data-binding variable and hands its pie entries and center
     * text to the chart view.
     */
    fun bindUsage(binding: SummaryItemClassifiedUsageOverflowChartBinding, classifiedUsage: ClassifiedUsage) {
        binding.setClassifiedUsage(classifiedUsage)
        binding.chart.setChartData(classifiedUsage.pieEntryList, classifiedUsage.centerText, false)
    }
}
