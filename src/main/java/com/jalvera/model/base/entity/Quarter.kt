/*
 * Holds one quarter record that Gson fills from JSON by the SerializedName keys and that is passed
 * between Android components as a Parcelable. Every field is mutable and has a default, so a key
 * missing from the JSON leaves zero, false or null.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Quarter (
        @SerializedName("districtId")
        var districtId: Int = 0,

        @SerializedName("detail")
        var detail: Detail? = null,

        @SerializedName("sortOrder")
        var sortOrder: Int = 0,

        @SerializedName("displayOrder")
        var displayOrder: Int = 0,

        @SerializedName("kmlId")
        var kmlId: Int = 0,

        @SerializedName("displayable")
        var displayable: Boolean = false,

        @SerializedName("name")
        var name: String? = null,

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("label")
        var label: String? = null,

        @SerializedName("active")
        var isActive: Boolean = false
) : Parcelable {

    /**
     * Reads the displayable var live, so it follows any later change to that field.
     */
    val isDisplayable: Boolean
        get() = displayable
}
