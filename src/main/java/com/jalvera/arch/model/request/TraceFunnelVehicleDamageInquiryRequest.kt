/*
 * Holds the fields of a vehicle damage inquiry funnel request as one request body. Gson maps each
 * property to the JSON key named in its @SerializedName. @Parcelize makes the whole object,
 * including the nested funnel form model, passable between Android components.
 */
package com.jalvera.arch.model.request

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is a nullable var that defaults to null, so callers can build the request empty
 * and set fields one at a time. Because dataAvailable is a Boolean?, an unset value stays distinct
 * from false.
 */
@Parcelize
data class TraceFunnelVehicleDamageInquiryRequest(
    @SerializedName("auto360FunnelForm") var auto360FunnelForm: Auto360FunnelFormModel? = null,
    @SerializedName("triggerCategoryId") var triggerCategoryId: String? = null,
    @SerializedName("page") var page: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("trackId") var trackId: String? = null,
    @SerializedName("triggerPoint") var triggerPoint: String? = null,
    @SerializedName("vehiclePlate") var vehiclePlate: String? = null,
    @SerializedName("chassisNumber") var chassisNumber: String? = null,
    @SerializedName("vehicleInquiryType") var vehicleInquiryType: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("dataAvailable") var dataAvailable: Boolean? = null,
    @SerializedName("usageId") var usageId: String? = null,
    @SerializedName("queryTransactionId") var queryTransactionId: String? = null,
    @SerializedName("packageTransactionId") var packageTransactionId: String? = null,
    @SerializedName("model") var model: String? = null,
    @SerializedName("resolution") var resolution: String? = null
) : Parcelable
