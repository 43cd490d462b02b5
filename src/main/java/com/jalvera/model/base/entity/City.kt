/*
 * Parcelable city record whose fields are filled from JSON keys through Gson's SerializedName
 * mappings, optionally nesting a Detail and the Country it belongs to.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only detail and country have defaults, so direct construction must pass every other field.
 */
@Parcelize
data class City(
    @SerializedName("detail")
    var detail: Detail? = null,
    @SerializedName("sortOrder")
    var sortOrder: Int,
    @SerializedName("displayOrder")
    var displayOrder: Int,
    @SerializedName("tag")
    var tag: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("country")
    var country: Country? = null,
    @SerializedName("status")
    var status: String?
) : Parcelable
