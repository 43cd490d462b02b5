/*
 * Copies a remote tax office record into its domain model by field name, passing cityId, id, name,
 * status and townId through unchanged.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.TaxOfficeInformationRemoteDataModel
import com.jalvera.domain.payment.model.address.TaxOfficeInformationDomainModel
import javax.inject.Singleton

@Singleton
object TaxOfficeInformationDomainMapper : BaseDomainMapper<TaxOfficeInformationRemoteDataModel, TaxOfficeInformationDomainModel> {

    fun TaxOfficeInformationRemoteDataModel.map(): TaxOfficeInformationDomainModel {
        // Named arguments mean this listed order need not match the constructor's.
        return TaxOfficeInformationDomainModel(
            cityId = cityId,
            id = id,
            name = name,
            status = status,
            townId = townId
        )
    }
}
