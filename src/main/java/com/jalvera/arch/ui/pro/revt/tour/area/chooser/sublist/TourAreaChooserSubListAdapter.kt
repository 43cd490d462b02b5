/*
 * Shows area types as section headers and checkable items in a RecyclerView. setData and
 * applySearchQuery each store their input and call refresh. refresh rebuilds the visible list from
 * the full list and the current query. The item holders read and change the shared selection,
 * which is matched by code, and each change reaches the listener as a copy.
 */
package com.jalvera.arch.ui.pro.revt.tour.area.chooser.sublist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.domain.pro.tour.getareatype.AreaTypeUIModel
import com.jalvera.arch.domain.pro.tour.getareatype.AreaTypeUIModelType
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemAreaChooserTypeContentItemHolderBinding
import com.jalvera.databinding.ItemAreaChooserTypeHeaderItemHolderBinding

/**
 * The area types as section headers and checkable items. The search text narrows the items to
 * those whose text contains it, each under its section header; checking an item adds it to the
 * selection, which is handed to the selection listener after every change.
 */
class TourAreaChooserSubListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the full list as given. shownItems is the filtered view of it, and adapter positions
     * index into shownItems.
     */
    private var allItems: List<AreaTypeUIModel> = emptyList()
    private var shownItems: List<AreaTypeUIModel> = emptyList()
    private val selectedItems = mutableListOf<AreaTypeUIModel>()
    private var query: String? = null
    private var selectionListener: ((List<AreaTypeUIModel>) -> Unit)? = null

    fun setSelectionListener(listener: (List<AreaTypeUIModel>) -> Unit) {
        selectionListener = listener
    }

    /**
     * Copies the selection into this adapter's own list, so later changes to selected by the
     * caller don't reach it. The current query stays applied.
     */
    fun setData(items: MutableList<AreaTypeUIModel>, selected: MutableList<AreaTypeUIModel>) {
        allItems = items
        selectedItems.clear()
        selectedItems.addAll(selected)
        refresh()
    }

    fun applySearchQuery(query: String?) {
        this.query = query
        refresh()
    }

    private fun refresh() {
        // A blank or whitespace-only query shows every item. For example, " kit " is trimmed to
        // "kit".
        val text = query?.trim().orEmpty()
        shownItems = if (text.isEmpty()) {
            allItems
        } else {
            val matches = allItems.filter {
                it.type == AreaTypeUIModelType.ITEM && it.text.orEmpty().contains(text, ignoreCase = true)
            }
            // Keeps the order of allItems, and a header stays only if some match names it as
            // parent. For example, with "kit" the item "Kitchen" under header 3 is shown together
            // with header 3, while a header with no matching item is dropped.
            allItems.filter { item ->
                if (item.type == AreaTypeUIModelType.HEADER) {
                    matches.any { it.parentId == item.id }
                } else {
                    item in matches
                }
            }
        }
        // Redraws the whole list, since filtering can change any position.
        notifyDataSetChanged()
    }

    /**
     * Matches by code rather than identity, so an item from another list with an equal code counts
     * as selected.
     */
    private fun isSelected(item: AreaTypeUIModel) = selectedItems.any { it.code == item.code }

    private fun toggle(item: AreaTypeUIModel) {
        if (isSelected(item)) {
            // Removes every entry with that code, duplicates included.
            selectedItems.removeAll { it.code == item.code }
        } else {
            selectedItems.add(item)
        }
        // The listener gets a snapshot, not the live list.
        selectionListener?.invoke(selectedItems.toList())
    }

    override fun getItemCount() = shownItems.size

    /**
     * The type's ordinal is the view type. onCreateViewHolder gives every type other than HEADER
     * the item layout.
     */
    override fun getItemViewType(position: Int) = shownItems[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == AreaTypeUIModelType.HEADER.ordinal) {
            HeaderHolder(ItemAreaChooserTypeHeaderItemHolderBinding.bind(parent.inflateView(R.layout.Tb)))
        } else {
            ItemHolder(ItemAreaChooserTypeContentItemHolderBinding.bind(parent.inflateView(R.layout.Sb)))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shownItems[position]
        when (holder) {
            is HeaderHolder -> holder.binding.titleText.text = item.header
            is ItemHolder -> holder.bind(item)
        }
    }

    class HeaderHolder(val binding: ItemAreaChooserTypeHeaderItemHolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inner so that bind can reach the adapter's selection.
     */
    inner class ItemHolder(val binding: ItemAreaChooserTypeContentItemHolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AreaTypeUIModel) {
            binding.titleText.text = item.text
            // Removes the old listener first, because setting isChecked on a recycled holder would
            // otherwise call toggle for the item it showed before.
            binding.checkBox.setOnCheckedChangeListener(null)
            binding.checkBox.isChecked = isSelected(item)
            binding.checkBox.setOnCheckedChangeListener { _, _ -> toggle(item) }
            // A row tap toggles the box, which goes through the listener above to toggle.
            binding.rootLayout.setOnClickListener { binding.checkBox.toggle() }
        }
    }
}
