/*
 * RecyclerView adapter that shows CargoItemData rows, each inflated from row_cargo_item through
 * data binding and bound by handing the item to the generated binding. setItems replaces the whole
 * list and refreshes every row. getItemViewType always returns 0, so both branches of
 * onCreateViewHolder inflate the same layout.
 */
package com.jalvera.arch.ui.view.transactiontracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.RowCargoItemBinding

class CargoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var eventHandler: TransactionTrackingEventHandler? = null
    private val TAG = CargoListAdapter::class.java.name
    private var items: MutableList<CargoItemData> = mutableListOf()

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list stay
     * hidden until setItems is called again. notifyDataSetChanged redraws all rows instead of
     * diffing them.
     */
    fun setItems(items: List<CargoItemData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun getItem(position:Int):CargoItemData{
        // Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
        return this.items.get(position)
    }
    fun setEventHandler(eventHandler: TransactionTrackingEventHandler?) {
        this.eventHandler = eventHandler
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a CargoItemViewHolder is left unbound.
        if (holder is CargoListAdapter.CargoItemViewHolder) {
            holder.bind(viewData = getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: CargoItemViewHolder = when (viewType) {
            0 -> {
                inflateViewHolder(
                    parent,
                    R.layout.row_cargo_item
                )
            }
            else -> {
                inflateViewHolder(
                    parent,
                    R.layout.row_cargo_item
                )
            }
        }

        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    private fun inflateViewHolder(parent: ViewGroup, layout: Int): CargoItemViewHolder {
        // With attachToRoot false, RecyclerView attaches the row itself, but parent still supplies
        // the layout params.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layout,
            parent,
            false
        )
        val holder = CargoItemViewHolder(binding)

        return holder
    }

    inner class CargoItemViewHolder(private val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        /**
         * The cast assumes the row layout generates RowCargoItemBinding. Any other layout passed
         * to inflateViewHolder would throw ClassCastException here.
         */
        fun bind(
            viewData: CargoItemData
        ) {
            (dataBinding as RowCargoItemBinding).setItem(viewData)
        }
    }

    companion object {
        const val hiddenVisibility = View.GONE
    }
}
