/*
 * Callbacks that every expandable message component reports to, whether it is used from a plain
 * adapter or a RecyclerView.
 */
package com.jalvera.arch.ui.view.expandablemessage

import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentEventHandler
import com.jalvera.model.publishing.entity.MyClassifiedSummary

interface BaseExpandableMessageEventHandler : JalveraBaseComponentEventHandler {

    /**
     * Fired only when the view model holds a non-null classified summary.
     */
    fun onClassifiedSummaryClick(summary: MyClassifiedSummary)

    fun onItemClick(item: ExpandableMessageViewItemData)

    /**
     * Reports the item together with its new selection state.
     */
    fun onItemSelectionChanged(item: ExpandableMessageViewItemData, isSelected: Boolean)
}
