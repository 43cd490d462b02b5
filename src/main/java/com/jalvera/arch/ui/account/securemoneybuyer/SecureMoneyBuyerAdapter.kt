/*
 * Shows secure-trade classified details in a RecyclerView with a single row type. addItems appends
 * entries, and each bind maps a detail into SecureMoneyClasssifiedItemViewData for the data-bound
 * row. A row tap forwards the trade id and buyer id to the event handler stored on the adapter.
 * That handler is read when the tap happens, so a handler set after binding still receives clicks.
 */
package com.jalvera.arch.ui.account.securemoneybuyer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemEventHandler
import com.jalvera.arch.ui.view.securemoneyclasssifieditem.SecureMoneyClasssifiedItemViewData
import com.jalvera.databinding.RowSecureMoneyClassifiedItemBinding
import com.jalvera.model.securetrade.response.MySecureTradeClassifiedDetail

class SecureMoneyBuyerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only grows, since addItems appends and nothing removes entries.
     */
    private val items = mutableListOf<MySecureTradeClassifiedDetail>()
    private var eventHandler: SecureMoneyClasssifiedItemEventHandler? = null

    /**
     * Appends rather than replaces, so calling it once per loaded page builds the full list.
     * notifyDataSetChanged redraws every row, and it still does so when the list is empty.
     */
    fun addItems(list: List<MySecureTradeClassifiedDetail>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getItemCount().
     */
    fun getItem(position: Int): MySecureTradeClassifiedDetail {
        return items[position]
    }

    fun getEventHandler(): SecureMoneyClasssifiedItemEventHandler? {
        return eventHandler
    }

    fun setEventHandler(eventHandler: SecureMoneyClasssifiedItemEventHandler?) {
        this.eventHandler = eventHandler
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mySecureTradeClassifiedDetail = getItem(position)

        val viewData = SecureMoneyClasssifiedItemViewData(
            secureTradeId = mySecureTradeClassifiedDetail.transactionId,
            imageUrl = mySecureTradeClassifiedDetail.imageUrl,
            title = mySecureTradeClassifiedDetail.title,
            price = mySecureTradeClassifiedDetail.price?.toDouble(),
            currency = mySecureTradeClassifiedDetail.currency,
            buttonText = mySecureTradeClassifiedDetail.transactionStatusDetailText,
            buyerId = mySecureTradeClassifiedDetail.buyer?.id
        )

        (holder as? ClassifiedItemViewHolder)?.bind(viewData)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClassifiedItemViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_secure_money_classified_item,
                parent,
                false
            )!!
        )
    }

    /**
     * Always 0, which matches onCreateViewHolder building the same holder for any view type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    inner class ClassifiedItemViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewData: SecureMoneyClasssifiedItemViewData) {
            // The cast holds because onCreateViewHolder always inflates
            // row_secure_money_classified_item.
            val rowSecureMoneyClassifiedItemBinding = binding as RowSecureMoneyClassifiedItemBinding
            rowSecureMoneyClassifiedItemBinding.setViewData(viewData)

            // The listener is replaced on each bind, so a recycled row reports the item it was
            // last bound to.
            rowSecureMoneyClassifiedItemBinding.root.setOnClickListener { view ->
                handleClick(
                    viewData,
                    this@SecureMoneyBuyerAdapter
                )
            }
        }

        private fun handleClick(
            viewData: SecureMoneyClasssifiedItemViewData,
            adapter: SecureMoneyBuyerAdapter
        ) {
            // A tap is dropped unless both ids are non-null and a handler is set. For example, a
            // row whose detail has no buyer does nothing when tapped.
            viewData.secureTradeId?.let {
                viewData.buyerId?.let { buyerId ->
                    adapter.getEventHandler()?.onSecureItemClick(
                        it,
                        buyerId
                    )
                }
            }
        }
    }
}
