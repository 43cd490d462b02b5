/*
 * Converts a MyGarage trace funnel domain model into the remote model in one direction, copying
 * each of the five fields it sets by name and keeping no state between calls.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.MyGarageTraceFunnelEdrRemoteModel
import com.jalvera.domain.sahi360.model.MyGarageTraceFunnelEdrDomainModel

import javax.inject.Singleton

@Singleton
object MyGarageTraceFunnelEdrDomainMapper :
    BaseDomainMapper<MyGarageTraceFunnelEdrRemoteModel, MyGarageTraceFunnelEdrDomainModel> {
    /**
     * Every call builds a fresh remote model from its argument alone, so results depend only on
     * the model passed in.
     */
    fun toRemoteModel(
        model: MyGarageTraceFunnelEdrDomainModel
    ): MyGarageTraceFunnelEdrRemoteModel {
        // Named arguments keep trackId and myGarageTrackId from being swapped, even though both
        // are track identifiers.
        return MyGarageTraceFunnelEdrRemoteModel(
            trackId = model.trackId,
            touchPoint = model.touchPoint,
            page = model.page,
            action = model.action,
            myGarageTrackId = model.myGarageTrackId
        )
    }
}
