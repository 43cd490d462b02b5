/*
 * Builds the domain neighborhood model from a remote container, storing the remote neighborhood
 * list as quarters and converting each element with QuartersDomainMapper, which in turn maps that
 * element's own nested entries.
 */
package com.jalvera.domain.payment.mapper.address

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.NeighborhoodContainerRemoteDataModel
import com.jalvera.domain.payment.model.address.NeighborhoodDomainModel
import javax.inject.Singleton

@Singleton
object NeighborhoodDomainMapper : BaseDomainMapper<NeighborhoodContainerRemoteDataModel, NeighborhoodDomainModel> {

    fun NeighborhoodContainerRemoteDataModel.map(): NeighborhoodDomainModel {
        return NeighborhoodDomainModel(
            quarters = neighborhood.map {
                with(QuartersDomainMapper) { it.map() }
            })
    }
}
