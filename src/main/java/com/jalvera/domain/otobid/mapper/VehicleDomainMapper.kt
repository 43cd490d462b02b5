/*
 * Converts a remote vehicle record into its domain model by copying every field one to one under
 * the same name. There are no defaults, checks or nested conversions. Brand, model and level
 * id/label pairs, plate, chassis, colour, year and technical values such as hp and ccm all pass
 * through unchanged.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.VehicleRemoteDataModel
import com.jalvera.domain.otobid.model.VehicleDomainModel

import javax.inject.Singleton

@Singleton
object VehicleDomainMapper : BaseDomainMapper<VehicleRemoteDataModel, VehicleDomainModel> {
    fun toDomainModel(model: VehicleRemoteDataModel): VehicleDomainModel {
        // Arguments are passed by name. A field added to both models must also be added here.
        // Otherwise the domain value falls back to its constructor default, or the code fails to
        // compile if the field has none.
        return VehicleDomainModel(
            yearValue = model.yearValue,
            fuelType = model.fuelType,
            bodyType = model.bodyType,
            transmissionType = model.transmissionType,
            modelId = model.modelId,
            modelLabel = model.modelLabel,
            brandId = model.brandId,
            brandLabel = model.brandLabel,
            level1Id = model.level1Id,
            level1Label = model.level1Label,
            level4Id = model.level4Id,
            level4Label = model.level4Label,
            level5Id = model.level5Id,
            level5Label = model.level5Label,
            level6Id = model.level6Id,
            level6Label = model.level6Label,
            superCode = model.superCode,
            km = model.km,
            licensePlateNumber = model.licensePlateNumber,
            chassisId = model.chassisId,
            colorId = model.colorId,
            yearId = model.yearId,
            drive = model.drive,
            hp = model.hp,
            ccm = model.ccm,
            modelDescription = model.modelDescription,
            colorLabel = model.colorLabel,
            title = model.title,
            extraAttributes = model.extraAttributes
        )
    }

}
