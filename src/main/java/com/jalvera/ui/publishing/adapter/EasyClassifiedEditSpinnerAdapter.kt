/*
 * Adapter that feeds a spinner with section enum values, one text row per item showing that
 * value's label. getView inflates a row only when no recycled view is given, and stores the row's
 * holder in the view's tag for reuse. The first row is then coloured r0, and every other row gets
 * back the colours its holder captured.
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
import com.jalvera.databinding.ViewEasyClassifiedEditSpinnerItemDropdownBinding
import com.jalvera.model.base.entity.Section

class EasyClassifiedEditSpinnerAdapter(var context: Context) : BaseAdapter() {
    var items: List<Section.Element.EnumValue?>? = null

    private var showPlaceholder = false

    private var placeholderText: String? = null

    fun setShowPlaceholder(showPlaceholder: Boolean?) {
        this.showPlaceholder = showPlaceholder ?: false
    }

    fun setPlaceholderText(placeholderText: String?) {
        this.placeholderText = placeholderText ?: ""
    }

    override fun getCount(): Int {
        // A null list and an empty list both count as zero rows.
        return if (items.isNullOrEmpty()) 0 else items!!.size
    }

    override fun getItem(position: Int): Section.Element.EnumValue? {
        // Returns null when the list is null or empty; otherwise it indexes directly, so a
        // position past the end throws.
        return if (items.isNullOrEmpty()) null else items!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val dropDownViewHolder: DropDownViewHolder
        if (convertView == null) {
            val dropDownViewBinding = ViewEasyClassifiedEditSpinnerItemDropdownBinding.inflate(LayoutInflater.from(context), parent, false)
            val root = dropDownViewBinding.root
            dropDownViewHolder = DropDownViewHolder(root, dropDownViewBinding)
            // Kept in the tag so that a later call receiving this view as convertView reuses the
            // holder instead of inflating again.
            dropDownViewHolder.view.tag = dropDownViewHolder
        } else {
            dropDownViewHolder = convertView.tag as DropDownViewHolder
        }

        // Position 0 gets r0; other positions get back the row's default colours.
        if (position == 0) {
            dropDownViewHolder.binding.text.setTextColor(
                ContextCompat.getColor(
                    context, R.color.r0))
        } else {
            dropDownViewHolder.binding.text.setTextColor(dropDownViewHolder.textColors)
        }

        // A null item gives a null label, which leaves the row with no text.
        dropDownViewHolder.binding.text.text = getItem(position)?.label
        return dropDownViewHolder.view
    }

    inner class ViewHolder
    inner class DropDownViewHolder(val view: View, val binding: ViewEasyClassifiedEditSpinnerItemDropdownBinding) {
        /**
         * Read once when the holder is built, before any setTextColor call, so it holds the
         * layout's own colours. Without it, a recycled row that once showed position 0 would keep
         * the r0 colour.
         */
        val textColors: ColorStateList = binding.text.textColors
    }

}
