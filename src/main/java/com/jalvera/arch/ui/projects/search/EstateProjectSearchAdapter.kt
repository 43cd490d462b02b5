/*
 * Shows estate project search results in a RecyclerView and reports taps through the
 * onActionClicked function. Lists go through an AsyncListDiffer, so changes are diffed in the
 * background, and currentList is what binding and item counting read. A new search replaces the
 * list, while loading more appends to it.
 */
package com.jalvera.arch.ui.projects.search

import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemEstateProjectsSearchBinding
import com.jalvera.model.estate.EstateProjectSearchItem

@StabilityInferred(parameters = 0)
class EstateProjectSearchAdapter(
    val onActionClicked: (item: EstateProjectSearchItem) -> Unit
) : RecyclerView.Adapter<EstateProjectSearchAdapter.EstateProjectSearchViewHolder>() {

    private val differ = createDiffer()

    private fun createDiffer(): AsyncListDiffer<EstateProjectSearchItem> {
        val itemCallback = object : DiffUtil.ItemCallback<EstateProjectSearchItem>() {
            override fun areContentsTheSame(
                oldItem: EstateProjectSearchItem,
                newItem: EstateProjectSearchItem
            ): Boolean {
                // Contents count as unchanged when hash codes match, so two items with equal
                // hashes are not rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areItemsTheSame(
                oldItem: EstateProjectSearchItem,
                newItem: EstateProjectSearchItem
            ): Boolean {
                // Rows with the same id are treated as the same item, so a changed item is updated
                // in place.
                return oldItem.id == newItem.id
            }
        }
        return AsyncListDiffer(this, itemCallback)
    }

    private fun clear() {
        differ.submitList(null)
    }

    fun submitProjects(newProjects: List<EstateProjectSearchItem>, loadMore: Boolean) {
        // submitList(null) empties currentList at once, so the sum below is just the new page. For
        // example, 20 shown plus 20 more gives 40 with loadMore and 20 without it.
        if (!loadMore) {
            clear()
        }
        differ.submitList(differ.currentList + newProjects)
    }

    override fun onBindViewHolder(holder: EstateProjectSearchViewHolder, position: Int) {
        holder.bind(differ.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstateProjectSearchViewHolder {
        val binding = ItemEstateProjectsSearchBinding.bind(
            parent.inflateView(R.layout.item_estate_projects_search)
        )
        return EstateProjectSearchViewHolder(binding)
    }

    override fun getItemCount(): Int = differ.currentList.size

    inner class EstateProjectSearchViewHolder(private val binding: ItemEstateProjectsSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EstateProjectSearchItem) {
            binding.searchItem = item
            // Set on every bind so a recycled row reports the item it now shows.
            binding.root.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(item: EstateProjectSearchItem, view: View) {
            onActionClicked(item)
        }
    }
}
