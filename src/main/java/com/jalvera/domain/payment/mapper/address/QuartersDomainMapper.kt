/*
 * Converts one remote quarters container, copying its id and label and mapping each nested quarter
 * entry with GenericKeyValueDomainMapper; NeighborhoodDomainMapper calls this once for each
 * element of its list.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.QuartersContainerRemoteDataModel
import com.jalvera.domain.payment.model.address.QuartersContainerDomainModel
import javax.inject.Singleton

@Singleton
object QuartersDomainMapper : BaseDomainMapper<QuartersContainerRemoteDataModel, QuartersContainerDomainModel> {

    fun QuartersContainerRemoteDataModel.map(): QuartersContainerDomainModel {
        return QuartersContainerDomainModel(
            id = id,
            label = label,
            quarters = quarters.map {
                with(GenericKeyValueDomainMapper) { it.map() }
            })
    }
}
