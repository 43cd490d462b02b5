/*
 * Models the response to creating a vehicle valuation. Every field is nullable and defaults to
 * null, so Moshi can build it from partial JSON. Two computed properties pick the owner and the
 * representative contacts out of the contact list by their type string.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.core.data.remote.model.BaseResponse
import com.jalvera.london.ui.data.OtoBidVehicleATSFlagsData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleValuationCreateResponse(
    @Json(name = "preValuationId") val preValuationId: String? = null,
    @Json(name = "stepInfo") val stepInfo: StepInfoResponse? = null,
    @Json(name = "cityId") val cityId: String? = null,
    @Json(name = "km") val km: Int? = null,
    @Json(name = "plate") val plate: String? = null,
    @Json(name = "wizardState") val wizardState: WizardStateResponse? = null,
    @Json(name = "vehicleExtraAttributes") val vehicleExtraAttributes: List<ExtraAttribute>? = null,
    @Json(name = "prettyLinks") val prettyLinks: String? = null,
    @Json(name = "ownerPhoneNumber") val ownerPhoneNumber: String? = null,
    @Json(name = "phoneNumberValidationTimeInMinutes") val phoneNumberValidationTimeInMinutes: String? = null,
    @Json(name = "preValuationValue") val preValuationValue: String? = null,
    @Json(name = "preValuationValueWithCurrency") val preValuationValueWithCurrency: String? = null,
    @Json(name = "vehicleShortDescription") val vehicleShortDescription: String? = null,
    @Json(name = "vehicleShortDescriptionWithKM") val vehicleShortDescriptionWithKM: String? = null,
    @Json(name = "contactInfos") val contactInfoList: List<ContactInfo>? = null,
    @Json(name = "appointmentInfo") val appointmentInfo: AppointmentInfo? = null,
    @Json(name = "flags") val flags: OtoBidVehicleATSFlagsData? = null
) : BaseResponse() {
    /**
     * Returns the first contact whose type is exactly "OWNER", or null when the list is null,
     * empty or has no such entry. It is recomputed on each read and, being declared in the body,
     * is not part of equals, hashCode, toString or copy.
     */
    val ownerContact: ContactInfo?
        get() = contactInfoList?.firstOrNull { it.type == "OWNER" }

    /**
     * Same lookup with type "REPRESENTATIVE"; the match is case-sensitive, so any other spelling
     * yields null.
     */
    val representativeContact: ContactInfo?
        get() = contactInfoList?.firstOrNull { it.type == "REPRESENTATIVE" }
}
