/*
 * Gson-mapped paging and filter parameters for a customer lookup; nullable fields default to null
 * and drop out unless the Gson instance serializes nulls, while companyName always goes out, empty
 * when unset.
 */
package com.jalvera.model.realestateoffice.request

import com.google.gson.annotations.SerializedName

data class CustomerRequest(
    @SerializedName("pagingOffset")
    val pagingOffset: Int? = null,
    @SerializedName("clientName")
    val clientName: String? = null,
    @SerializedName("clientCategoryId")
    val clientCategoryId: Long? = null,
    @SerializedName("pagingSize")
    val pagingSize: Int? = null,
    @SerializedName("companyName")
    val companyName: String = ""
)
