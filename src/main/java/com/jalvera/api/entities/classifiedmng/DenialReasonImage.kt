/*
 * Holds one image path for a denial reason, read from JSON by Gson.
 */
package com.jalvera.api.entities.classifiedmng

import com.google.gson.annotations.SerializedName

data class DenialReasonImage(
    @SerializedName("path")
    var path: String?
)
