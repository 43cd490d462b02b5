/*
 * Renders the bulk promotions of an AllDopingReports object as list rows. setReports stores the
 * whole object and its bulk promotion list, getItemCount sizes the list from that, and
 * onBindViewHolder fills each row. Each row gets the whole object on its data binding, then text
 * from the promotion at its position.
 */
package com.jalvera.arch.ui.pro.report.doping

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.BulkReportItemBinding
import com.jalvera.model.doping.entity.AllDopingReports

class BulkDopingReportListAdapter() : RecyclerView.Adapter<BulkDopingReportListAdapter.BulkDopingReportViewHolder>() {

    private lateinit var allDopingRep: AllDopingReports

    /**
     * Never null once set, because a missing bulk promotion list becomes an empty list.
     */
    private lateinit var bulkDopingRep: List<AllDopingReports.BulkPromotion>

    override fun onBindViewHolder(holder: BulkDopingReportViewHolder, position: Int) {
        // Every row gets the same whole reports object; only the texts set below differ per
        // position.
        allDopingRep.also { holder.bind(it) }
        holder.binding.rowThreeValue.text = bulkDopingRep[position].productName
        holder.binding.rowOneValue.text = bulkDopingRep[position].totalCount
        holder.binding.rowTwoValue.text = bulkDopingRep[position].classifiedLiveTime
        // The date is turned into a string before formatting, so a null start date is passed on as
        // text.
        holder.binding.rowSixValue.text = DateUtils.formatIsoDefault("${bulkDopingRep[position].validityStartDate}")
        holder.binding.rowFourValue.text = DateUtils.formatIsoDefault("${bulkDopingRep[position].validityEndDate}")
        holder.binding.rowFiveValue.text = bulkDopingRep[position].quantityLeft

    }

    // Inflates the item layout and wraps it in a view holder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulkDopingReportViewHolder {
        val binding: BulkReportItemBinding = BulkReportItemBinding.bind(parent.inflateView(R.layout.n4))
        return BulkDopingReportViewHolder(binding)
    }

    fun setReports(allDopingReports: AllDopingReports) {
        allDopingRep = allDopingReports
        // Reports without bulk promotions give an empty list. This must be called before the
        // adapter is attached, because getItemCount reads the list.
        bulkDopingRep = allDopingReports.bulkPromotions ?: emptyList()
    }

    // to return the size of the dataset.
    override fun getItemCount() = bulkDopingRep.size

    inner class BulkDopingReportViewHolder(val binding: BulkReportItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AllDopingReports) {
            // Gives the row layout the full reports object, not just this row's promotion.
            binding.setAllDopingReports(data)
        }
    }
}
