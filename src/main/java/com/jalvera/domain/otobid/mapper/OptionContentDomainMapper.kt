/*
 * Copies the descriptive content of a vehicle option from the remote model into the domain model.
 * This covers model description, manufacture years, transmission, fuel, hp, ccm and their labels.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OptionContentRemoteDataModel
import com.jalvera.domain.otobid.model.OptionContentDomainModel

import javax.inject.Singleton

@Singleton
object OptionContentDomainMapper :
    BaseDomainMapper<OptionContentRemoteDataModel, OptionContentDomainModel> {
    /**
     * All twelve fields pass through unchanged. hp and ccm travel alongside hpLabel and ccmLabel,
     * and the labels are not computed from them here.
     */
    fun OptionContentRemoteDataModel.toDomainModel() =
        OptionContentDomainModel(
            modelDescription = this.modelDescription,
            manufactureYears = this.manufactureYears,
            transmission = this.transmission,
            manufactureStart = this.manufactureStart,
            fuel = this.fuel,
            hp = this.hp,
            superCode = this.superCode,
            ccm = this.ccm,
            drive = this.drive,
            body = this.body,
            ccmLabel = this.ccmLabel,
            hpLabel = this.hpLabel
        )
}
