/*
 * Carries the ids for a return-detail request, serialized by Gson under these key names and
 * parcelable for passing between Android components.
 */
package com.jalvera.model.paris.request

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ReturnDetailParamsRequest(
    @SerializedName("secureTradeId")
    val secureTradeId: Long? = null,
    @SerializedName("reasonId")
    var reasonId: Long? = null,
    @SerializedName("courierIntegratorId")
    var courierIntegratorId: Long? = null,
    @SerializedName("buyerId")
    var buyerId: Long? = null,
) : Parcelable
