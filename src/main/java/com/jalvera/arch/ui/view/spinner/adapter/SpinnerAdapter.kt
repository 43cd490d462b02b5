/*
 * Backs a spinner with SpinnerItemModel rows, each shown as a radio button labelled with the
 * item's value. setItems replaces the list and refreshes the rows. setSelectedPosition only stores
 * which row is checked, so the checked state appears the next time getView binds that row.
 */
package com.jalvera.arch.ui.view.spinner.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.jalvera.arch.ui.view.spinner.model.SpinnerItemModel
import com.jalvera.databinding.ViewSpinnerDropdownItemBinding

class SpinnerAdapter(private val mContext: Context) : BaseAdapter() {
    private var items: MutableList<SpinnerItemModel>? = null
    private var selectedPosition = -1

    override fun getCount(): Int = items?.size ?: 0

    override fun getItem(position: Int): SpinnerItemModel? = items?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: DropDownViewHolder
        val resultView: View
        if (convertView == null) {
            val binding =
                ViewSpinnerDropdownItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
            holder = DropDownViewHolder(binding)
            holder.binding.root.tag = holder
        } else {
            // Recycled rows carry their holder in the root view's tag, set when the row is
            // inflated, so the same binding is reused.
            holder = convertView.tag as DropDownViewHolder
        }
        holder.binding.radioButton.text = items?.get(position)?.value
        // With the initial value of -1, no row is checked.
        holder.binding.radioButton.isChecked = selectedPosition == position
        resultView = holder.binding.root
        return resultView
    }

    fun setItems(items: MutableList<SpinnerItemModel>?) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    inner class DropDownViewHolder(val binding: ViewSpinnerDropdownItemBinding)
}
