/*
 * Carries title, content and button text as nullable strings that Gson reads from same-named JSON
 * keys.
 */
package com.jalvera.model.eids.response

import com.google.gson.annotations.SerializedName

data class EidsTextInfoResponse(
    @SerializedName("titleText")
    val titleText: String?,

    @SerializedName("contentText")
    val contentText: String?,

    @SerializedName("buttonText")
    val buttonText: String?
)
