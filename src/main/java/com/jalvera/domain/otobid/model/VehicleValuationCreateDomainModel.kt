/*
 * Holds the state of a vehicle valuation being created: identifiers, city, plate, mileage, wizard
 * position, price texts, contacts, appointment and flags, all nullable. Two computed properties
 * pick specific contacts out of contactInfoList by their type.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleValuationCreateDomainModel(
    val preValuationId: String?,
    val stepInfo: StepInfoDomainModel?,
    val cityId: String?,
    val km: Int?,
    val plate: String?,
    val wizardState: WizardStateDomainModel?,
    val vehicleExtraAttributes: List<ExtraAttributeDomainModel>?,
    val prettyLinks: String?,
    val ownerPhoneNumber: String?,
    val phoneNumberValidationTimeInMinutes: String?,
    val preValuationValue: String?,
    val priceErrorTitle: String?,
    val priceErrorContent: List<String>?,
    val preValuationValueWithCurrency: String?,
    val vehicleShortDescription: String?,
    val vehicleShortDescriptionWithKM: String?,
    val contactInfoList: List<ContactInfoDomainModel>?,
    val appointmentInfo: AppointmentInfoDomainModel?,
    val flags: OtoBidVehicleATSFlagsDomainModel?,
) : BaseDomainModel() {
    /**
     * Computed again on every read: the first contact whose type equals "OWNER" exactly
     * (case-sensitive), or null when the list is null, empty or has no match.
     */
    val ownerContactInfo: ContactInfoDomainModel?
        get() = contactInfoList?.firstOrNull { it.type == "OWNER" }

    /**
     * Same lookup with "REPRESENTATIVE"; if several entries match, only the first is returned.
     */
    val representativeContactInfo: ContactInfoDomainModel?
        get() = contactInfoList?.firstOrNull { it.type == "REPRESENTATIVE" }
}
