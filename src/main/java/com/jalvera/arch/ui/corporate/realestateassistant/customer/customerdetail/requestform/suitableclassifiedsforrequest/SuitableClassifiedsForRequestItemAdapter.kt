package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.databinding.ViewSuitableClassifiedsForRequestItemBinding
import com.jalvera.model.realestateoffice.response.SuitableClassifiedsForRequestResponseItem

/**
 * Adapter for "suitable classifieds for request" list items.
 *
 * @param listener associated listener interested in the click event of items
 */
class SuitableClassifiedsForRequestItemAdapter(
        val listener: (Int, SuitableClassifiedsForRequestResponseItem) -> Unit): RecyclerView.Adapter<SuitableClassifiedsForRequestItemAdapter.ItemViewHolder>()
{
    inner class ItemViewHolder(
            val listener: (Int,SuitableClassifiedsForRequestResponseItem) -> Unit,
            val binding: ViewSuitableClassifiedsForRequestItemBinding): RecyclerView.ViewHolder(binding.root)
    {
        /**
         * Binds information about the classified.
         *
         * @param position position of the item information on the list.
         * @param data item information
         */
        fun bind(position: Int, data: SuitableClassifiedsForRequestResponseItem) {
            binding.setItem(data)
            // The captured position is fixed at bind time; this stays correct because setItems
            // always rebinds the whole list.
            itemView.setOnClickListener { listener(position, data) }
        }
    }

    /**
     * Starts empty, so the list shows nothing until setItems is called.
     */
    private var items: List<SuitableClassifiedsForRequestResponseItem> = emptyList()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(position, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ViewSuitableClassifiedsForRequestItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        // The adapter's own listener is handed to each holder, so every row reports clicks to the
        // same callback.
        return ItemViewHolder(listener, holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the displayed items.
     *
     * @param value items to display
     */
    fun setItems(value: List<SuitableClassifiedsForRequestResponseItem>) {
        items = value
        // Whole-list refresh: no diffing, so every visible row is rebound and item animations are
        // lost.
        notifyDataSetChanged()
    }
}
