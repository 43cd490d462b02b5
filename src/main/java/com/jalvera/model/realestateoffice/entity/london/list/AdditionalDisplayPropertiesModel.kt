/*
 * Holds optional display flags, a session id, and message and link texts. Gson maps each property
 * from the JSON key in its SerializedName, and the class can be passed between Android components
 * as a Parcelable.
 */
package com.jalvera.model.realestateoffice.entity.london.list

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the Parcel. mixedAuction defaults to false and
 * the other optional properties to null, but the two seller flags have no default and must always
 * be given.
 */
@StabilityInferred(parameters = 1)
@Parcelize
data class AdditionalDisplayPropertiesModel(
    @SerializedName("mixedAuction")
    val mixedAuction: Boolean? = false,
    @SerializedName("hasOnlyCorporateSellers")
    val hasOnlyCorporateSellers: Boolean?,
    @SerializedName("hasOnlyIndividualSellers")
    val hasOnlyIndividualSellers: Boolean?,
    @SerializedName("showModal")
    val showModal: Boolean? = null,
    @SerializedName("sessionId")
    val sessionId: Long? = null,
    @SerializedName("popupContentMobile")
    val popupContentMobile: String? = null,
    @SerializedName("serviceFeeURL")
    val serviceFeeURL: String? = null,
    @SerializedName("buyNowServiceFeeInfoMessage")
    val buyNowServiceFeeInfoMessage: String? = null,
    @SerializedName("regularAuctionServiceFeeInfoMessage")
    val regularAuctionServiceFeeInfoMessage: String? = null
) : Parcelable {

}
