/*
 * Backs a single-choice list of integer values, showing each as formatted text in a radio button
 * that is checked only at the selected position. Row views are reused through a holder kept in the
 * root view's tag. setItems replaces the list and refreshes it, while setSelectedPosition only
 * stores the index, so the caller must trigger the redraw.
 */
package com.jalvera.arch.ui.services.realestatecreditoffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalvera.R
import com.jalvera.databinding.ViewRealEstateCreditOffersSpinnerDropdownItemBinding

class SpinnerAdapter(private val context: Context) : BaseAdapter() {

    private var items: List<Int>? = null
    /**
     * -1 leaves every row unchecked, since no position is ever -1.
     */
    private var selectedPosition: Int = -1

    override fun getCount(): Int {
        return items?.size ?: 0
    }

    override fun getItem(position: Int): Int? {
        return items?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @Suppress("NestedBlockDepth")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: DropDownViewHolder
        if (convertView == null) {
            holder = DropDownViewHolder(
                binding = ViewRealEstateCreditOffersSpinnerDropdownItemBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
            )
            holder.binding.root.tag = holder
        } else {
            // A recycled view carries the holder that was stored in its tag when it was first
            // inflated above.
            holder = convertView.tag as DropDownViewHolder
        }

        holder.binding.radioButton.text = context.getString(R.string.px, getItem(position))
        holder.binding.radioButton.isChecked = selectedPosition == position

        return holder.binding.root
    }

    fun setItems(items: List<Int>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

    inner class DropDownViewHolder(
        val binding: ViewRealEstateCreditOffersSpinnerDropdownItemBinding
    )
}
