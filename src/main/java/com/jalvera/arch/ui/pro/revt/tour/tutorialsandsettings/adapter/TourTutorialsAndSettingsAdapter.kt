/*
 * Shows each section model as one RecyclerView row, using a single holder type inflated from
 * R.layout.ee. ListAdapter diffs the submitted lists with ItemDiff. Each bound row hands
 * itemClickListener to its item view, and the listener's String parameter matches the ViewModel's
 * onItemClick(id).
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemTourTutorialsAndSettingsListItemHolderBinding

class TourTutorialsAndSettingsAdapter :
    ListAdapter<TourTutorialsAndSettingsUIModel, RecyclerView.ViewHolder>(ItemDiff) {

    /**
     * Read when a row binds, so it must be set before rows bind; a later change reaches only rows
     * bound afterwards.
     */
    var itemClickListener: ((String) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            // Rows with a null item or another holder type are left unbound.
            item != null && holder is ItemTourConfigItemHolder -> holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets the same holder.
        return when (viewType) {
            else -> ItemTourConfigItemHolder(
                ItemTourTutorialsAndSettingsListItemHolderBinding.bindViewDefault(
                    parent.inflateView(R.layout.ee)
                )
            )
        }
    }

    object ItemDiff : DiffUtil.ItemCallback<TourTutorialsAndSettingsUIModel>() {

        /**
         * Comparing item lists includes each entry's random id, so rebuilt sections with the same
         * titles count as different items.
         */
        override fun areItemsTheSame(
            oldItem: TourTutorialsAndSettingsUIModel,
            newItem: TourTutorialsAndSettingsUIModel
        ): Boolean = oldItem.header == newItem.header && oldItem.items == newItem.items

        override fun areContentsTheSame(
            oldItem: TourTutorialsAndSettingsUIModel,
            newItem: TourTutorialsAndSettingsUIModel
        ): Boolean = oldItem == newItem
    }

    inner class ItemTourConfigItemHolder(val binding: ItemTourTutorialsAndSettingsListItemHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TourTutorialsAndSettingsUIModel) {
            binding.itemView.setData(data)
            binding.itemView.onItemClick = itemClickListener
        }
    }
}
