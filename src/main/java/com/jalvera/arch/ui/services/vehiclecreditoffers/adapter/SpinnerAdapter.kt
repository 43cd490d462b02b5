/*
 * Supplies a spinner dropdown of integer options, each shown as a radio button, with the row at
 * selectedPosition checked. setItems swaps the list and refreshes the views. setSelectedPosition
 * only stores the index, so the check mark moves only the next time getView runs.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.jalvera.R
import com.jalvera.databinding.ViewVehicleCreditOffersSpinnerDropdownItemBinding

class SpinnerAdapter(private val mContext: Context) : BaseAdapter() {
    private var items: List<Int>? = null
    /**
     * -1 matches no position, so no row is checked until a selection is set.
     */
    private var selectedPosition = -1

    override fun getItem(position: Int): Int? = items?.get(position)

    fun setItems(list: List<Int>?) {
        this.items = list
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * A null list reports zero rows, so getView is never asked for a position.
     */
    override fun getCount(): Int = items?.size ?: 0

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: DropDownViewHolder
        val view: View

        // A new row stores its holder in its tag. A recycled row gets its holder back from that
        // tag instead of inflating again.
        if (convertView == null) {
            val binding = ViewVehicleCreditOffersSpinnerDropdownItemBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
            holder = DropDownViewHolder(binding)
            view = holder.binding.root
            view.tag = holder
        } else {
            view = convertView
            holder = view.tag as DropDownViewHolder
        }

        // Puts the integer option into the item string resource, and checks the button only for
        // the stored selected position.
        holder.binding.radioButton.text = mContext.getString(R.string.vehicle_credit_offers_spinner_item_text, items?.get(position))
        holder.binding.radioButton.isChecked = selectedPosition == position

        return holder.binding.root
    }

    inner class DropDownViewHolder(var binding: ViewVehicleCreditOffersSpinnerDropdownItemBinding)
}
