/*
 * Feeds a Spinner with Location rows labelled by each location's label, where the collapsed view
 * also shows a fixed title as secondary text. Position 0 is styled with the r0 color in both the
 * collapsed view and the drop-down, while every other position gets back the text colors the
 * layout had when its holder was built. Each view inflates its binding once, stores its holder in
 * the tag and reuses it for recycled views.
 */
package com.jalvera.ui.publishing.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.jalvera.R
import com.jalvera.databinding.ViewEasyClassifiedEditSpinnerItemBinding
import com.jalvera.databinding.ViewEasyClassifiedEditSpinnerItemDropdownBinding
import com.jalvera.model.location.entity.Location

class EasyClassifiedEditLocationSpinnerAdapter(
    private val context: Context,
    private val list: List<Location>,
    private val warningText: List<String>,
    private val title: String,
    private val showTooltip: Boolean,
    private val listener: OnTooltipClickedListener
) : BaseAdapter() {

    interface OnTooltipClickedListener

    /**
     * Returns null only for an empty list; otherwise the position must lie in 0 until size or the
     * lookup throws.
     */
    override fun getItem(position: Int): Location? {
        return if (list.isEmpty()) {
            null
        } else list[position]
    }

    override fun getCount(): Int {
        return if (list.isEmpty()) 0 else list.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val holder: DropDownViewHolder =
            if (convertView == null) {
                val binding: ViewEasyClassifiedEditSpinnerItemDropdownBinding =
                    ViewEasyClassifiedEditSpinnerItemDropdownBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                val dropDownViewHolder = DropDownViewHolder(binding.root, binding)
                dropDownViewHolder.root.tag =
                    dropDownViewHolder
                dropDownViewHolder
            } else {
                convertView.tag as DropDownViewHolder
            }

        // Position 0 gets r0; other positions get back the row's default colors.
        if (position == 0) {
            holder.binding.text.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.r0
                )
            )
        } else {
            // Restoring here matters because a recycled view may last have shown position 0 and
            // still carry r0.
            holder.binding.text.setTextColor(holder.textColors)
        }

        holder.binding.text.text = getItem(position)?.label
        return holder.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val holder: ViewHolder =
            if (convertView == null) {

                val binding: ViewEasyClassifiedEditSpinnerItemBinding =
                    ViewEasyClassifiedEditSpinnerItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                val selectionViewHolder = ViewHolder(binding.root, binding)
                selectionViewHolder.root.tag =
                    selectionViewHolder
                selectionViewHolder
            } else {
                convertView.tag as ViewHolder
            }

        // The title is the same for every row, but it is set again on each bind so recycled views
        // show it too.
        holder.binding.secondaryText.text = title
        holder.binding.primaryText.text = getItem(position)?.label

        // set selection text color if first item selected, the default color otherwise
        if (position == 0)
            holder.binding.primaryText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.r0
                )
            )
        else
            holder.binding.primaryText.setTextColor(holder.textColors)

        // showTooltip is fixed for the adapter's lifetime, so every collapsed row gets the same
        // selected state in its binding.
        holder.binding.setSelected(showTooltip)

        return holder.root
    }

    inner class ViewHolder(val root: View, val binding: ViewEasyClassifiedEditSpinnerItemBinding) {
        /**
         * Captured when the holder is built, before any setTextColor call, so it keeps the
         * layout's original ColorStateList for restoring positions other than 0.
         */
        val textColors: ColorStateList = binding.primaryText.textColors
    }

    inner class DropDownViewHolder(
        val root: View,
        val binding: ViewEasyClassifiedEditSpinnerItemDropdownBinding
    ) {
        /**
         * The same kind of snapshot as in ViewHolder, taken from the drop-down row's text before
         * this adapter recolors it.
         */
        val textColors: ColorStateList = binding.text.textColors
    }
}
