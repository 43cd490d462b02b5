/*
 * Wraps an id and a label as a parcelable dialog list entry whose itemId is that id. Two entries
 * are equal only when both id and label match.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist.itemmodel

import android.os.Parcelable
import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import kotlinx.parcelize.Parcelize

@Parcelize
class SellerProfileDialogItem(
    private val id: String,
    override val label: String
) : ListDialogItem, Parcelable {

    override val itemId: String
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SellerProfileDialogItem) return false
        if (itemId != other.itemId) return false
        if (label != other.label) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash combines the same two fields that equals checks, so equal items always hash
        // equally.
        var result = itemId.hashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    override fun toString(): String {
        return "SellerProfileDialogItem(id=$id, label=$label)"
    }
}
