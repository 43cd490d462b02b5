/*
 * Shows one row for each gift promotion in an AllDopingReports and fills six text fields from that
 * promotion. Both validity dates go through the default ISO formatter. setAllDopingReports must
 * run before the list is measured or bound, because getItemCount and binding read both lateinit
 * fields. Each row also gets the whole report through its data binding.
 */
package com.jalvera.arch.ui.pro.report.doping

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.GiftDopingReportItemBinding
import com.jalvera.model.doping.entity.AllDopingReports

@StabilityInferred(parameters = 0)
class GiftDopingReportListAdapter(): RecyclerView.Adapter<GiftDopingReportListAdapter.GiftDopingReportViewHolder>() {

    private lateinit var giftDopingRep: List<AllDopingReports.GiftPromotion>
    lateinit var allDopingRep: AllDopingReports

    fun setAllDopingReports(allDopingReports: AllDopingReports) {
        this.allDopingRep = allDopingReports
        // Reports without gift promotions give an empty list.
        this.giftDopingRep = allDopingReports.giftPromotions ?: emptyList()
    }

    override fun getItemCount(): Int {
        return giftDopingRep.size
    }

    /**
     * Every holder gets the same full report, while the six row values come from the gift
     * promotion at this position.
     */
    override fun onBindViewHolder(holder: GiftDopingReportViewHolder, position: Int) {
        holder.bind(allDopingRep)
        holder.binding.rowOneValue.text = giftDopingRep.get(position).productName
        holder.binding.rowTwoValue.text = giftDopingRep.get(position).totalCount
        holder.binding.rowThreeValue.text = giftDopingRep.get(position).classifiedLiveTime
        holder.binding.rowFourValue.text = DateUtils.formatIsoDefault(giftDopingRep.get(position).validityStartDate.toString())
        holder.binding.rowFiveValue.text = DateUtils.formatIsoDefault(giftDopingRep.get(position).validityEndDate.toString())
        holder.binding.rowSixValue.text = giftDopingRep.get(position).quantityLeft
    }


    /**
     * Every view type gets the same gift item layout and binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftDopingReportViewHolder {
        val binding = GiftDopingReportItemBinding.bind(parent.inflateView(R.layout.gift_doping_report_item))
        return GiftDopingReportViewHolder(binding)
    }

    inner class GiftDopingReportViewHolder(val binding: GiftDopingReportItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: AllDopingReports) {
            binding.setAllDopingReports(data)
        }
    }
}
