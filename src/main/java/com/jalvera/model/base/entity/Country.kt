/*
 * Parcelable country record filled from JSON, carrying phone code, abbreviation, language and a
 * pinRequired flag. City uses it as its nested country.
 */
package com.jalvera.model.base.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so
 * Country() builds an empty instance.
 */
@Parcelize
data class Country(
    @SerializedName("detail")
    var detail: Detail? = null,
    @SerializedName("sortOrder")
    var sortOrder: Int = 0,
    @SerializedName("displayOrder")
    var displayOrder: Int = 0,
    @SerializedName("phoneCode")
    var phoneCode: String? = null,
    @SerializedName("abbreviation")
    var abbreviation: String? = null,
    @SerializedName("pinRequired")
    var pinRequired: Boolean = false,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("status")
    var status: String? = null
) : Parcelable
