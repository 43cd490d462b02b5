/*
 * Holds the response for creating a vehicle valuation, decoded from JSON with
 * kotlinx.serialization into one flat data class that extends BaseRemoteDataModel. Nested parts
 * such as step info, wizard state, contact and appointment info, and flags decode into their own
 * remote models.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable. Each JSON key matches its Kotlin property name except
 * contactInfoList, which reads the key "contactInfos".
 */
@Serializable
data class VehicleValuationCreateRemoteDataModel(
    val preValuationId: String?,
    val stepInfo: StepInfoRemoteDataModel?,
    val cityId: String?,
    val km: Int?,
    val plate: String?,
    val wizardState: WizardStateRemoteDataModel?,
    val vehicleExtraAttributes: List<ExtraAttributeRemoteDataModel>?,
    val prettyLinks: String?,
    val ownerPhoneNumber: String?,
    val phoneNumberValidationTimeInMinutes: String?,
    val preValuationValue: String?,
    val priceErrorTitle: String?,
    val priceErrorContent: List<String>?,
    val preValuationValueWithCurrency: String?,
    val vehicleShortDescription: String?,
    val vehicleShortDescriptionWithKM: String?,
    @SerialName("contactInfos")
    val contactInfoList: List<ContactInfoRemoteDataModel>?,
    val appointmentInfo: AppointmentInfoRemoteDataModel?,
    val flags: OtoBidVehicleATSFlagsRemoteDataModel?,
) : BaseRemoteDataModel()
