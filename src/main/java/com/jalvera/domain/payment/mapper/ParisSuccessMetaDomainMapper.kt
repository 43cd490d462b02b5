/*
 * Copies the url, path and text of the remote success meta into the domain meta model without
 * changing them.
 */
package com.jalvera.domain.payment.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.payment.remote.response.ParisSuccessMetaRemoteDataModel
import com.jalvera.domain.payment.model.ParisSuccessMetaDomainModel
import javax.inject.Singleton

@Singleton
object ParisSuccessMetaDomainMapper :
    BaseDomainMapper<ParisSuccessMetaRemoteDataModel, ParisSuccessMetaDomainModel> {
    fun toDomainModel(model: ParisSuccessMetaRemoteDataModel): ParisSuccessMetaDomainModel {
        // Null values pass through as they are; no field is checked or given a default.
        return ParisSuccessMetaDomainModel(
            model.url,
            model.path,
            model.text
        )
    }
}
