/*
 * Copies the message title and content of a remote blacklist properties item into the domain model
 * one to one, with no defaults or checks.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.BlacklistPropertiesItemRemoteDataModel
import com.jalvera.domain.london.model.response.detail.BlacklistPropertiesItemDomainModel
import javax.inject.Singleton

@Singleton
object BlacklistPropertiesItemDomainMapper :
    BaseDomainMapper<BlacklistPropertiesItemRemoteDataModel, BlacklistPropertiesItemDomainModel> {

    fun BlacklistPropertiesItemRemoteDataModel.toDomain(): BlacklistPropertiesItemDomainModel {
        // Whatever values arrive, including empty strings, are passed on unchanged, and no
        // filtering happens here.
        return BlacklistPropertiesItemDomainModel(
            messageTitle = messageTitle,
            messageContent = messageContent
        )
    }
}
