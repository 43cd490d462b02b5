/*
 * Holds a valuation's step and sub-step, vehicle selection, parts, extra attributes, appointment
 * choice and contacts, all nullable.
 */
package com.jalvera.domain.otobid.model

import com.jalvera.core.domain.model.BaseDomainModel

data class VehicleValuationDomainModel(
    val preValuationId: String?,
    val step: String?,
    val subStep: String?,
    val selection: SelectionDomainModel?,
    val parts: List<PaintedChangedPartDomainModel>?,
    val vehicleExtraAttributes: List<ExtraAttributeDomainModel>?,
    val appointmentDate: String?,
    val appointmentTimeSlotId: Long?,
    val appointmentAddressId: Int?,
    val contactInfoList: List<ContactInfoDomainModel>?,
    // Mutable so it can be set after construction.
    var companyInfo: CompanyInfoDomainModel?
) : BaseDomainModel()
