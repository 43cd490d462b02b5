/*
 * Lets the nested ListAdapter treat two quarters as the same row when quarterId matches, and
 * rebind that row when they differ by equals.
 */
package com.jalvera.arch.ui.pro.report.region.fragment

import androidx.recyclerview.widget.DiffUtil
import com.jalvera.arch.model.response.Quarter

object RegionRadioButtonDiffCallBack : DiffUtil.ItemCallback<Quarter>() {

    override fun areItemsTheSame(oldItem: Quarter, newItem: Quarter): Boolean {
        return oldItem.quarterId == newItem.quarterId
    }

    override fun areContentsTheSame(oldItem: Quarter, newItem: Quarter): Boolean {
        return oldItem == newItem
    }
}
