/*
 * Renders list items through data binding and reports each row's tag to one click listener held by
 * the adapter. When submitList replaces the list, ListAdapter works out the updates using the
 * shared ItemDiff instance.
 */
package com.jalvera.arch.ui.pro.revt.view.bottomsheet.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemTourDialogBottomSheetListBinding

class TourBottomSheetListDialogAdapter : ListAdapter<TourBottomSheetListItem, TourBottomSheetListDialogAdapter.ItemHolder>(ItemDiff.instance) {

    /**
     * Read at click time, so a listener set after rows are bound still applies; null makes clicks
     * do nothing.
     */
    var itemClickListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val data = getItem(position) ?: return
        holder.bind(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(ItemTourDialogBottomSheetListBinding.bindViewDefault(parent.inflateView(R.layout.item_tour_dialog_bottom_sheet_list)))

    inner class ItemHolder(val binding: ItemTourDialogBottomSheetListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TourBottomSheetListItem) {
            binding.apply {
                item = data
                // Bindings apply at once, and the click listener is set again on every bind, so a
                // recycled holder reports its current item's tag.
                executePendingBindings().also { textView.setOnClickListener { onItemClick(data) } }
            }
        }

        private fun onItemClick(item: TourBottomSheetListItem) =
            itemClickListener?.invoke(item.tag)
    }

    class ItemDiff : DiffUtil.ItemCallback<TourBottomSheetListItem>() {
        /**
         * Both fields must match, so a title change, e.g. tag a going from X to Y, is treated as a
         * removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(
            oldItemTour: TourBottomSheetListItem,
            newItemTour: TourBottomSheetListItem
        ) = oldItemTour.title == newItemTour.title && oldItemTour.tag == newItemTour.tag

        override fun areContentsTheSame(
            oldItemTour: TourBottomSheetListItem,
            newItemTour: TourBottomSheetListItem
        ) = oldItemTour == newItemTour

        companion object {
            val instance = ItemDiff()
        }
    }
}
