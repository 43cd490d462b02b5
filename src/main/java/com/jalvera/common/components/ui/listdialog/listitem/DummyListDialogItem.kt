/*
 * Minimal parcelable list dialog item whose itemId just returns its id.
 */
package com.jalvera.common.components.ui.listdialog.listitem

import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class DummyListDialogItem(
    val id: String,
    override val label: String,
) : ListDialogItem {
    override val itemId: String
        get() = id
}
