/*
 * Converts a remote client route into its domain form: routeType passes through, each routing
 * parameter becomes a KeyValueDomainModel, and the message goes through RouteMessageDomainMapper.
 */
package com.jalvera.common.domain.mapper

import com.jalvera.common.data.remote.model.ClientRouteRemoteDataModel
import com.jalvera.common.domain.model.ClientRouteDomainModel
import com.jalvera.common.domain.model.KeyValueDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper

import javax.inject.Singleton

@Singleton
object ClientRouteDomainMapper : BaseDomainMapper<ClientRouteRemoteDataModel, ClientRouteDomainModel> {

    fun ClientRouteRemoteDataModel.toDomainModel() =
        ClientRouteDomainModel(
            routeType = routeType,
            routingParameters = routingParameters?.map { KeyValueDomainModel(it.key, it.value) },
            routeMessage = routeMessage?.let { with(RouteMessageDomainMapper) { it.toDomain() } }
        )
}
