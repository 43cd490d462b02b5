/*
 * Shows a list of DigitalAuthenticationState entries as numbered step rows in a RecyclerView.
 * replaceItems swaps the contents of the adapter's own list and redraws every row.
 * onCreateViewHolder inflates the step row through data binding, and onBindViewHolder gives each
 * position's state to the holder, which sets a 1-based step number and the state.
 */
package com.jalvera.arch.ui.digitalauthentication.stepdescription

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.DigitalAuthStepItemBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationState

class StepDescriptionAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter; only replaceItems changes it, so the row count always
     * matches what was last passed in.
     */
    private var items: MutableList<DigitalAuthenticationState> =
        mutableListOf()

    /**
     * Clears first and then copies, so later changes to the caller's list don't alter the rows; an
     * empty list leaves zero rows. notifyDataSetChanged redraws every row because no per-item diff
     * is computed.
     */
    fun replaceItems(list: List<DigitalAuthenticationState>) {
        this.items.run {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.digital_auth_step_item, parent, false)
        return DigitalAuthStepItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder is of this type, so in practice each row is
        // bound.
        if (holder is DigitalAuthStepItemViewHolder) {
            val viewData = getItem(position)
            holder.bind(viewData, position)
        }
    }

    /**
     * Expects 0 <= position < itemCount; any other position throws from the list lookup.
     */
    fun getItem(position: Int): DigitalAuthenticationState {
        return items[position]
    }

    inner class DigitalAuthStepItemViewHolder(
        val dataBinding: ViewDataBinding
    ) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(viewData: DigitalAuthenticationState, index: Int) {
            // The cast holds because onCreateViewHolder always inflates digital_auth_step_item,
            // whose generated binding is DigitalAuthStepItemBinding.
            with(dataBinding as DigitalAuthStepItemBinding) {
                // Positions are 0-based and labels are 1-based: position 0 shows "1" and position
                // 2 shows "3".
                setDescription((index + 1).toString())
                setState(viewData)
            }
        }
    }
}
