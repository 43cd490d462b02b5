package com.ixterio.legacy.components.bottomsheet.singleitemselection

import android.os.Parcelable
import com.ixterio.legacy.components.base.BaseComponentData
import com.ixterio.legacy.components.cell.SCellData
import kotlinx.parcelize.Parcelize

/**
 * Data object of [SingleItemSelectionData]
 * All you have to do is pass list of [com.ixterio.legacy.components.cell.SCellData] objects as items
 *
 * @property title Title with close icon button
 * @property searchBoxLabel Hint for search textField
 * @property emptyListText Text that appears whn [items] is empty / zero
 * @property items List of [com.ixterio.legacy.components.cell.SCellData] to show the list
 * @property buttonText Text for at the bottom button
 * @property onCloseClicked Click listener for close icon button
 */
@Parcelize
data class SingleItemSelectionData(
    val title: String?,
    val searchBoxLabel: String?,
    val emptyListText: String?,
    val items: List<SCellData>?,
    val buttonText: String?,
    val onCloseClicked: () -> Unit
) : BaseComponentData(), Parcelable
