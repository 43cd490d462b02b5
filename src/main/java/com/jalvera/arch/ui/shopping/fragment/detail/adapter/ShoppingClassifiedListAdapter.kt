/*
 * Shows ClassifiedObjectsItem rows from R.layout.Qd through data binding and reports a tapped item
 * through onItemClick. If itemHeight or itemMarginEnd is non-null, it overrides each row's height
 * or end margin on every bind. Null values keep the sizes from the layout.
 */
package com.jalvera.arch.ui.shopping.fragment.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.databinding.ItemShoppingClassifiedBinding
import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem

class ShoppingClassifiedListAdapter(
        private val adapterData: List<ClassifiedObjectsItem>, private val itemHeight: Float?, private val itemMarginEnd: Float?, val onItemClick: ((ClassifiedObjectsItem) -> Unit)?
) :
        RecyclerView.Adapter<ShoppingClassifiedListAdapter.ClassifiedViewHolder>() {
    override fun onBindViewHolder(holder: ClassifiedViewHolder, position: Int) {
        holder.bind(adapterData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifiedViewHolder {
        val binding: ItemShoppingClassifiedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.Qd, parent, false)
        return ClassifiedViewHolder(binding, itemHeight, itemMarginEnd)
    }

    override fun getItemCount(): Int {
        return adapterData.size
    }

    inner class ClassifiedViewHolder internal constructor(private val binding: ItemShoppingClassifiedBinding, private val height: Float?, private val marginEnd: Float?) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The item is looked up when the tap happens rather than when the row is bound, so a
            // recycled holder reports its current item.
            binding.root.setOnClickListener { view: View? ->
                val classified = adapterData[adapterPosition]
                onItemClick?.invoke(classified)
            }
        }

        /**
         * Layout overrides are set on every bind, so each recycled row gets the same sizes again.
         */
        fun bind(classifiedObjectsItem: ClassifiedObjectsItem) {
            if (null != marginEnd) {
                val marginEndf = marginEnd
                // Assumes the parent gives MarginLayoutParams; any other type throws
                // ClassCastException.
                val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                // Sets left, top and right margins at once, so the left and top margins become 0.
                // toInt truncates, so 12.7f becomes 12 px.
                layoutParams.setMargins(0, 0, marginEndf.toInt(), 0)
            }
            if (null != height) {
                val height = height
                // Sizes the image view, not the row: a height of 180.9f sets the image to 180 px.
                binding.imageView.layoutParams.height = height.toInt()
            }
            binding.classifiedItem = classifiedObjectsItem
            // Applies the bound item immediately instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
