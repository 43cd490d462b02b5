/*
 * Holds the state of a vehicle valuation as one record with all-nullable fields, which can be
 * passed as an Android Parcel or encoded through kotlinx serialization.
 */
package com.jalvera.feature.otobid.model.vehiclevaluation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations need every nested model type to be serializable and parcelable as well.
 * companyInfo is the only var, so it can be reassigned after construction.
 */
@Serializable
@Parcelize
data class VehicleValuationUiModel(
    val preValuationId: String?,
    val step: String?,
    val subStep: String?,
    val selection: SelectionUiModel?,
    val parts: List<PaintedChangedPartUiModel>?,
    val vehicleExtraAttributes: List<ExtraAttributeUiModel>?,
    val appointmentDate: String?,
    val appointmentTimeSlotId: Long?,
    val appointmentAddressId: Int?,
    val contactInfoList: List<ContactInfoUiModel>?,
    var companyInfo: CompanyInfoUiModel?,
) : Parcelable
