/*
 * Converts the remote response for creating a vehicle valuation into its domain model. Plain
 * fields such as ids, texts and values are copied unchanged. Each nested object or list goes to
 * its own mapper object, behind a safe call, so an absent nested value stays null instead of
 * failing.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.VehicleValuationCreateRemoteDataModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import javax.inject.Singleton

@Singleton
object VehicleValuationCreateDomainMapper :
    BaseDomainMapper<VehicleValuationCreateRemoteDataModel, VehicleValuationCreateDomainModel> {

    fun toDomainModel(model: VehicleValuationCreateRemoteDataModel): VehicleValuationCreateDomainModel {
        return VehicleValuationCreateDomainModel(
            preValuationId = model.preValuationId,
            stepInfo = model.stepInfo?.let(StepInfoDomainMapper::toDomainModel),
            cityId = model.cityId,
            km = model.km,
            plate = model.plate,
            wizardState = model.wizardState?.let(WizardStateDomainMapper::toDomainModel),
            vehicleExtraAttributes = model.vehicleExtraAttributes?.map({ with(ExtraAttributeDomainMapper) { it.toDomainModel() } }),
            prettyLinks = model.prettyLinks,
            ownerPhoneNumber = model.ownerPhoneNumber,
            phoneNumberValidationTimeInMinutes = model.phoneNumberValidationTimeInMinutes,
            preValuationValue = model.preValuationValue,
            preValuationValueWithCurrency = model.preValuationValueWithCurrency,
            priceErrorTitle = model.priceErrorTitle,
            priceErrorContent = model.priceErrorContent,
            vehicleShortDescription = model.vehicleShortDescription,
            vehicleShortDescriptionWithKM = model.vehicleShortDescriptionWithKM,
            contactInfoList = model.contactInfoList?.map(ContactInfoDomainMapper::toDomain),
            appointmentInfo = model.appointmentInfo?.let(AppointmentInfoDomainMapper::map),
            flags = model.flags?.let { otoBidVehicleATSFlagsRemoteDataModel ->
                with(OtoBidVehicleATSFlagsDomainMapper) { otoBidVehicleATSFlagsRemoteDataModel.toDomainModel() }
            },
        )
    }
}
