/*
 * Adapts a fixed list of StoreListType items to rows of the store item layout, binding each item
 * to its row and reporting row taps through the click callback. Nothing here notifies the adapter
 * of changes, so the list is treated as unchanging.
 */
package com.jalvera.arch.ui.pro.store

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.bindingInflate
import com.jalvera.databinding.StoreListItemBinding

class StoreAdapter(
    private val list: List<StoreListType>,
    private val click: (StoreListType) -> Unit
) :
    RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // list[position] throws if position falls outside the list.
        val item = list[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(parent.bindingInflate(R.layout.mj))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class StoreViewHolder(
        val binding: StoreListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set again on every bind, so a recycled holder always reports the item it
         * currently shows.
         */
        fun bind(storeListType: StoreListType) {
            binding.setType(storeListType)
            itemView.setOnClickListener {
                click.invoke(storeListType)
            }
        }
    }
}
