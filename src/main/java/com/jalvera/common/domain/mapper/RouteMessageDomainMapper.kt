/*
 * Maps a remote route message to its domain model, setting only message.
 */
package com.jalvera.common.domain.mapper

import com.jalvera.common.data.remote.model.RouteMessageRemoteDataModel
import com.jalvera.common.domain.model.RouteMessageDomainModel
import com.jalvera.core.domain.mapper.BaseDomainMapper

import javax.inject.Singleton

@Singleton
object RouteMessageDomainMapper : BaseDomainMapper<RouteMessageRemoteDataModel, RouteMessageDomainModel> {

    /**
     * Member extension used through with(RouteMessageDomainMapper), as ClientRouteDomainMapper
     * does for a non-null message.
     */
    fun RouteMessageRemoteDataModel.toDomain() =
        RouteMessageDomainModel(
            message = message
        )
}
