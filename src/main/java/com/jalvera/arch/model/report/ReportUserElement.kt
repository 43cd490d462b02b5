/*
 * Parcelable, Gson-mapped report element offered as a radio choice labelled by its title.
 */
package com.jalvera.arch.model.report

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.base.entity.RadioSelectionItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportUserElement(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
) : Parcelable, RadioSelectionItem {
    override val value: String
        get() = title
    /**
     * The title, not the numeric id, is the item id, so same-titled elements share one.
     */
    override val itemId: String
        get() = title
}
