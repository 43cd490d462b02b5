/*
 * Shows secure-trade classified details in a RecyclerView. addItems appends data, and
 * onBindViewHolder maps each detail to a SecureMoneyClasssifiedItemViewData bound through data
 * binding. A row click forwards the trade and seller ids to the assigned eventHandler.
 */
package com.jalvera.arch.ui.account.securemoneyseller

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemEventHandler
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewData
import com.jalvera.databinding.RowSecureMoneyClassifiedItemBinding
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail

@StabilityInferred(parameters = 0)
class SecureMoneySellerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only grows through addItems and nothing here removes entries, so loading again appends after
     * the existing rows.
     */
    private val items = mutableListOf<MySecureTradeClassifiedDetail>()

    /**
     * Set by the caller; while it is null, row clicks do nothing.
     */
    var eventHandler: SecureMoneyClasssifiedItemEventHandler? = null

    @Override
    override fun getItemViewType(position: Int): Int {
        // There is one row type, so onCreateViewHolder ignores viewType.
        return 0
    }

    fun addItems(items: List<MySecureTradeClassifiedDetail>) {
        this.items.addAll(items)
        // Rebinds every row rather than notifying only the inserted range.
        notifyDataSetChanged()
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClassifiedItemViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.li,
            parent, false))
    }

    @Override
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val viewData = SecureMoneyClasssifiedItemViewData(
                secureTradeId = item.transactionId,
                imageUrl = item.imageUrl,
                title = item.title,
                price = item.price?.toDouble(),
                currency = item.currency,
                buttonText = item.transactionStatusDetailText,
                sellerId = item.seller?.id
        )
        // onCreateViewHolder only creates ClassifiedItemViewHolder, so this check always passes.
        if (holder is ClassifiedItemViewHolder) {
            holder.bind(viewData)
        }
    }

    private fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    /**
     * Inner, so the click listener reads the adapter's eventHandler as it is at click time.
     */
    inner class ClassifiedItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewData: SecureMoneyClasssifiedItemViewData) {
            (binding as RowSecureMoneyClassifiedItemBinding).setViewData(viewData)

            // The click is dropped unless secureTradeId, sellerId and eventHandler are all
            // non-null.
            binding.root.setOnClickListener {
                viewData.secureTradeId?.let {  secureTradeId ->
                    viewData.sellerId?.let { sellerId ->
                        eventHandler?.onSecureItemClick(secureTradeId, sellerId)
                    }
                }
            }
        }
    }
}
