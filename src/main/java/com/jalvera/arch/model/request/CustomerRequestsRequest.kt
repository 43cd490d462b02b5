/*
 * Mutable paging, sort and category values for a client's requests. Gson serializes each field
 * under its annotated name.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class CustomerRequestsRequest(
    @SerializedName("pagingOffset")
    var pagingOffset: Int? = null,

    @SerializedName("clientId")
    var clientId: Long? = null,

    @SerializedName("pagingSize")
    var pagingSize: Int? = null,

    @SerializedName("sort")
    var sort: String? = null,

    @SerializedName("categoryId")
    var categoryId: Int? = null
)
