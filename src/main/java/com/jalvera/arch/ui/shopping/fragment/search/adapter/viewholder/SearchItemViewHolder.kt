/*
 * Shows a search row through data binding; a tap anywhere on the row reports the holder's adapter
 * position to an optional callback, and with a null callback taps do nothing.
 */
package com.jalvera.arch.ui.shopping.fragment.search.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity
import com.jalvera.databinding.ItemSectionShoppingSearchBinding

class SearchItemViewHolder(
    private val binding: ItemSectionShoppingSearchBinding,
    private val onItemClick: ((position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener(::notifyItemClicked)
    }

    fun bind(searchItem: ShoppingSearchListItemEntity.SearchItem) {
        binding.searchItem = searchItem
        binding.executePendingBindings()
    }

    private fun notifyItemClicked(view: View) {
        // The position is -1 (NO_POSITION) if the row is being removed or hasn't been laid out
        // yet.
        onItemClick?.invoke(adapterPosition)
    }
}
