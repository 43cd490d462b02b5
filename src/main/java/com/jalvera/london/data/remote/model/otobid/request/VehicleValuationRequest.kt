/*
 * Holds the body of a vehicle valuation request for one step and sub-step, as a single data class
 * that can be turned into JSON by a generated Moshi adapter or by kotlinx.serialization, and
 * passed between Android components as a Parcelable.
 */
package com.jalvera.london.data.remote.model.otobid.request

import android.os.Parcelable
import com.jalvera.core.data.remote.model.BaseRequest
import com.jalvera.london.data.remote.model.otobid.response.ContactInfo
import com.jalvera.london.data.remote.model.otobid.response.ExtraAttribute
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class VehicleValuationRequest(
    @Json(name = "preValuationId") val preValuationId: String?,
    @Json(name = "step") val step: String?,
    @Json(name = "subStep") val subStep: String?,
    @Json(name = "selection") val selection: SelectionRequest?,
    @Json(name = "parts") val parts: List<PaintedChangedPart?>? = null,
    @Json(name = "vehicleExtraAttributes") val vehicleExtraAttributes: List<ExtraAttribute>? = null,
    @Json(name = "appointmentDate") val appointmentDate: String? = null,
    @Json(name = "appointmentTimeSlotId") val appointmentTimeSlotId: Long? = null,
    @Json(name = "appointmentAddressId") val appointmentAddressId: Int? = null,
    @Json(name = "contactInfos") val contactInfoList: List<ContactInfo>? = null,
) : BaseRequest(), Parcelable {
}
