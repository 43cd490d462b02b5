/*
 * Wraps an id and a display label as a Parcelable radio selection choice; name takes no part in
 * either value or itemId.
 */
package com.jalvera.model.report.base.entity

import android.os.Parcelable
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectionItem(
        var name: String? = null,
        var id: String,
        var label: String
) : RadioSelectionItem, Parcelable {

    override val value: String get() {
        return label
    }

    override val itemId: String get() = id
}
