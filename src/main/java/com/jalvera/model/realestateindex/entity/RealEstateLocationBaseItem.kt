/*
 * One location entry read by Gson: a name, an id, a tag, a status, two ordering numbers and an
 * optional detail with coordinates.
 */
package com.jalvera.model.realestateindex.entity

import com.google.gson.annotations.SerializedName

/**
 * Unset ints default to 0 and other fields to null.
 */
class RealEstateLocationBaseItem(
    @SerializedName("displayOrder") val displayOrder: Int = 0,
    @SerializedName("detail") val detail: RealEstateLocationItemDetail? = null,
    @SerializedName("sortOrder") val sortOrder: Int = 0,
    @SerializedName("tag") val tag: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("id") val id: Int = 0,
)
