/*
 * Shows one card per product package in a RecyclerView, each with a pie chart built from that
 * package's sections. setItems replaces the held list and redraws every row. onBindViewHolder
 * hands the package at the position to its holder, which sets the data-binding item, builds the
 * chart and adds a click listener that passes both the adapter and the package to onItemClick.
 */
package com.jalvera.arch.ui.pro.report.packages.fragment.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.base.ApiApplication
import com.jalvera.databinding.PackageReportPieChartItemBinding
import com.jalvera.model.report.store.productusage.response.ProductPackage

@StabilityInferred(parameters = 0)
class PackageReportAdapter(val onItemClick: (adapter: PackageReportAdapter, productPackage: ProductPackage) -> Unit) : RecyclerView.Adapter<PackageReportAdapter.PackageReportViewHolder>() {

    /**
     * The adapter owns this copy of the packages; setItems clears and refills it, so later changes
     * to the caller's list do not change the rows.
     */
    private val items = ArrayList<ProductPackage>()

    /**
     * Read once per adapter from the application resources; colors[index] in bind needs at least
     * as many entries as a package has sections.
     */
    private val colors: IntArray = ApiApplication.getInstance().resources.getIntArray(R.array.n)

    override fun onBindViewHolder(holder: PackageReportViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackageReportViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself; parent is still
        // passed so the row's layout params are resolved against it.
        val binding = PackageReportPieChartItemBinding.bind(inflater.inflate(R.layout.bg, parent, false))
        return PackageReportViewHolder(binding)
    }

    fun setItems(list: ArrayList<ProductPackage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PackageReportViewHolder(val binding: PackageReportPieChartItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(productPackage: ProductPackage) {
            binding.item = productPackage

            val pieChart = binding.pieChart
            val list = ArrayList<DefaultPieEntry>()

            // Each section gets the color at its own position in the color array
            productPackage.sections.onEachIndexed { index, sectionPackage ->
                list.add(DefaultPieEntry(sectionPackage.value, sectionPackage.title, colors[index]))
            }
            pieChart.setChartData(list, "${productPackage.monthlyUsageLimit}", false)

            binding.container.setOnClickListener {
                onItemClick(this@PackageReportAdapter, productPackage)
            }
        }
    }
}
