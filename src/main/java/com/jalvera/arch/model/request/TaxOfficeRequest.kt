/*
 * Request body with one optional search keyword; under Gson's default settings a null keyword is
 * left out of the JSON.
 */
package com.jalvera.arch.model.request

import com.google.gson.annotations.SerializedName

data class TaxOfficeRequest(
    @SerializedName("keyword")
    val keyword: String? = null
)
