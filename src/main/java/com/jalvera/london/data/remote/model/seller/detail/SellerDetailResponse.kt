/*
 * Models the seller detail returned by the API. Moshi reads it using the JSON names given in
 * `@Json`, and it is parcelable for Android. Every constructor property is nullable with a null
 * default, so any missing key leaves that field null. Four read-only flags in the body are
 * computed once at construction from the nested auction and status objects.
 */
package com.jalvera.london.data.remote.model.seller.detail

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.core.data.remote.model.BaseResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
@Parcelize
data class SellerDetailResponse(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "nextFlowType") val nextFlowType: String? = null,
    @Json(name = "auctionType") val auctionType: SellerAuctionType? = null,
    @Json(name = "paymentInfo") val paymentInfo: SellerPaymentInfo? = null,
    @Json(name = "regularAuctionParam") val regularAuctionParam: SellerRegularAuctionParam? = null,
    @Json(name = "auctionInfo") val auctionInfo: SellerAuctionInfo? = null,
    @Json(name = "statusDetail") val statusDetail: SellerStatusDetail? = null,
    @Json(name = "carParkAddress") val carParkAddress: SellerCarParkAddress? = null,
    @Json(name = "appointmentDate") val appointmentDate: String? = null,
    @Json(name = "expertiseLocation") val expertiseLocation: ExpertiseLocation? = null,
    @Json(
        name = "appointmentRequirementsList",
    ) val appointmentRequirementsList: List<String>? = null,
    @Json(name = "isNegotiation") var isNegotiation: Boolean? = null,
) : BaseResponse(), Parcelable {
    /**
     * True only when `auctionInfo` is present and its own auction type is `SEALED_AUCTION`. The
     * top-level `auctionType` property is not consulted.
     */
    val sealedAuction = auctionInfo?.auctionType == SellerAuctionType.SEALED_AUCTION

    val waitingForCustomerArrival =
        statusDetail?.type == SellerStatusType.WAITING_FOR_CUSTOMER_ARRIVAL

    /**
     * The parentheses group the two status checks. Both a matching status and a
     * `WAITING_PROVISION_PAYMENT` provision status are required, so a null `statusDetail` or
     * `auctionInfo` yields false.
     */
    val waitingProvisionPayment =
        (
            statusDetail?.type == SellerStatusType.VEHICLE_IMAGE_IMPORT_WAITING ||
                statusDetail?.type == SellerStatusType.WAITING_FOR_SUPPLEMENTARY_INFORMATION
        ) &&
            auctionInfo?.provisionStatus == ProvisionStatus.WAITING_PROVISION_PAYMENT

    /**
     * True both when `auctionInfo` is absent and when it is present but has no provision status.
     */
    val provisionStatusMissing = auctionInfo?.provisionStatus == null
}
