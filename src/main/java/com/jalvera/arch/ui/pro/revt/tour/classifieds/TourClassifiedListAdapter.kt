/*
 * Shows tour classified items through data binding in one holder type and reports taps on a row's
 * icon to the onMoreClick lambda given at construction. Submitted lists are diffed by id, and each
 * bind sets the model, replaces the icon listener and applies the binding at once.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemTourClassifiedBinding

class TourClassifiedListAdapter(
    val onMoreClick: (TourClassifiedsUIModel) -> Unit
) :
    ListAdapter<TourClassifiedsUIModel, RecyclerView.ViewHolder>(ClassifiedDiffCallback) {

    /**
     * Ignores viewType and always inflates item_tour_classified, since the adapter has a single
     * row kind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourClassifiedListViewHolder {
        return TourClassifiedListViewHolder(ItemTourClassifiedBinding.bind(parent.inflateView(R.layout.item_tour_classified)))
    }

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TourClassifiedListViewHolder).bind(getItem(position))
    }

    object ClassifiedDiffCallback : DiffUtil.ItemCallback<TourClassifiedsUIModel>() {

        /**
         * Rows with the same id are treated as the same item, so they are kept in place instead of
         * removed and re-added.
         */
        override fun areItemsTheSame(oldItem: TourClassifiedsUIModel, newItem: TourClassifiedsUIModel) =
            oldItem.id == newItem.id

        /**
         * Contents are compared by model equality, so an item whose id stays the same is rebound
         * by the diff when its other fields change.
         */
        override fun areContentsTheSame(oldItem: TourClassifiedsUIModel, newItem: TourClassifiedsUIModel) =
            oldItem == newItem
    }

    inner class TourClassifiedListViewHolder(val binding: ItemTourClassifiedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun ItemTourClassifiedBinding.acceptClickListeners(item: TourClassifiedsUIModel?) {
            // The listener captures the item of this bind and is replaced on every bind, so a
            // recycled row reports its current item.
            iconImage.setOnClickListener { this@TourClassifiedListAdapter.onMoreClick(item!!) }
        }

        fun bind(item: TourClassifiedsUIModel?) {
            binding.setModel(item)
            binding.acceptClickListeners(item)
            // Forces the pending binding to run now rather than on the next frame, so the row
            // shows the new model right away.
            binding.executePendingBindings()
        }
    }
}
