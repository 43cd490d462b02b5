/*
 * Parcelable Gson filter option exposed through MultiChoiceItem: itemId, value and isChecked read
 * id, label and selected, and setChecked writes selected directly.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.MultiChoiceItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportFilterItem(
    @SerializedName(value = "label") val label: String = "",
    @SerializedName(value = "id") val id: String? = "",
    @SerializedName(value = "selected") var selected: Boolean
) : Parcelable, MultiChoiceItem {

    override val itemId: String
        get() = id ?: ""

    override val value: String
        get() = label

    override val isChecked: Boolean
        get() = selected

    override fun setChecked(checked: Boolean) {
        selected = checked
    }

}
