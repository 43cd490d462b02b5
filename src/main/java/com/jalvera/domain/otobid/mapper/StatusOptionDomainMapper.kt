/*
 * Converts a remote status option into its domain model. Order and label are copied, and the
 * status code string is resolved to a StatusCode entry.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.StatusOptionRemoteDataModel
import com.jalvera.domain.otobid.model.StatusCode
import com.jalvera.domain.otobid.model.StatusOptionDomainModel

import javax.inject.Singleton

@Singleton
object StatusOptionDomainMapper : BaseDomainMapper<
        StatusOptionRemoteDataModel,
        StatusOptionDomainModel
        > {
    fun toDomainModel(model: StatusOptionRemoteDataModel): StatusOptionDomainModel {
        // The code must equal an entry name exactly, case included. An unknown or null code gives
        // a null statusCode instead of an error.
        return StatusOptionDomainModel(
            order = model.getOrder(),
            label = model.label,
            statusCode = StatusCode.entries.find { it.name == model.getStatusCode() }
        )
    }
}
