/*
 * Lists customer categories from a nullable list that may hold null entries. A null entry leaves
 * its row unbound. updateItems either replaces the list or appends to it, and picks a full refresh
 * or a ranged insert notification to match. clearItems empties the list in place. A tap on a row
 * passes its category to the callback.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.databinding.RowCustomerGroupBinding
import com.jalvera.model.realestateoffice.entity.CategoriesItem

class CustomerGroupAdapter(
    var items: MutableList<CategoriesItem?>?,
    private val itemClickLister: CustomerGroupCallBack
) : RecyclerView.Adapter<CustomerGroupAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflateBinding(R.layout.row_customer_group)
        return ViewHolder(binding as RowCustomerGroupBinding, itemClickLister)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount returns 0 when items is null, so this items!! is only reached while a list
        // is set.
        items!![position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return items?.size?:0
    }

    inner class ViewHolder(
        private val binding: RowCustomerGroupBinding,
        private val callBack: CustomerGroupCallBack
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(categoriesItem: CategoriesItem) {
            val count = categoriesItem.clientCategory.toString()
            val title = categoriesItem.clientCount.toString()
            binding.category = categoriesItem
            binding.countView.text = count
            binding.titleView.text = title
            binding.root.setOnClickListener {
                callBack.onCategoryClicked(categoriesItem)
            }
            // This applies the category binding immediately, so the row shows the new item before
            // it is drawn.
            binding.executePendingBindings()
        }
    }

    interface CustomerGroupCallBack {
        fun onCategoryClicked(item: CategoriesItem)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(list: MutableList<CategoriesItem?>?, append: Boolean?) {
        var oldItemSize = 0
        if (items == null || append == false)
            items = list
        else
        {
            oldItemSize = items!!.size
            // This adds to the existing list object, which may be the same list a caller passed in
            // earlier.
            items?.addAll(list!!)
        }

        if (oldItemSize == 0)
            notifyDataSetChanged()
        else
            notifyItemRangeInserted(oldItemSize, items!!.size - oldItemSize)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearItems(){
        // The RecyclerView is refreshed right after the rows are removed.
        items?.clear()
        notifyDataSetChanged()
    }

}
