/*
 * Flips one section's expanded state in a shared snapshot list of ids: a present id is removed and
 * an absent one is added. A null id is never added.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.jalvera.london.manager.BidDetailModel

private class ExpandedItemToggle(
    private val expandedItemIdsList: SnapshotStateList<String>,
    private val section: BidDetailModel.TabModel.Section
) : () -> Unit {
    override fun invoke() {
        if (expandedItemIdsList.contains(section.id)) {
            expandedItemIdsList.remove(section.id)
        } else {
            // A null id is never stored, so for such a section the toggle does nothing.
            section.id?.let { expandedItemIdsList.add(it) }
        }
    }
}
