/*
 * Holds the state of one expandable message block for data binding: bind takes an
 * ExpandableMessageViewData, builds a new MessageListAdapter carrying the event handler and
 * holders, and copies its fields into observable properties. viewHolder, recyclerViewHolder and
 * eventHandler are read only inside bind, so they must be set before it runs. appendItems and
 * refreshItems later grow the list, and visibility follows whether there is more to show.
 */
package com.jalvera.arch.ui.view.expandablemessage

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.adapter.ViewHolder
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentViewModel
import com.jalvera.model.publishing.entity.MyClassifiedSummary

class ExpandableMessageViewModel : JalveraBaseComponentViewModel<ExpandableMessageViewData>() {
    var viewHolder: ViewHolder? = null
    var recyclerViewHolder: RecyclerView.ViewHolder? = null
    var classifiedSummary: MyClassifiedSummary? = null
    var eventHandler: BaseExpandableMessageEventHandler? = null

    val live = ObservableField<Boolean?>()
    val title = ObservableField<String?>()
    val description = ObservableField<String?>()
    val visibility = ObservableInt(View.GONE)
    var adapter = ObservableField<MessageListAdapter?>()
    var items = ObservableField<List<ExpandableMessageViewItemData?>?>()
    var note = ObservableField<Long?>()

    fun getIconResId(): Int {
        return R.drawable.T0
    }

    /**
     * Null data leaves every observable as it was; each non-null call replaces the adapter with a
     * fresh one.
     */
    fun bind(data: ExpandableMessageViewData?) {
        data?.let { viewData ->
            adapter.set(MessageListAdapter().also {
                viewData.messageList?.let { items ->
                    it.replaceItems(items)
                }
                it.eventHandler = eventHandler
                it.viewHolder = viewHolder
                it.recyclerViewHolder = recyclerViewHolder
            })
            // live comes from classifiedSummary rather than the view data, so a null summary sets
            // it to null.
            live.set(classifiedSummary?.isLive)
            title.set(viewData.title)
            description.set(viewData.imageUrl)
            items.set(viewData.messageList)
            note.set(viewData.id)

            // A null flag counts as false and hides the view.
            val isExpanded = viewData.showAllVisibility ?: false
            if (isExpanded) {
                visibility.set(View.VISIBLE)
            } else {
                visibility.set(View.GONE)
            }
        }
    }

    fun appendItems(list: List<ExpandableMessageViewItemData>) {
        // A new list is built instead of mutating the stored one, because ObservableField.set only
        // notifies when it gets a different object; 3 stored items plus 2 appended give a new
        // 5-item list.
        val appendedList = mutableListOf<ExpandableMessageViewItemData?>().also {
            items.get()?.let { items -> it.addAll(items) }
            it.addAll(list)
        }
        items.set(appendedList)
    }

    fun updateItem(listPosition: Int, newItem: ExpandableMessageViewItemData) {
        adapter.get()?.updateItem(listPosition, newItem)
    }

    fun refreshItems(
        notifiItems: List<ExpandableMessageViewItemData>?,
        moreItems: List<ExpandableMessageViewItemData>?,
        hasMore: Boolean?
    ) {
        // moreItems go only to the observable items, while notifiItems go straight into the
        // adapter's list; a null or false hasMore hides the view.
        moreItems?.let { appendItems(it) }
        notifiItems?.let { adapter.get()?.addItems(it) }
        if (hasMore == true) {
            visibility.set(View.VISIBLE)
        } else {
            visibility.set(View.GONE)
        }
    }
}
