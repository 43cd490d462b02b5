/*
 * Converts a vehicle valuation, with its selection, painted or changed parts, extra attributes,
 * contact list and company info, from UI models to domain models and back. The two halves mirror
 * each other: toVehicleValuationDomainModel and toVehicleValuationUiModel each call the matching
 * converter for every nested value, and the leaf converters copy their fields in the same
 * positional order. A new field therefore has to be added in both directions to survive a round
 * trip.
 */
package com.jalvera.feature.otobid.extensions

import com.jalvera.domain.otobid.model.CompanyInfoDomainModel
import com.jalvera.domain.otobid.model.ContactInfoDomainModel
import com.jalvera.domain.otobid.model.ExtraAttributeDomainModel
import com.jalvera.domain.otobid.model.PaintedChangedPartDomainModel
import com.jalvera.domain.otobid.model.SelectionContentDomainModel
import com.jalvera.domain.otobid.model.SelectionDomainModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import com.jalvera.feature.otobid.model.vehiclevaluation.CompanyInfoUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.ContactInfoUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.ExtraAttributeUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.PaintedChangedPartUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.SelectionContentUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.SelectionUiModel
import com.jalvera.feature.otobid.model.vehiclevaluation.VehicleValuationUiModel

fun CompanyInfoUiModel.toCompanyInfoDomainModel(): CompanyInfoDomainModel =
    CompanyInfoDomainModel(name, vkn)

fun ContactInfoUiModel.toContactInfoDomainModel(): ContactInfoDomainModel =
    ContactInfoDomainModel(type, tckn, fullName, email, msisdn)

fun ExtraAttributeUiModel.toExtraAttributeDomainModel(): ExtraAttributeDomainModel =
    ExtraAttributeDomainModel(id, sectionName, name, selected)

fun PaintedChangedPartUiModel.toPaintedChangedPartDomainModel(): PaintedChangedPartDomainModel =
    PaintedChangedPartDomainModel(type, status)

fun SelectionContentUiModel.toSelectionContentDomainModel(): SelectionContentDomainModel =
    SelectionContentDomainModel(km, color, plate)

/**
 * A selection without content keeps content null rather than getting an empty content model.
 */
fun SelectionUiModel.toSelectionDomainModel(): SelectionDomainModel =
    SelectionDomainModel(id, content?.toSelectionContentDomainModel())

/**
 * Nested values use safe calls, so a null selection, list or company info stays null; step,
 * subStep and the three appointment fields pass through unchanged.
 */
fun VehicleValuationUiModel.toVehicleValuationDomainModel(): VehicleValuationDomainModel =
    VehicleValuationDomainModel(
        preValuationId,
        step,
        subStep,
        selection?.toSelectionDomainModel(),
        parts?.map { it.toPaintedChangedPartDomainModel() },
        vehicleExtraAttributes?.map { it.toExtraAttributeDomainModel() },
        appointmentDate,
        appointmentTimeSlotId,
        appointmentAddressId,
        contactInfoList?.map { it.toContactInfoDomainModel() },
        companyInfo?.toCompanyInfoDomainModel()
    )

/**
 * Domain-to-UI half, each converter the inverse of its counterpart above.
 */
fun CompanyInfoDomainModel.toCompanyInfoUiModel(): CompanyInfoUiModel =
    CompanyInfoUiModel(name, vkn)

fun ContactInfoDomainModel.toContactInfoUiModel(): ContactInfoUiModel =
    ContactInfoUiModel(type, tckn, fullName, email, msisdn)

fun ExtraAttributeDomainModel.toExtraAttributeUiModel(): ExtraAttributeUiModel =
    ExtraAttributeUiModel(id, sectionName, name, selected)

fun PaintedChangedPartDomainModel.toPaintedChangedPartUiModel(): PaintedChangedPartUiModel =
    PaintedChangedPartUiModel(type, status)

fun SelectionContentDomainModel.toSelectionContentUiModel(): SelectionContentUiModel =
    SelectionContentUiModel(km, color, plate)

fun SelectionDomainModel.toSelectionUiModel(): SelectionUiModel =
    SelectionUiModel(id, content?.toSelectionContentUiModel())

/**
 * Same field order as toVehicleValuationDomainModel, so each value returns to the slot it came
 * from.
 */
fun VehicleValuationDomainModel.toVehicleValuationUiModel(): VehicleValuationUiModel =
    VehicleValuationUiModel(
        preValuationId,
        step,
        subStep,
        selection?.toSelectionUiModel(),
        parts?.map { it.toPaintedChangedPartUiModel() },
        vehicleExtraAttributes?.map { it.toExtraAttributeUiModel() },
        appointmentDate,
        appointmentTimeSlotId,
        appointmentAddressId,
        contactInfoList?.map { it.toContactInfoUiModel() },
        companyInfo?.toCompanyInfoUiModel()
    )
