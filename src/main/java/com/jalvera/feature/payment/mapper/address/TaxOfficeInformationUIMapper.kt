/*
 * Copies a tax office's city id, id, name, status and town id from the domain model into the UI
 * model, one field at a time, with no conversion or defaults applied.
 */
package com.jalvera.feature.payment.mapper.address

import com.jalvera.common.feature.mapper.BaseUIMapper
import com.jalvera.domain.payment.model.address.TaxOfficeInformationDomainModel
import com.jalvera.feature.payment.address.models.TaxOfficeInformationUIModel
import javax.inject.Singleton

@Singleton
object TaxOfficeInformationUIMapper : BaseUIMapper<TaxOfficeInformationDomainModel, TaxOfficeInformationUIModel> {

    fun TaxOfficeInformationDomainModel.map() = TaxOfficeInformationUIModel(
        cityId = cityId,
        id = id,
        name = name,
        status = status,
        townId = townId
    )
}
