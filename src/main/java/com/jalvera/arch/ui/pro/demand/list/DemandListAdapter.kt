/*
 * Shows demands in a RecyclerView with one view type, binding each row through data binding and
 * making the status text bold for WAITING demands. Row taps pass the demand to the click callback.
 * submitList replaces the contents and updateItems appends to them, and both redraw the whole
 * list.
 */
package com.jalvera.arch.ui.pro.demand.list

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.DemandListItemBinding
import com.jalvera.model.demand.Demand
import com.jalvera.model.demand.ProjectStatus

class DemandListAdapter(
    val click: (Demand) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own list; it changes only through submitList and updateItems.
     */
    private val items = ArrayList<Demand>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DemandsListViewHolder) {
            holder.bindDemand(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DemandListItemBinding.bind(parent.inflateView(R.layout.demand_list_item))
        return DemandsListViewHolder(binding)
    }

    /**
     * Passing null empties the list and still triggers a redraw.
     */
    fun submitList(newItems: List<Demand>?) {
        items.clear()
        updateItems(newItems)
    }

    fun updateItems(newItems: List<Demand>?) {
        newItems?.let { items.addAll(it) }
        // Every call redraws all rows, including an append of nothing.
        notifyDataSetChanged()
    }

    inner class DemandsListViewHolder(val binding: DemandListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindDemand(arg: Demand) {
            binding.setDemand(arg)
            // The typeface is set on every bind because holders are reused, so a recycled row must
            // not keep a bold style.
            binding.statusText.setTypeface(
                if (arg.status == ProjectStatus.WAITING) {
                    Typeface.DEFAULT_BOLD
                } else {
                    Typeface.SANS_SERIF
                }
            )

            // The listener is set again on each bind so that it captures the demand currently
            // shown in the row.
            itemView.setOnClickListener { onDemandClick(arg, it) }
        }

        private fun onDemandClick(item: Demand, view: View) {
            click(item)
        }
    }
}
