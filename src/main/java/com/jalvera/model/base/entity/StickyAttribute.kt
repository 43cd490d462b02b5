/*
 * Filter attribute whose label and name come from JSON. The selected field is transient, so Gson
 * skips it and it starts as false.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StickyAttribute(
    @SerializedName("label")
    override val label: String?,
    @SerializedName("name")
    override val name: String?,
    @Transient
    var selected: Boolean = false,
    val order: Int? = null,
) : Parcelable, QuickFilterAttribute {

    override val isSelected: Boolean
        get() = selected

    /**
     * Always false: a sticky attribute never stands for the show-all entry.
     */
    override val isDisplayAll: Boolean
        get() = false
}
