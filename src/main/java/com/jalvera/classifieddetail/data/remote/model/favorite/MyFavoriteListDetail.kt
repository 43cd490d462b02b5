/*
 * Holds one favorite folder read from remote JSON as a serializable, parcelable item that a list
 * dialog can show and identify.
 */
package com.jalvera.classifieddetail.data.remote.model.favorite

import com.jalvera.common.components.ui.listdialog.listitem.ListDialogItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MyFavoriteListDetail(
    @SerialName("defaultFolder")
    var default: Boolean? = null,
    var name: String? = null,
    var id: Long? = null
) : ListDialogItem {

    /**
     * A null id gives the text "null", not an empty string.
     */
    override val itemId: String get() = id.toString()

    override val label: String get() = name ?: ""
}
