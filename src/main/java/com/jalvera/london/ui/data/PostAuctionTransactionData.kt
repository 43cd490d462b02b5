package com.jalvera.london.ui.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.jalvera.london.data.remote.model.otobid.request.VehicleValuationRequest
import com.jalvera.london.data.remote.model.otobid.response.ExpertiseCity
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Represents the post-auction transaction data for an OtoBid transaction.
 *
 * @property preValuationId The identifier for the pre-valuation
 * @property trackId The tracking identifier for the OtoBid transaction
 * @property request The vehicle valuation request parameters
 * @property ownerPhoneNumber The phone number of the vehicle owner
 * @property phoneNumberValidationTimeInMinutes The time in minutes for phone number validation
 * @property preValuationValue The pre-valuation value
 * @property vehicleInformation The vehicle information
 * @property carIcon The car icon
 * @property addressId The selected address identifier
 * @property preSelectedKm The pre-selected kilometer value
 * @property preSelectedCityId The pre-selected city identifier
 * @property preSelectedTownId The pre-selected town identifier
 * @property preSelectedCityName The pre-selected city name
 * @property preSelectedTownName The pre-selected town name
 * @property expertiseCities The list of expertise cities
 * @property fullAddress The full address string
 * @property otoBidVehicleATSTransformData Vehicle ATS transform data
 * @property plateNumber The vehicle's plate number
 * @property isFromDeeplink Whether the flow started from a deeplink
 * @property isFromLeftMenu Whether the flow started from the left menu
 * @property isFromWhatIsAutoBidPage Whether the flow started from the "What is Auto Bid" page
 * @property isFromPostClassified Whether the flow started from post classified flow
 * @property isFromMyAccount Whether the flow started from My Account section
 * @property appointmentSuccessLocationData Appointment success location data
 * @property flags OtoBid vehicle ATS flags data
 * @property nextStep The next step in the flow
 * @property nextSubStep The next sub-step in the flow
 */
@Keep
@Parcelize
@Serializable
data class PostAuctionTransactionData(
    val preValuationId: String? = null,
    val trackId: String? = null,
    val request: VehicleValuationRequest? = null,
    val ownerPhoneNumber: String? = null,
    val phoneNumberValidationTimeInMinutes: String? = null,
    val preValuationValue: String? = null,
    val vehicleInformation: String? = null,
    val carIcon: Int? = null,
    val addressId: Int? = null,
    val preSelectedKm: String? = null,
    val preSelectedCityId: Int? = null,
    val preSelectedTownId: Int? = null,
    val preSelectedCityName: String? = null,
    val preSelectedTownName: String? = null,
    val expertiseCities: List<ExpertiseCity>? = null,
    val fullAddress: String? = null,
    val otoBidVehicleATSTransformData: OtoBidVehicleATSTransformData? = null,
    val plateNumber: String? = null,
    val isFromDeeplink: Boolean = false,
    val isFromLeftMenu: Boolean = false,
    val isFromWhatIsAutoBidPage: Boolean = false,
    val isFromPostClassified: Boolean = false,
    val isFromMyAccount: Boolean = false,
    val appointmentSuccessLocationData: AppointmentSuccessLocationData? = null,
    val flags: OtoBidVehicleATSFlagsData? = null,
    val nextStep: String? = null,
    val nextSubStep: String? = null
) : Parcelable
