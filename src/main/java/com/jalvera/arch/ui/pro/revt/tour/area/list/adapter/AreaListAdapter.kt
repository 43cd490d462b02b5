/*
 * Shows a list of area rows, binding each AreaInfoUIModel into one item view and passing taps on
 * the row to three optional callbacks that the owner assigns. Every position reports the same view
 * type, so each holder is inflated from one layout and filled in bind with title, image, progress
 * and state. Which callback a tap reaches depends on the tapped region and on the row's status and
 * fields. ItemDiff decides, when a new list is submitted, whether rows are kept and rebound or
 * treated as new.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.area.list.AreaInfoUIModel
import com.jalvera.arch.ui.pro.revt.view.list.RoomStateType
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemAreaListItemHolderBinding

class AreaListAdapter : ListAdapter<AreaInfoUIModel, RecyclerView.ViewHolder>(ItemDiff) {
    /**
     * All three callbacks are nullable and start unset, so taps do nothing until the owner assigns
     * them.
     */
    var onWaitingClick: ((roomId: Long?, virtualTourId: Long?, name: String?) -> Unit)? = null
    var onCompletedClick: ((roomId: Long?, virtualTourId: Long?, tourUrl: String?) -> Unit)? = null
    var onUrlClick: ((url: String) -> Unit)? = null

    /**
     * Always returns ITEM, so the else branch in onCreateViewHolder is reached only if some other
     * view type value arrives.
     */
    override fun getItemViewType(position: Int): Int {
        return AreaListItemViewType.ITEM.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        when (holder) {
            is ItemAreaListItemHolder -> {
                // A null item from getItem skips binding entirely, leaving the holder's previous
                // content.
                data?.let {
                    holder.bind(it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            AreaListItemViewType.ITEM.value -> {
                ItemAreaListItemHolder(
                    ItemAreaListItemHolderBinding.bind(
                        parent.inflateView(R.layout.item_area_list_item_holder)
                    )
                )
            }
            else -> throw Exception("Invalid ViewHolder Type")
        }
    }

    inner class ItemAreaListItemHolder(val binding: ItemAreaListItemHolderBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Fires only for COMPLETED rows with a non-blank tourUrl; a WAITING row that has a URL
         * still does nothing here.
         */
        private fun ItemAreaListItemHolder.handleCompletedClick(item: AreaInfoUIModel, it: View) {
            if (item.roomStatusType == RoomStateType.COMPLETED && !item.tourUrl.isNullOrBlank()) this@AreaListAdapter.onCompletedClick?.invoke(item.roomId, item.virtualTourId, item.tourUrl)
        }

        private fun ItemAreaListItemHolder.handleUrlClick(item: AreaInfoUIModel, it: View) {
            // A null editorUrl returns from the handler before the callback is invoked, so the
            // callback never receives null.
            this@AreaListAdapter.onUrlClick?.invoke(item.editorUrl ?: return)
        }

        private fun ItemAreaListItemHolder.handleWaitingClick(item: AreaInfoUIModel, it: View) {
            // Forwards without checking status, so any row with both ids reaches onWaitingClick
            // through the secondary action.
            this@AreaListAdapter.onWaitingClick?.invoke(item.roomId, item.virtualTourId, item.name)
        }

        fun bind(item: AreaInfoUIModel) {
            binding.item.setTitle(item.name)
            // The image is set only for these two statuses and only for a non-blank URL; otherwise
            // setImageUrl is not called during this bind.
            if (item.roomStatusType == RoomStateType.COMPLETED || item.roomStatusType == RoomStateType.WAITING_ROOM_RELATION_VERIFICATION) {
                if (!item.imageUrl.isNullOrBlank()) {
                    binding.item.setImageUrl(item.imageUrl)
                }
            }
            binding.item.setProgress(item.loadingProgress)
            // setType is skipped when the status is null.
            item.roomStatusType?.let {
                binding.item.setType(it)

            }
            // Listeners are set on every bind. They act only when both ids are present.
            val hasIds = item.roomId != null && item.virtualTourId != null
            binding.item.setOnClickListener {
                if (hasIds) handleCompletedClick(item, it)
            }
            binding.item.setOnPrimaryClickListener {
                if (hasIds) handleUrlClick(item, it)
            }
            binding.item.setOnSecondaryClickListener {
                if (hasIds) handleWaitingClick(item, it)
            }
        }
    }

    object ItemDiff : DiffUtil.ItemCallback<AreaInfoUIModel>() {
        override fun areItemsTheSame(oldItem: AreaInfoUIModel, newItem: AreaInfoUIModel): Boolean {
            // Ids and holder type count as identity; status and loading progress changes update the row in place.
            return oldItem.roomId == newItem.roomId &&
                    oldItem.virtualTourId == newItem.virtualTourId &&
                    oldItem.holderType == newItem.holderType
        }

        /**
         * Uses the model's equals; when it returns false for the same item, the row is rebound
         * with the new model.
         */
        override fun areContentsTheSame(oldItem: AreaInfoUIModel, newItem: AreaInfoUIModel): Boolean {
            return oldItem == newItem
        }
    }
}
