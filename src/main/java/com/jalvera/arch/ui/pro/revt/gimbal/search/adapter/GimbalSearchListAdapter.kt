/*
 * Shows gimbal entries as a single-choice list and reports the chosen one. The adapter keeps the
 * chosen index in selectedPosition. That index is set from the first selected item whenever a list
 * is submitted, and it moves when a radio button is tapped through selectItem. Each bind derives
 * the row's selected flag from that index, so rebinding the old and new rows after a tap clears
 * one and marks the other.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemGimbalSearchListItemHolderBinding

class GimbalSearchListAdapter : ListAdapter<GimbalItemUIModel, RecyclerView.ViewHolder>(ItemDiff) {
    private var onItemSelectedListener: ((Int, String) -> Unit)? = null
    /**
     * Index of the chosen row, -1 when none; this index, not the items' own flags, decides what
     * bind shows.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemGimbalListItemHolder(
            ItemGimbalSearchListItemHolderBinding.bind(
                parent.inflateView(
                    R.layout.Oc
                )
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            if (holder is ItemGimbalListItemHolder) {
                holder.bind(item)
                // The listener is set again on each bind and reads the holder's position at tap
                // time, because the bound position goes stale once rows move.
                holder.binding.gimbalItemView.setRadioButtonChangeListener {
                    val current = holder.adapterPosition
                    if (current != RecyclerView.NO_POSITION) {
                        selectItem(current)
                    }
                }
            }
        }
    }

    private fun selectItem(position: Int) {
        getItem(position).selected = true
        // Rebinding the previous row lets bind reset its flag to false, since only the new item's
        // flag is set here.
        notifyItemChanged(selectedPosition)
        selectedPosition = position
        notifyItemChanged(position)
        // Reports the current position and that item's id, e.g. (2, id of third item).
        onItemSelectedListener?.invoke(position, getItem(position).id)
    }

    override fun submitList(list: List<GimbalItemUIModel>?) {
        // Remember the index of the new list's selected item, or -1 when it has none
        list?.let {
            // The remembered index follows the selected item of the new list.
            selectedPosition = it.indexOfFirst { item -> item.selected }
        }
        super.submitList(list)
    }

    fun setOnItemSelectedListener(listener: ((Int, String) -> Unit)?) {
        onItemSelectedListener = listener
    }

    inner class ItemGimbalListItemHolder(
        val binding: ItemGimbalSearchListItemHolderBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GimbalItemUIModel) {
            // Overwrites the model's flag, e.g. with selectedPosition 2 the row at 2 becomes true
            // and every other bound row false.
            item.selected = selectedPosition == adapterPosition
            binding.apply {
                gimbalItemView.setTitle(item.name)
                gimbalItemView.setSelectedState(item.selected)
                executePendingBindings()
            }
        }
    }

    object ItemDiff : DiffUtil.ItemCallback<GimbalItemUIModel>() {
        override fun areItemsTheSame(
            oldItem: GimbalItemUIModel,
            newItem: GimbalItemUIModel
        ): Boolean {
            // Comparing name and selected here makes an edit to either count as a different item
            // rather than a content change.
            return oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.selected == newItem.selected
        }

        override fun areContentsTheSame(
            oldItem: GimbalItemUIModel,
            newItem: GimbalItemUIModel
        ): Boolean {
            return oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.selected == newItem.selected
        }
    }
}
