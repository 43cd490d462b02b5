/*
 * Filter and paging values for a customer list query. Every field is nullable except companyName,
 * which defaults to an empty string.
 */
package com.jalvera.arch.model.request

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
