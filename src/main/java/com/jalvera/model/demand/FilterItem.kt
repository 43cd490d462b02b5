/*
 * A filter group that Gson decodes from JSON and that can be passed in an Android Parcel; its text
 * doubles as a radio selection item's id and value.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterItem(
    @SerializedName("parentName")
    val parentType: ParentType? = null,
    @SerializedName("dataType")
    val dataType: DataType? = null,
    @SerializedName(value = "parentText", alternate = ["text"])
    val parentText: String? = null,
    @SerializedName("searchText")
    var searchText: String? = null,
    @SerializedName("choiceForced")
    val choiceForced: Boolean? = null,
    @SerializedName("children")
    val children: ArrayList<Children>? = null
) : RadioSelectionItem, Parcelable {

    /**
     * A null parentText yields an empty string here, so groups with equal or missing text get the
     * same id.
     */
    override val itemId: String get() = parentText.orEmpty()
    override val value: String get() = parentText.orEmpty()
}
