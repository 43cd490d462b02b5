/*
 * Request body whose dataCenter field Gson maps to the JSON key dc, and in which only message may
 * be null.
 */
package com.jalvera.model.sslpinningsample

import com.google.gson.annotations.SerializedName

data class StartUpInfoEdrRequest(
    @SerializedName("message")
    val message: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("dc")
    val dataCenter: String
)
