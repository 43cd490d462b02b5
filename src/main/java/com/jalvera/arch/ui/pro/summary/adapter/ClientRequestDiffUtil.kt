/*
 * Compares request count items by full equality for both identity and content.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.model.report.widgets.response.RequestCountListItem

class ClientRequestDiffUtil : DiffUtil.ItemCallback<RequestCountListItem>() {
    /**
     * Any field change makes two items count as different, not as one updated item.
     */
    override fun areItemsTheSame(oldItem: RequestCountListItem, newItem: RequestCountListItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: RequestCountListItem, newItem: RequestCountListItem): Boolean {
        return oldItem == newItem
    }
}
