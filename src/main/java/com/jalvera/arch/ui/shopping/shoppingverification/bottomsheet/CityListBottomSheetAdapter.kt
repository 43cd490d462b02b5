/*
 * Shows city entries as buttons in a RecyclerView and narrows them by a case-insensitive substring
 * match on the label. The filter always searches filteredItems, a copy taken at construction. It
 * then overwrites items in place with the result, so an empty query restores the full list. Clicks
 * report positions within the current filtered items.
 */
package com.jalvera.arch.ui.shopping.shoppingverification.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.ItemCityListButtonBinding

class CityListBottomSheetAdapter(
    private var items: MutableList<CityBottomSheetItem>,
    private var onItemClick: ((position: Int) -> Unit)?
) :
    RecyclerView.Adapter<CityListBottomSheetAdapter.CityListBottomSheetViewHolder>(), Filterable {
    /**
     * The search runs on this snapshot because publishResults empties and refills items. Since
     * items is the caller's list itself, the caller's list changes too.
     */
    private val filteredItems = ArrayList<CityBottomSheetItem>(items)
    private var filterText: String? = null

    inner class CityListBottomSheetViewHolder(val binding: ItemCityListButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(this::handleClick)
        }

        private fun handleClick(view: View) {

            // This is the position within the filtered items, not within the original list. For
            // example, if a query leaves two cities, a click on the second reports 1.
            onItemClick?.invoke(bindingAdapterPosition)
        }

        fun bind(item: CityBottomSheetItem) {
            binding.cityButton.text = item.label

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CityListBottomSheetViewHolder {
        val binding =
            ItemCityListButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CityListBottomSheetViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CityListBottomSheetViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            protected override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filtered = ArrayList<CityBottomSheetItem>()
                filterText = charSequence.toString()
                // A null or empty query keeps every item. A query of only spaces is not empty at
                // this check, but it trims to "" and then also matches every label.
                if (charSequence.isNullOrEmpty()) {
                    filtered.addAll(filteredItems)
                } else {
                    // Only the query is trimmed; both sides are lowercased, so " Par " becomes
                    // "par" and matches "Paris".
                    val charString = charSequence.toString().trim().lowercase()
                    for (item in filteredItems) {
                        if (item.label.lowercase().contains(charString)) {
                            filtered.add(item)
                        }
                    }
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            protected override fun publishResults(
                charSequence: CharSequence?,
                results: FilterResults?
            ) {
                // Every row may have changed, so the whole list is replaced and fully redrawn.
                items.clear()
                items.addAll(results?.values as ArrayList<CityBottomSheetItem>)
                notifyDataSetChanged()
            }
        }
    }
}
