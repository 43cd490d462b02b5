/*
 * Holds the parsed JSON for one transaction's detail view. Gson fills each property from the key
 * named in its SerializedName annotation. Every property is nullable, so a key missing from the
 * response leaves that property null.
 */
package com.jalvera.model.paris.response

import com.google.gson.annotations.SerializedName
import com.jalvera.model.paris.entity.ParisActionDetail
import com.jalvera.model.paris.entity.ParisDetailButton
import com.jalvera.model.paris.entity.ParisTransactionDetailSection

/**
 * The response can carry both a single button and a list of buttons. userType stays a raw String,
 * so parsing does not check it against any fixed set of values.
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
    var myParisActionDetail: ParisActionDetail?,
    @SerializedName("buttons")
    var buttons: List<ParisDetailButtons>?,
    @SerializedName("toastMessage")
    var toastMessage: String?,
    @SerializedName("userType")
    var userType: String?,
)
