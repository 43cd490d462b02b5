/*
 * Converts a SellOtoBid event domain model into the remote data model by copying six fields by
 * name.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.SellOtoBidEdrRemoteDataModel
import com.jalvera.domain.sahi360.model.SellOtoBidEdrDomainModel

import javax.inject.Singleton

@Singleton
object SellOtoBidEdrDomainMapper :
    BaseDomainMapper<SellOtoBidEdrRemoteDataModel, SellOtoBidEdrDomainModel> {
    /**
     * Every call returns a new remote model built only from the argument.
     */
    fun toRemoteModel(model: SellOtoBidEdrDomainModel): SellOtoBidEdrRemoteDataModel {
        // errorCode and errorMessage are forwarded as they are, so values that are empty or absent
        // in the domain model stay that way in the remote one.
        return SellOtoBidEdrRemoteDataModel(
            page = model.page,
            action = model.action,
            trackId = model.trackId,
            preValuationId = model.preValuationId,
            errorCode = model.errorCode,
            errorMessage = model.errorMessage
        )
    }
}
