/*
 * Extends the base callbacks with the RecyclerView variant: the thread's message list and clicks
 * arrive with a RecyclerView.ViewHolder.
 */
package com.jalvera.arch.ui.view.expandablemessage

import androidx.recyclerview.widget.RecyclerView

interface ExpandableAllMessageEventHandler : BaseExpandableMessageEventHandler {

    /**
     * ExpandableMessageView calls this when the view model's recyclerViewHolder is set and the
     * handler implements this interface.
     */
    fun onShowAllMessages(threadId: Long, messages: List<ExpandableMessageViewItemData>, holder: RecyclerView.ViewHolder)

    fun onAllMessageItemClick(holder: RecyclerView.ViewHolder, position: Int, item: ExpandableMessageViewItemData)
}
