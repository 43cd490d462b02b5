/*
 * Holds the optional feedback text, paging values and client, classified and user IDs for a
 * customer showings request; every field defaults to null.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key is fixed by its SerializedName annotation, so renaming a property does not change
 * the JSON key.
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
    var userId: String? = null,
)
