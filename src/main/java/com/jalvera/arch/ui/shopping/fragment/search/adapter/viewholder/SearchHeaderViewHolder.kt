/*
 * Shows a header row of the shopping search list through data binding and reports taps on its
 * title view, not the whole row, to an optional callback as the holder's adapter position.
 */
package com.jalvera.arch.ui.shopping.fragment.search.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity
import com.jalvera.databinding.ItemHeaderShoppingSearchBinding

class SearchHeaderViewHolder(
    private val binding: ItemHeaderShoppingSearchBinding,
    private val onItemClick: ((position: Int) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.titleView.setOnClickListener(::notifyItemClicked)
    }

    fun bind(headerItem: ShoppingSearchListItemEntity.HeaderItem) {
        binding.headerItem = headerItem
        // Applies the new item at once rather than on the next frame, so a recycled row doesn't
        // briefly show its previous header.
        binding.executePendingBindings()
    }

    private fun notifyItemClicked(view: View) {
        onItemClick?.invoke(adapterPosition)
    }
}
