/*
 * Holds one user entry in a filter, parsed by Gson and parcelable, and exposed as a radio
 * selection item through its id and label.
 */
package com.jalvera.model.report.performance.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserFilterItem(
    @SerializedName("label")
    val userMobileDisplayName: String,
    @SerializedName("id")
    val userId: Long,
    @SerializedName("selected")
    val selected: Boolean
) : RadioSelectionItem {
    /**
     * The numeric id becomes the string key, so 42 gives "42".
     */
    override val itemId: String
        get() = userId.toString()
    /**
     * The name read from "label" serves as the item's value.
     */
    override val value: String
        get() = userMobileDisplayName
}
