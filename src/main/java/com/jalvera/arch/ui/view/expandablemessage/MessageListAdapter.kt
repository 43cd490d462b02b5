/*
 * Feeds a RecyclerView of messages with two row kinds: getItemViewType maps each item to 0
 * (unread) or 1 (read), onCreateViewHolder inflates the matching data-binding layout and holder,
 * and onBindViewHolder hands the item to that holder. Each holder sets the item on its binding and
 * routes clicks, long clicks and checkbox changes to eventHandler. Which click callback fires
 * depends on whether viewHolder or recyclerViewHolder is set and on the handler's subtype. Every
 * list change calls notifyDataSetChanged, so all visible rows rebind.
 */
package com.jalvera.arch.ui.view.expandablemessage

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.adapter.ViewHolder
import com.jalvera.databinding.RowExpandableMessageViewBinding
import com.jalvera.databinding.RowUnreadExpandableMessageViewBinding

class MessageListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object

    val className: String = MessageListAdapter::class.java.name

    var eventHandler: BaseExpandableMessageEventHandler? = null
    var viewHolder: ViewHolder? = null
    var recyclerViewHolder: RecyclerView.ViewHolder? = null
    /**
     * The adapter's own list: replaceItems copies the given elements into it, so later changes to
     * the caller's list don't show here.
     */
    var items: MutableList<ExpandableMessageViewItemData> = mutableListOf()

    fun replaceItems(list: List<ExpandableMessageViewItemData>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until items.size.
     */
    fun getItem(position: Int): ExpandableMessageViewItemData {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // 1 for read messages, 0 for unread ones
    override fun getItemViewType(position: Int): Int {
        // A null isRead counts as unread, giving type 0.
        return if (getItem(position).isRead == true) 1 else 0
    }

    fun addItems(list: List<ExpandableMessageViewItemData>) {
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun updateItem(listPosition: Int, newItem: ExpandableMessageViewItemData) {
        // Replaces in place; listPosition must already exist, otherwise set throws instead of
        // appending.
        items[listPosition] = newItem
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType holds the value getItemViewType gave for this holder, so the matching safe
        // cast succeeds; a mismatched holder would skip binding without error.
        if (holder.itemViewType == 0) {
            (holder as? ExpandableUnreadItemViewHolder)?.bind(getItem(position))
        } else {
            (holder as? ExpandableItemViewHolder)?.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the row view itself; the parent is
            // passed only for its layout params.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ui,
                parent,
                false
            )
            holder = ExpandableUnreadItemViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.Vh,
                parent,
                false
            )
            holder = ExpandableItemViewHolder(binding)
        }
        return holder
    }

    inner class ExpandableItemViewHolder(val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bind(viewData: ExpandableMessageViewItemData) {
            (dataBinding as RowExpandableMessageViewBinding).also {
                it.setItemData(viewData)
                // Listeners are set again on every bind so that a recycled holder reports the item
                // it now shows, not an earlier one.
                it.root.setOnClickListener { view ->
                    onItemClick(this@MessageListAdapter, this, viewData, view)
                }
                it.root.setOnLongClickListener { view ->
                    onItemLongClick(this@MessageListAdapter, viewData, view)
                }
                it.checkBox.setOnCheckedChangeListener { button, isChecked ->
                    onItemCheckedChange(this@MessageListAdapter, viewData, button, isChecked)
                }

                // A missing newMessage or a null secureTrade counts as false, and the secure trade
                // text is then not touched.
                val isSecure = viewData.newMessage?.secureTrade ?: false
                if (isSecure!!) {
                    val message = viewData.message
                    // Html.fromHtml turns the message's HTML markup into styled text for the view.
                    it.secureTradeViews?.secureTradeText?.text = Html.fromHtml(message)
                }
            }
        }

        fun onItemClick(
            adapter: MessageListAdapter,
            holder: ExpandableItemViewHolder,
            item: ExpandableMessageViewItemData,
            view: View
        ) {
            // Both blocks run independently: with both holders set and a handler implementing both
            // interfaces, one click fires both callbacks. absoluteAdapterPosition is read at click
            // time, so it reflects moves since binding and is RecyclerView.NO_POSITION once the
            // row has left the adapter.
            adapter.viewHolder?.run {
                (adapter.eventHandler as? ExpandableMessageEventHandler)?.onMessageItemClick(
                    this,
                    holder.absoluteAdapterPosition,
                    item
                )
            }
            adapter.recyclerViewHolder?.run {
                (adapter.eventHandler as? ExpandableAllMessageEventHandler)?.onAllMessageItemClick(
                    this,
                    holder.absoluteAdapterPosition,
                    item
                )
            }
        }

        fun onItemLongClick(
            adapter: MessageListAdapter,
            data: ExpandableMessageViewItemData,
            view: View
        ): Boolean {
            // Inside run the one-argument onItemClick resolves to the handler's method, not this
            // holder's four-argument one.
            adapter.eventHandler?.run {
                onItemClick(data)
            }
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true
        }

        fun onItemCheckedChange(
            adapter: MessageListAdapter,
            data: ExpandableMessageViewItemData,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            // Fires on any checked-state change, including ones made in code, and passes the new
            // state.
            adapter.eventHandler?.onItemSelectionChanged(data, isChecked)
        }
    }

    /**
     * Same wiring as ExpandableItemViewHolder but for type-0 rows, using
     * RowUnreadExpandableMessageViewBinding and its setViewData.
     */
    inner class ExpandableUnreadItemViewHolder(val dataBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bind(viewData: ExpandableMessageViewItemData) {
            (dataBinding as RowUnreadExpandableMessageViewBinding).also {
                it.setViewData(viewData)
                it.root.setOnClickListener { view ->
                    onItemClick(this@MessageListAdapter, this, viewData, view)
                }
                it.root.setOnLongClickListener { view ->
                    onItemLongClick(this@MessageListAdapter, viewData, view)
                }
                it.checkBox.setOnCheckedChangeListener { button, isChecked ->
                    onItemCheckedChange(this@MessageListAdapter, viewData, button, isChecked)
                }

                val isSecure = viewData.newMessage?.secureTrade ?: false
                if (isSecure!!) {
                    val message = viewData.message
                    it.secureTradeViews.secureTradeText.text = Html.fromHtml(message)
                }
            }
        }

        fun onItemClick(
            adapter: MessageListAdapter,
            holder: ExpandableUnreadItemViewHolder,
            item: ExpandableMessageViewItemData,
            view: View
        ) {
            adapter.viewHolder?.run {
                (adapter.eventHandler as? ExpandableMessageEventHandler)?.onMessageItemClick(
                    this,
                    holder.absoluteAdapterPosition,
                    item
                )
            }
            adapter.recyclerViewHolder?.run {
                (adapter.eventHandler as? ExpandableAllMessageEventHandler)?.onAllMessageItemClick(
                    this,
                    holder.absoluteAdapterPosition,
                    item
                )
            }
        }

        private fun onItemLongClick(
            adapter: MessageListAdapter,
            data: ExpandableMessageViewItemData,
            view: View
        ): Boolean {
            adapter.eventHandler?.run {
                onItemClick(data)
            }
            return true
        }

        private fun onItemCheckedChange(
            adapter: MessageListAdapter,
            data: ExpandableMessageViewItemData,
            button: CompoundButton,
            isChecked: Boolean
        ) {
            adapter.eventHandler?.onItemSelectionChanged(data, isChecked)
        }
    }

}
