/*
 * Decides which estate project rows the list redraws, comparing old and new items with the item's
 * own equality.
 */
package com.jalvera.arch.ui.projects.list.pager.adapter

import androidx.recyclerview.widget.DiffUtil

import com.jalvera.arch.model.estateproject.response.EstateProjectListObject

class EstateProjectListDiffUtil : DiffUtil.ItemCallback<EstateProjectListObject>() {

    /**
     * Identity and content use the same equality check, so any changed field counts as a different
     * row.
     */
    override fun areItemsTheSame(oldItem: EstateProjectListObject, newItem: EstateProjectListObject) =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: EstateProjectListObject, newItem: EstateProjectListObject) =
        oldItem == newItem
}
