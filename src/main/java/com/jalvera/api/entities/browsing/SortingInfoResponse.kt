/*
 * Holds a sorting message as a key, a title and content, each read by Gson from its JSON key.
 */
package com.jalvera.api.entities.browsing

import com.google.gson.annotations.SerializedName

data class SortingInfoResponse(
    @SerializedName("messageKey")
    var messageKey: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("content")
    var content: String
)
