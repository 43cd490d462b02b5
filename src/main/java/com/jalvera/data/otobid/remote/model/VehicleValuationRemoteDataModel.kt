/*
 * Serializable pre-valuation record: its identifier, step and sub-step, selection, painted or
 * changed parts, extra attributes, appointment date, time slot and address, plus contact and
 * company details.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable, and the JSON key "contactInfos" is read into and written from
 * contactInfoList.
 */
@Serializable
data class VehicleValuationRemoteDataModel(
    val preValuationId: String?,
    val step: String?,
    val subStep: String?,
    val selection: SelectionRemoteDataModel?,
    val parts: List<PaintedChangedPartRemoteDataModel>?,
    val vehicleExtraAttributes: List<ExtraAttributeRemoteDataModel>?,
    val appointmentDate: String?,
    val appointmentTimeSlotId: Long?,
    val appointmentAddressId: Int?,
    @SerialName("contactInfos")
    val contactInfoList: List<ContactInfoRemoteDataModel>?,
    val companyInfo: CompanyInfoRemoteDataModel?
) : BaseRemoteDataModel()
