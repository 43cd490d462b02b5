/*
 * Shows a list of DigitalAuthenticationBranches in a RecyclerView, with one data-bound row per
 * branch, and passes row taps to a registered handler. setItems replaces the whole backing list
 * and redraws it. onCreateViewHolder inflates a binding, and onBindViewHolder gives the branch at
 * that position to the holder. The holder stores the branch on the binding and wires a click
 * listener. The handler is read only when a tap happens, so it can be set before or after the
 * items.
 */
package com.jalvera.arch.ui.digitalauthentication.selectidentificationcard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.IdentificationCardItemBinding
import com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches

@StabilityInferred(parameters = 0)
class SelectIdentificationCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setItems copies the caller's elements into it, so later changes to the
     * caller's list do not show here.
     */
    private val items = mutableListOf<DigitalAuthenticationBranches>()
    /**
     * While null, row taps are ignored by the safe call in onItemClick.
     */
    private var eventHandler: IdentificationCardItemEventHandler? = null

    interface IdentificationCardItemEventHandler {
        fun onBranchClicked(branches: DigitalAuthenticationBranches)
    }

    fun setEventHandler(eventHandler: IdentificationCardItemEventHandler?) {
        this.eventHandler = eventHandler
    }

    fun getEventHandler(): IdentificationCardItemEventHandler? {
        return eventHandler
    }

    /**
     * Duplicates are kept and an empty list empties the view; notifyDataSetChanged rebinds every
     * row because there is no per-item diff.
     */
    fun setItems(value: List<DigitalAuthenticationBranches>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): DigitalAuthenticationBranches {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.Ob, parent, false)

        return IdentificationCardItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns this holder type for every view type, so in practice every
        // row is bound.
        if (viewHolder is IdentificationCardItemViewHolder) {

            viewHolder.bind(getItem(position))
        }
    }

    override fun getItemCount(): Int = items.size

    inner class IdentificationCardItemViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewData: DigitalAuthenticationBranches) {
            // The cast succeeds only while the layout inflated in onCreateViewHolder generates
            // IdentificationCardItemBinding.
            val binding = binding as IdentificationCardItemBinding
            binding.branches = viewData

            // The listener is replaced on each bind, so a recycled row reports the branch it
            // currently shows.
            binding.root.setOnClickListener { view ->
                onItemClick(viewData, view)
            }
        }

        private fun onItemClick(course: DigitalAuthenticationBranches, view: View) {
            eventHandler?.onBranchClicked(course)
        }
    }
}
