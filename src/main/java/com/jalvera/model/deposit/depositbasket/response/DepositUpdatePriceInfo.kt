/*
 * Carries the deposit price-update response: the threeDRequired flag, the basket item, payment
 * sections and third-party agreement data. Gson fills it from the serialized names, and the
 * Parcelize plugin generates its parcel code from the constructor properties.
 */
package com.jalvera.model.deposit.depositbasket.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jalvera.model.deposit.depositbasket.entity.PaymentInfoSection
import com.jalvera.model.publishing.entity.BasketItemForDeposit
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositUpdatePriceInfo(

    @SerializedName("threeDRequired")
    var isThreeDRequired: Boolean = false,

    @SerializedName("basketItemId")
    var basketItemId: String? = null,

    @SerializedName("pageTitle")
    var pageTitle: String? = null,

    @SerializedName("thirdPartyMarketPlaceAgreementWarnMessage")
    val thirdPartyMarketPlaceAgreementWarnMessage: String? = null,

    @SerializedName("basketItem")
    var basketItem: BasketItemForDeposit? = null,

    @SerializedName("hasUserAcceptedThirdPartyMarketPlaceAgreement")
    private val hasUserAcceptedThirdPartyMarketPlaceAgreement: Boolean = false,

    @SerializedName("sections")
    var sections: MutableList<PaymentInfoSection>? = null
) : Parcelable {

    /**
     * Read-only accessor for the private agreement flag. Gson still sets that field by reflection,
     * and Parcelize still includes it in the parcel.
     */
    fun hasUserAcceptedThirdPartyMarketPlaceAgreement(): Boolean = hasUserAcceptedThirdPartyMarketPlaceAgreement
}
