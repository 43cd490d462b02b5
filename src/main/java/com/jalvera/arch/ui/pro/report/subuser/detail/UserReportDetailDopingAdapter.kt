/*
 * Shows report doping items as collapsible RecyclerView rows. setItems copies the list and rebinds
 * all rows, and each holder keeps its own expanded flag, which a tap flips before re-rendering.
 * Expanded rows get one child view per doping value and a different avatar drawable.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.model.report.ReportDopingItem
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.UserReportDetailDopingItemBinding
import com.jalvera.databinding.UserReportDetailDopingListItemBinding

class UserReportDetailDopingAdapter : RecyclerView.Adapter<UserReportDetailDopingAdapter.DopingViewHolder>() {

    private val items: ArrayList<ReportDopingItem> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DopingViewHolder {
        val binding = UserReportDetailDopingItemBinding.bind(
            parent.inflateView(R.layout.uk)
        )
        return DopingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DopingViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copies the caller's list, so later changes to it show only after another setItems call.
     */
    fun setItems(items: ArrayList<ReportDopingItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class DopingViewHolder(val binding: UserReportDetailDopingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var expanded = adapterPosition == 0

        fun bind(item: ReportDopingItem) {
            // Expansion is reset on every bind rather than stored per item, so only layout
            // position 0 starts open and a toggled row forgets its state once recycled.
            expanded = layoutPosition == 0
            binding.item = item
            renderValues(item)
            binding.layout.setOnClickListener {
                expanded = !expanded
                renderValues(item)
            }
        }

        fun renderValues(item: ReportDopingItem) {
            // Clearing first keeps repeated taps from stacking duplicate value rows.
            binding.container.removeAllViews()
            if (expanded) {
                item.dopingValues.forEach {
                    // This local binding shadows the holder's, hence this.binding below.
                    val binding = UserReportDetailDopingListItemBinding.bind(
                        (itemView as ViewGroup).inflateView(R.layout.vk)
                    )
                    this.binding.container.addView(binding.root)
                    binding.setValue(it)
                }
                binding.avatarImage.setImageResource(R.drawable.C2)
            } else {
                binding.avatarImage.setImageResource(R.drawable.D2)
            }
        }
    }
}
