/*
 * Carries optional filter and paging values for a customer-showings query, serialized by Gson.
 */
package com.jalvera.model.realestateoffice.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are mutable and default to null, so callers set only the filters they use.
 */
data class CustomerShowingsRequest(

    @SerializedName("feedback")
    var feedback: String? = null,

    @SerializedName("pagingOffset")
    var pagingOffset: Int? = null,

    @SerializedName("pagingSize")
    var pagingSize: Int? = null,

    @SerializedName("clientId")
    var clientId: String? = null,

    @SerializedName("classifiedId")
    var classifiedId: String? = null,

    @SerializedName("userId")
    var userId: String? = null

)
