/*
 * Binds rows for a customer's showings list. Each row gets its ShowingItem, a reformatted date and
 * a click handler that passes the item to the callback given at construction. Rows count as the
 * same showing when their ids match, and as unchanged when the items are equal.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings

import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.common.extensions.formatDate
import com.jalvera.databinding.RowCustomerShowingBinding
import com.jalvera.model.realestateoffice.response.ShowingItem

class CustomerShowingsAdapter(
    private val itemClickListener: (item: ShowingItem) -> Unit
) : DataBoundListAdapter<ShowingItem, RowCustomerShowingBinding>() {

    override fun createBinding(parent: ViewGroup): RowCustomerShowingBinding {
        return parent.inflateBinding(R.layout.row_customer_showing) as RowCustomerShowingBinding
    }

    /**
     * Compares ids only. Two null items, or two items that both lack an id, also compare as the
     * same.
     */
    override fun areItemsTheSame2(oldItem: ShowingItem?, newItem: ShowingItem?): Boolean {
        return oldItem?.id == newItem?.id
    }

    override fun areContentsTheSame2(oldItem: ShowingItem?, newItem: ShowingItem?): Boolean {
        return oldItem == newItem
    }

    override fun bindItem(
        binding: RowCustomerShowingBinding?,
        item: ShowingItem?,
        position: Int
    ) {
        if (binding != null) {
            binding.showingItem = item
            // Converts the date from a pattern with a literal T and Z into day-month-year. A null
            // item or null date throws here.
            binding.dateView.text = formatDate(
                item?.date!!,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd-MM-yyyy"
            )
            binding.root.setOnClickListener {
                itemClickListener(item)
            }
        }
    }
}
