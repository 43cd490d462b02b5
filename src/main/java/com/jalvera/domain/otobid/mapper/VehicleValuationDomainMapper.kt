/*
 * Builds the remote valuation model from the domain model. Step, sub-step, id and appointment
 * fields are copied directly. Selection, parts, extra attributes, contact info and company info
 * are converted through their own mappers, and a null nested value stays null.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.VehicleValuationRemoteDataModel
import com.jalvera.domain.otobid.model.VehicleValuationDomainModel
import javax.inject.Singleton

@Singleton
object VehicleValuationDomainMapper :
    BaseDomainMapper<VehicleValuationRemoteDataModel, VehicleValuationDomainModel> {

    /**
     * The body always constructs and returns a model, so the nullable return type never yields
     * null from this function. Parts and contact lists keep their order, and an empty list stays
     * empty.
     */
    fun toRemoteDataModel(model: VehicleValuationDomainModel): VehicleValuationRemoteDataModel? {
        return VehicleValuationRemoteDataModel(
            preValuationId = model.preValuationId,
            step = model.step,
            subStep = model.subStep,
            selection = model.selection?.let(SelectionDomainMapper::toRemoteModel),
            parts = model.parts?.map(PaintedChangedPartDomainMapper::toRemoteModel),
            vehicleExtraAttributes = model.vehicleExtraAttributes?.map({ with(ExtraAttributeDomainMapper) { it.toRemoteModel() } }),
            appointmentDate = model.appointmentDate,
            appointmentTimeSlotId = model.appointmentTimeSlotId,
            appointmentAddressId = model.appointmentAddressId,
            contactInfoList = model.contactInfoList?.map(ContactInfoDomainMapper::toRemote),
            companyInfo = model.companyInfo?.let(CompanyInfoDomainMapper::toRemote)
        )
    }
}
