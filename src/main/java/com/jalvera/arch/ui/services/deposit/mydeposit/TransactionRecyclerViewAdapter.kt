/*
 * Shows deposit transaction rows and reports a tapped row's deposit and classified ids to the
 * caller as strings. updateItems grows or replaces the backing list and picks how RecyclerView is
 * notified. onBindViewHolder fills each row from one DepositTransactionItem, and the name fields
 * appear only when the adapter's transactionType is "RECEIVED". TransactionsViewHolder looks up
 * its child views once per inflated row and reuses them on every bind.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.model.deposit.transaction.entity.DepositTransactionItem

private typealias OnItemClicked = (depositId: String, classifiedId: String) -> Unit

class TransactionRecyclerViewAdapter(
    val context: Context,
    val transactionType: String,
    private val onDepositItemClicked: OnItemClicked) : RecyclerView.Adapter<TransactionRecyclerViewAdapter.TransactionsViewHolder>() {

    val items = mutableListOf<DepositTransactionItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.yf, parent, false)
        return TransactionsViewHolder(view)
    }

    /**
     * Appends when not refreshing, e.g. 10 existing plus 5 new gives insertStart 10, size 15 and
     * notifyItemRangeInserted(10, 5); a refresh clears first and redraws everything.
     */
    fun updateItems(depositTransactionItems: List<DepositTransactionItem>, isRefreshing: Boolean) {
        if (isRefreshing) {
            this.items.clear()
        }
        val insertStart = items.size
        this.items.addAll(depositTransactionItems)
        // An empty list after the add, such as empty old and new pages, also falls back to a full
        // redraw.
        if (items.size == 0 || isRefreshing) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(insertStart, depositTransactionItems.size)
        }
    }

    override fun onBindViewHolder(holder: TransactionsViewHolder, position: Int) {
        val item = items[position]

        // Exact, case-sensitive match; any other type, including "received", hides both name
        // views.
        if ("RECEIVED" == transactionType) {
            holder.nameLabelView.visibility = View.VISIBLE
            holder.nameTextView.visibility = View.VISIBLE
            holder.nameTextView.text = item.nameText
        } else {
            holder.nameLabelView.visibility = View.GONE
            holder.nameTextView.visibility = View.GONE
        }

        holder.titleView.text = item.title
        holder.priceView.text = item.price
        holder.classifiedIdView.text = "#" + item.classifiedId
        holder.stateTextView.text = item.stateText
        // Color.parseColor throws IllegalArgumentException if stateColor is not a colour string it
        // accepts, such as "#RRGGBB".
        holder.stateTextView.setTextColor(Color.parseColor(item.stateColor))
        if (item.isHasNotification) {
            holder.notificationIcon.visibility = View.VISIBLE
        } else {
            holder.notificationIcon.visibility = View.GONE
        }
        // A new listener is set on every bind, so a recycled row reports the item it currently
        // shows.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                onDepositItemClicked(item.depositId.toString(), item.classifiedId.toString())
            }

        })
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TransactionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView
        var classifiedIdView: TextView
        var priceView: TextView
        var stateTextView: TextView
        var notificationIcon: ImageView
        var nameLabelView: TextView
        var nameTextView: TextView

        init {
            classifiedIdView = itemView.findViewById(R.id.ZW)
            titleView = itemView.findViewById(R.id.aX)
            priceView = itemView.findViewById(R.id.bX)
            nameLabelView = itemView.findViewById(R.id.sY)
            nameTextView = itemView.findViewById(R.id.oY)
            notificationIcon = itemView.findViewById(R.id.cX)
            stateTextView = itemView.findViewById(R.id.dX)
        }
    }
}
