/*
 * One selectable option read from JSON by Gson and passed between screens as a Parcelable;
 * MultiChoiceItem reads and toggles it through the mutable selected flag.
 */
package com.jalvera.model.demand

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.MultiChoiceItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildrenItem(
    @SerializedName("selected")
    var selected: Boolean,
    @SerializedName("itemName")
    val itemName: String,
    @SerializedName("itemId")
    val numericItemId: Int,
    @SerializedName("projectId")
    val projectId: Int?,
    @SerializedName("status")
    val status: ProjectStatus? = null,
) : Parcelable, MultiChoiceItem {
    override val value: String
        get() = itemName

    override val isChecked: Boolean
        get() = selected

    override fun setChecked(checked: Boolean) {
        selected = checked
    }
    /**
     * Both itemId and value return itemName, so numericItemId plays no part in identity here.
     */
    override val itemId: String
        get() = itemName
}
