/*
 * Lists the report types as clickable rows. The adapter filters ReportsType values down to those
 * with hasData once, when it is built. It takes its item count and row binding from that filtered
 * list. Tapping a row hands the adapter and that row's type to clickItem.
 */
package com.jalvera.arch.ui.pro.store.report.fragment

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ReportsListItemBinding

class ReportsAdapter(val clickItem: (ReportsAdapter, ReportsType) -> Unit) :
    RecyclerView.Adapter<ReportsAdapter.ReportsItemViewHolder>() {

    // Only report types that have data are listed
    private val visibleTypes = ReportsType.values().filter { it.hasData }

    override fun onBindViewHolder(holder: ReportsItemViewHolder, position: Int) {
        // Position indexes the filtered list, not ReportsType.values(). For example, if only the
        // second type has data, position 0 binds that type.
        holder.bind(visibleTypes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportsItemViewHolder {

        val binding = ReportsListItemBinding.bind(parent.inflateView(R.layout.reports_list_item))
        return ReportsItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return visibleTypes.size
    }

    inner class ReportsItemViewHolder(val binding: ReportsListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ReportsType) {
            binding.setReportsType(data)

            // The listener is set again on every bind, replacing the old one, so a recycled row
            // reports the type it shows now, not an earlier one.
            itemView.setOnClickListener {
                clickItem.invoke(this@ReportsAdapter, data)
            }
        }
    }
}
