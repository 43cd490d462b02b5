package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.VehicleValuationCreateRemoteDataModel
import com.jalvera.domain.otobid.model.VehicleValuationCreateDomainModel
import javax.inject.Singleton

/**
 * Only the remote-to-domain direction is overridden here; the reverse direction falls back to
 * whatever BaseDomainMapper provides.
 */
@Singleton
object VehicleValuationCreateDomainMapper :
    BaseDomainMapper<VehicleValuationCreateRemoteDataModel, VehicleValuationCreateDomainModel> {

    /**
     * Nested objects and lists map only when present, so a null in the response stays null instead
     * of becoming an empty value. Scalar fields pass through unchanged.
     */
    override fun toDomainModel(model: VehicleValuationCreateRemoteDataModel): VehicleValuationCreateDomainModel? {
        // Never returns null itself, even though the signature allows it.
        return VehicleValuationCreateDomainModel(
            preValuationId = model.preValuationId,
            stepInfo = model.stepInfo?.let(StepInfoDomainMapper::toDomainModel),
            cityID = model.cityId,
            km = model.km,
            plate = model.plate,
            wizardState = model.wizardState?.let(WizardStateDomainMapper::toDomainModel),
            vehicleExtraAttributes = model.vehicleExtraAttributes?.map(ExtraAttributeDomainMapper::toDomain),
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
            appointmentInfo = model.appointmentInfo?.let(AppointmentInfoDomainMapper::toDomainModel),
            flags = model.flags?.let { otoBidVehicleATSFlagsRemoteDataModel ->
                OtoBidVehicleATSFlagsDomainMapper.toDomainModel(model = otoBidVehicleATSFlagsRemoteDataModel)
            },
        )
    }
}
