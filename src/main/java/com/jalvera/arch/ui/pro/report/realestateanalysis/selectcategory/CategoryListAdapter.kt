/*
 * Shows a list of EnumValuesItem rows in a RecyclerView and reports taps to an optional handler.
 * Each row is inflated from category_select_item and bound through data binding. submitList
 * replaces the whole list. Each bind installs a click listener that passes that row's item to
 * eventHandler.onCategorySelected.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.selectcategory

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.CategorySelectItemBinding
import com.jalvera.model.base.entity.EnumValuesItem

class CategoryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<EnumValuesItem> = arrayListOf()

    /**
     * Read when a row is tapped, not when it is bound, so setting it after rows are shown still
     * routes later taps; when null, taps do nothing.
     */
    var eventHandler: CategoryListEventHandler? = null

    fun getItem(position: Int) = items[position]

    /**
     * The cast holds because onCreateViewHolder is the only source of holders and it always builds
     * a ReportViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReportViewHolder).bind(getItem(position))
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.category_select_item)
        return ReportViewHolder(CategorySelectItemBinding.bind(view))
    }

    /**
     * Drops the old items before copying the new ones and redraws every row; an empty list leaves
     * the adapter empty.
     */
    fun submitList(list: List<EnumValuesItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class ReportViewHolder(private val binding: CategorySelectItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EnumValuesItem) = with(binding) {
            setItem(data)
            root.setOnClickListener { view ->
                kotlin.run { onItemClick(this@CategoryListAdapter, data, view) }
            }
        }

        private fun onItemClick(item: CategoryListAdapter, data: EnumValuesItem, view: View) {
            item.eventHandler?.onCategorySelected(data)
        }
    }

    interface CategoryListEventHandler {
        fun onCategorySelected(data: EnumValuesItem)
    }
}
