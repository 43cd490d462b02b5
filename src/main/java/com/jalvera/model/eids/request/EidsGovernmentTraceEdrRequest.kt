/*
 * Carries three nullable strings that Gson maps to the JSON keys action, page and categoryId.
 */
package com.jalvera.model.eids.request

import com.google.gson.annotations.SerializedName

data class EidsGovernmentTraceEdrRequest(
    @SerializedName("action")
    val action: String?,

    @SerializedName("page")
    val page: String?,

    @SerializedName("categoryId")
    val categoryId: String?
)
