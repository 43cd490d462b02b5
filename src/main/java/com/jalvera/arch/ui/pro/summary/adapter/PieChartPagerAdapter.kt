/*
 * Uses the same paging scheme as the overflow adapter, but with the regular chart layout: one page
 * per usage, with the page root view serving as the key object, added on instantiation and removed
 * on destroy.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemClassifiedUsageChartBinding
import com.jalvera.model.report.widgets.response.ClassifiedUsage
import java.util.ArrayList

class PieChartPagerAdapter(
    val usages: ArrayList<ClassifiedUsage>
) : PagerAdapter() {

    /**
     * This works because instantiateItem returns the root view itself rather than a separate key
     * object.
     */
    override fun isViewFromObject(view: View, arg: Any): Boolean {
        return view === arg
    }

    override fun getCount(): Int {
        return usages.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val binding = collection.inflateView(
            R.layout.summary_item_classified_usage_chart
        ).let(SummaryItemClassifiedUsageChartBinding::bind)
        binding.productNameView.text = usages[position].productName
        bindUsage(binding, usages[position])
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Binds the usage to the layout variable and gives the chart its pie entries and center text;
     * being public, it can also rebind a binding a caller already holds.
     */
    fun bindUsage(binding: SummaryItemClassifiedUsageChartBinding, classifiedUsage: ClassifiedUsage) {
        binding.setClassifiedUsage(classifiedUsage)
        binding.chart.setChartData(classifiedUsage.pieEntryList, classifiedUsage.centerText, false)
    }
}
