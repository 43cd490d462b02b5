/*
 * Converts the delivery-vehicle information block, a title and a list of text lines, into domain
 * form. AppointmentConfirmedInformationDomainMapper calls map when its response contains this
 * block.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.DeliverVehicleInformationRemoteDataModel
import com.jalvera.domain.otobid.model.DeliverVehicleInformationDomainModel
import javax.inject.Singleton

/**
 * DeliverVehicleInformation için Remote Data Model -> Domain Model dönüşümünü yapar.
 * infoTitle ve textList alanlarını TextDomainMapper'ı kullanarak dönüştürür.
 */
@Singleton
object DeliverVehicleInformationDomainMapper :
    BaseDomainMapper<
        DeliverVehicleInformationRemoteDataModel,
        DeliverVehicleInformationDomainModel
        > {

    fun map(
        model: DeliverVehicleInformationRemoteDataModel
    ): DeliverVehicleInformationDomainModel {
        // A null title or null list stays null. List elements are mapped one by one and keep their
        // order.
        return DeliverVehicleInformationDomainModel(
            infoTitle = model.infoTitle?.let { TextDomainMapper.toDomainModel(it) },
            textList = model.textList?.map { TextDomainMapper.toDomainModel(it) }
        )
    }
}
