/*
 * Wraps an area title, which Gson reads and writes under the JSON key title.
 */
package com.jalvera.model.tour.updatearea

import com.google.gson.annotations.SerializedName

data class UpdateAreaNameRequest(
    @SerializedName("title")
    val title: String
)
