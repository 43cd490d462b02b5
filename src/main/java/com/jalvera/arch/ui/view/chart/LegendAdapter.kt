/*
 * RecyclerView adapter that shows legend rows, each with a label and a circle bitmap from
 * ChartCircleBitmap. submitList replaces the whole backing list and redraws every row. Each row's
 * title layout depends on whether the list holds exactly one item.
 */
package com.jalvera.arch.ui.view.chart

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ViewDefaultLegendBinding

class LegendAdapter : RecyclerView.Adapter<LegendAdapter.LegendViewHolder>() {
    /**
     * Public and mutable; changes made to it directly do not notify the adapter, so submitList is
     * the path that keeps the rows in step.
     */
    val items = ArrayList<LegendData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegendViewHolder {
        val binding = ViewDefaultLegendBinding.bind(parent.inflateView(R.layout.Xk))
        return LegendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LegendViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(lists: List<LegendData>) {
        this.items.clear()
        this.items.addAll(lists)
        notifyDataSetChanged()
    }

    inner class LegendViewHolder(val binding: ViewDefaultLegendBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout, so a recycled holder can restore the original
         * title params after it was given full-width params.
         */
        private val defaultTitleParams = binding.awDefaultLegendTitle.layoutParams

        fun bind(data: LegendData) {
            // With zero items or several items the title fills the row width; a single item keeps
            // the layout's own params.
            if (items.size != 1) {
                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.awDefaultLegendTitle.layoutParams = param
            } else {
                binding.awDefaultLegendTitle.layoutParams = defaultTitleParams
            }
            binding.awDefaultLegendTitle.text = data.label
            binding.awDefaultLegendIndicator.setImageBitmap(ChartCircleBitmap.getCircleBitmap(data.color))
        }
    }

}
