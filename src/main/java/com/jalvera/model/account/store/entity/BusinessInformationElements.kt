package com.jalvera.model.account.store.entity

import com.google.gson.annotations.SerializedName

/**
 * One row of a business information section; [id] names the row ("workPhone", "map",
 * "addressInformation", ...), [value] may be replaced by "-" for display.
 */
data class BusinessInformationElements(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("value")
    var value: String? = null
)
