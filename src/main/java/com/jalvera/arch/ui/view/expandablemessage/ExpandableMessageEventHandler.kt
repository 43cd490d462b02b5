/*
 * Extends the base callbacks with the adapter-ViewHolder variant for showing a thread's messages
 * and reporting item clicks.
 */
package com.jalvera.arch.ui.view.expandablemessage

import com.jalvera.arch.util.adapter.ViewHolder

interface ExpandableMessageEventHandler : BaseExpandableMessageEventHandler {

    /**
     * Called when the view model's viewHolder is set and the handler implements this interface.
     */
    fun onShowMessages(threadId: Long, messages: List<ExpandableMessageViewItemData>, holder: ViewHolder)

    fun onMessageItemClick(holder: ViewHolder, position: Int, item: ExpandableMessageViewItemData)
}
