/*
 * Carries the title, labels, cell items, button text and close callback for a single item
 * selection sheet, made parcelable by the Parcelize plugin.
 */
package com.jalvera.common.components.ui.bottomsheet.singleitemselection

import com.jalvera.common.components.base.BaseComponentData
import com.jalvera.common.components.ui.cell.SCellData

import kotlinx.parcelize.Parcelize

/**
 * Nullable fields let callers leave out any text or the item list.
 */
@Parcelize
public data class SingleItemSelectionData(
    val title: String?,
    val searchBoxLabel: String?,
    val emptyListText: String?,
    val items: List<SCellData>?,
    val buttonText: String?,
    val onCloseClicked: () -> Unit
) : BaseComponentData() {
}
