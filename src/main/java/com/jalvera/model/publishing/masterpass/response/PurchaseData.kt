/*
 * Wraps the FormData object that Gson reads from the JSON key formData.
 */
package com.jalvera.model.publishing.masterpass.response

import com.google.gson.annotations.SerializedName

data class PurchaseData(
    @SerializedName("formData")
    val formData: FormData
)
