/*
 * Lists ClassifiedViews rows, each inflated from one layout and bound by giving the item to its
 * data binding. The list is fixed when the adapter is created and cannot be replaced through the
 * adapter, so item count and positions always follow that list.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemMostVisitedCityItemBinding
import com.jalvera.model.report.widgets.response.ClassifiedViews

@StabilityInferred(parameters = 0)
class MostVisitedClassifiedAdapter(
    private val items: List<ClassifiedViews>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class MostVisitedClassifiedViewHolder(
        private val binding: SummaryItemMostVisitedCityItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClassifiedViews) {
            binding.classifiedViews = item
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SummaryItemMostVisitedCityItemBinding.bind(
            parent.inflateView(R.layout.ak)
        )
        return MostVisitedClassifiedViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder declares the general ViewHolder type, so the check narrows it. This
        // adapter only ever creates MostVisitedClassifiedViewHolder.
        if (holder is MostVisitedClassifiedViewHolder) {
            holder.bind(items[position])
        }
    }


    /**
     * The count comes straight from the constructor list, so an empty list shows no rows.
     */
    override fun getItemCount() = items.size
}
