/*
 * Backs a RecyclerView list of ClientsItem rows, binding each into a RowCustomerBinding with two
 * coloured label-and-value spans and forwarding row and phone taps to a CustomerCallBack as
 * adapter positions. The list reference is nullable and is either replaced or appended to by
 * updateItems, which picks between a full refresh and a range-insert notification. clear empties
 * the list without notifying. Callers map reported positions back to rows through getItem.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer

import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.Spanny
import com.jalvera.arch.util.extension.getColorOrZero
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.databinding.RowCustomerBinding
import com.jalvera.model.realestateoffice.response.ClientsItem

/**
 * items stays null until the first updateItems; getItemCount treats null as zero rows.
 */
class CustomerAdapter(var items: MutableList<ClientsItem>?, private val callBack: CustomerCallBack) : RecyclerView.Adapter<CustomerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        items?.let {
            return it.size
        }
        return 0
    }

    /**
     * Returns null for an out-of-range position, such as the -1 that adapterPosition reports for a
     * row no longer in the adapter.
     */
    fun getItem(position: Int): ClientsItem? {
        var item: ClientsItem? = null

        if (position >= 0 && position < items!!.size) {
            item = items!![position]
        }
        return item
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        items?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = parent.inflateBinding(R.layout.row_customer) as RowCustomerBinding
        return ViewHolder(binding, callBack)
    }

    /**
     * Empties the list in place without notifying the RecyclerView, so item counts read zero at
     * once while the drawn rows stay until the next notify; a null list stays null.
     */
    fun clear() {
        items?.clear()
    }

    /**
     * Without isLoadMore, or when no list exists yet, newItems itself becomes the list, so later
     * appends and clears act on that object; otherwise newItems is appended, with null treated as
     * empty. Example: 20 rows plus a 20-row page gives previousItemCount 20 and
     * notifyItemRangeInserted(20, 20).
     */
    fun updateItems(newItems: MutableList<ClientsItem>?, isLoadMore: Boolean) {

        val previousItemCount: Int
        if (items == null || !isLoadMore) {
            previousItemCount = 0
            items = newItems
        } else {
            previousItemCount = items?.size ?: 0
            items?.addAll(newItems.orEmpty())
        }
        // A zero starting count, whether from a replace or from an append to an empty list, falls
        // back to a full refresh.
        if (previousItemCount == 0) {
            this.notifyDataSetChanged()
        } else {
            items?.let { this.notifyItemRangeInserted(previousItemCount, it.size - previousItemCount) }
        }
    }

    inner class ViewHolder(val binding: RowCustomerBinding, private val callBack: CustomerCallBack) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ClientsItem) {
            // A zero count shows a fixed word instead of the digit, for both counts.
            val requestCount: String = item.totalRequestCount.let {
                if (it == 0) "Yok"
                else it.toString()
            }
            val showingCount: String = item.totalShowingCount.let {
                if (it == 0) "Yok"
                else it.toString()
            }
            val subtitleSpan = Spanny("Talep: ", ForegroundColorSpan(getColorOrZero(binding.root.context, R.color.customer_count_label)))
                    .append(requestCount, ForegroundColorSpan(getColorOrZero(binding.root.context, R.color.customer_count_value)))
            val titleSpan = Spanny("Yer Gösterme: ", ForegroundColorSpan(getColorOrZero(binding.root.context, R.color.customer_count_label)))
                    .append(showingCount, ForegroundColorSpan(getColorOrZero(binding.root.context, R.color.customer_count_value)))
            binding.client = item
            binding.title = titleSpan
            binding.subtitle = subtitleSpan
            // Both listeners read adapterPosition at click time rather than capturing the bound
            // position, so they follow rows that have shifted.
            binding.root.setOnClickListener {
                callBack.onItemClick(adapterPosition)
            }
            binding.customerPhoneValueTextView.setOnClickListener {
                callBack.onCallClick(adapterPosition)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Both methods receive the holder's adapter position, which can be -1.
     */
    interface CustomerCallBack {
        fun onItemClick(adapterPosition: Int)
        fun onCallClick(adapterPosition: Int)
    }
}
