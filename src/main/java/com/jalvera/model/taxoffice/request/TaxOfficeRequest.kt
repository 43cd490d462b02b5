/*
 * Request body with one optional search term, which Gson writes under the key keyword.
 */
package com.jalvera.model.taxoffice.request

import com.google.gson.annotations.SerializedName

data class TaxOfficeRequest(

    @SerializedName("keyword")
    val keyword: String? = null
)
