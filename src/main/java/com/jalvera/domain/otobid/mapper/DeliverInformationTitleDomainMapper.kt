/*
 * Converts one remote title or text line into domain form, keeping the text as it is.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.DeliverInformationTitleRemoteDataModel
import com.jalvera.domain.otobid.model.DeliverInformationTitleDomainModel
import javax.inject.Singleton

/**
 * DeliverInformationTitle için Remote Data Model -> Domain Model dönüşümünü yapar.
 */
@Singleton
object DeliverInformationTitleDomainMapper :
    BaseDomainMapper<DeliverInformationTitleRemoteDataModel, DeliverInformationTitleDomainModel> {

    /**
     * bold is the only defaulted field. A true flag stays true, and both false and null give
     * false, so the domain flag always holds a value.
     */
    fun map(model: DeliverInformationTitleRemoteDataModel): DeliverInformationTitleDomainModel {
        return DeliverInformationTitleDomainModel(
            text = model.text,
            bold = model.bold ?: false // Null gelirse false kabul et
        )
    }
}
