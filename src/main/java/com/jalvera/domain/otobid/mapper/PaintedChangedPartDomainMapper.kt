/*
 * Converts a painted or changed part from the domain model to the remote model by copying its type
 * and status. Only this direction is defined here.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.PaintedChangedPartRemoteDataModel
import com.jalvera.domain.otobid.model.PaintedChangedPartDomainModel

import javax.inject.Singleton

@Singleton
object PaintedChangedPartDomainMapper :
    BaseDomainMapper<PaintedChangedPartRemoteDataModel, PaintedChangedPartDomainModel> {

    /**
     * Both fields are copied as they are, with no checks or defaults.
     */
    fun toRemoteModel(domainModel: PaintedChangedPartDomainModel): PaintedChangedPartRemoteDataModel {
        return PaintedChangedPartRemoteDataModel(
            type = domainModel.type,
            status = domainModel.status
        )
    }

}
