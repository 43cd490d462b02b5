/*
 * Represents a favorite list for the UI and exposes it as a list-dialog item whose label and item
 * id come from name and id.
 */
package com.jalvera.feature.mostfavorite.model.favorite

import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import com.jalvera.common.feature.mapper.BaseUIModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyFavoriteListUIModel(
    var default: Boolean?,
    var name: String?,
    var id: Long?
) : BaseUIModel(), ListDialogItem {

    /**
     * A null name gives an empty label.
     */
    override val label: String get() = name.orEmpty()
    override val itemId: String get() = id.toString()

}
