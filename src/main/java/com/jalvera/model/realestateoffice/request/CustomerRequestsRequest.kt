/*
 * Mutable Gson body for listing one client's requests with paging, sort and categoryId; every
 * field starts null and is meant to be filled in after construction.
 */
package com.jalvera.model.realestateoffice.request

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
