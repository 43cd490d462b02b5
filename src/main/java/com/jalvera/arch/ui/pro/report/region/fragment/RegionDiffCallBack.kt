/*
 * Lets ListAdapter treat two towns as the same row when townId matches, and rebind that row when
 * the towns differ by equals.
 */
package com.jalvera.arch.ui.pro.report.region.fragment

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.arch.model.response.Town

object RegionDiffCallBack : DiffUtil.ItemCallback<Town>() {

    override fun areItemsTheSame(oldItem: Town, newItem: Town): Boolean {
        return oldItem.townId == newItem.townId
    }

    override fun areContentsTheSame(oldItem: Town, newItem: Town): Boolean {
        return oldItem == newItem
    }
}
