/*
 * Carries the detail of one transaction as Gson decodes it: its id, sections, order and agreement
 * texts, menu entries, a button and a linked action.
 */
package com.jalvera.arch.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key missing from the JSON.
 */
data class ParisTransactionDetailResponse(
    @SerializedName("id")
    var id: Long?,
    @SerializedName("sections")
    var sections: List<ParisTransactionDetailSection>?,
    @SerializedName("orderText")
    var orderText: String?,
    @SerializedName("agreementText")
    var agreementText: String?,
    @SerializedName("agreementErrorText")
    var agreementErrorText: String?,
    @SerializedName("menuItems")
    var menuItems: List<String>?,
    @SerializedName("button")
    var button: ParisDetailButton?,
    @SerializedName("feedbackId")
    var feedbackId: Long?,
    @SerializedName("myParisActionDetail")
    var myParisActionDetail: ParisActionDetail?
)
