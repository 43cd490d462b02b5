/*
 * Shows estate project items in a RecyclerView list, handing list updates to
 * EstateProjectListDiffUtil so that only changed rows are rebound. Each row's holder binds its
 * item to the data-binding layout and sets a status label and a leading icon from the item's
 * status. Row clicks go to the optional listener on the adapter, and so does a signal each time
 * the final row is bound. With no listener set, clicks and end-of-list signals are dropped.
 */
package com.jalvera.arch.ui.projects.list.pager.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.model.estateproject.response.EstateProjectListObject
import com.jalvera.arch.model.estateproject.response.EstateProjectListProjectStatus
import com.jalvera.databinding.ItemEstateProjectsListBinding

class EstateProjectsListAdapter :
    ListAdapter<EstateProjectListObject, EstateProjectsListAdapter.EstateProjectListViewHolder>(EstateProjectListDiffUtil()) {

    /**
     * Nullable and read with ?. at every call, so setting it to null just silences clicks and
     * end-of-list signals.
     */
    var listener: EstateProjectsListAdapterListener? = null

    override fun onBindViewHolder(holder: EstateProjectListViewHolder, position: Int) {
        // Measured against the list currently shown. For example, with 10 items only position 9 is
        // last, and an empty list binds no rows, so it never fires.
        val isLast = position == currentList.size - 1
        val item = getItem(position)
        holder.bind(isLast, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EstateProjectListViewHolder(
        ItemEstateProjectsListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class EstateProjectListViewHolder(val binding: ItemEstateProjectsListBinding) :
        RecyclerView.ViewHolder(binding.root) {


        private fun onItemClick(adapter: EstateProjectsListAdapter, project: EstateProjectListObject, view: View) {
            adapter.listener?.onProjectClick(project)
        }

        fun bind(isLast: Boolean, data: EstateProjectListObject) {
            binding.item = data
            val txtAd = binding.countText
            // Statuses not listed below get an empty label and the same icon as PASSIVE.
            when (data.status) {
                EstateProjectListProjectStatus.ACTIVE -> {
                    txtAd.text = binding.root.context.getString(R.string.Te)
                    txtAd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.A2, 0, 0, 0)
                }
                EstateProjectListProjectStatus.PASSIVE -> {
                    txtAd.text = binding.root.context.getString(R.string.Ue)
                    txtAd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.B2, 0, 0, 0)
                }
                EstateProjectListProjectStatus.REJECTED -> {
                    txtAd.text = binding.root.context.getString(R.string.Ve)
                    txtAd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.P4, 0, 0, 0)
                }
                else -> {
                    txtAd.text = ""
                    txtAd.setCompoundDrawablesWithIntrinsicBounds(R.drawable.B2, 0, 0, 0)
                }
            }
            // Set again on every bind, so a recycled row view reports the item it now shows, not
            // the one it first held.
            binding.root.setOnClickListener { onItemClick(this@EstateProjectsListAdapter, data, it) }

            // Runs during binding, so the signal repeats whenever the last row is bound again,
            // such as after scrolling back to it or after a list update.
            if (isLast) {
                listener?.onLastItemReached()
            }
        }
    }

    interface EstateProjectsListAdapterListener {
        fun onProjectClick(project: EstateProjectListObject)
        fun onLastItemReached()
    }
}
