/*
 * Builds the config domain model from the config response, keeping only the photo count.
 */
package com.jalvera.domain.vehiclevirtualtour.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.vehiclevirtualtour.remote.model.config.ConfigResponseDataModel
import com.jalvera.domain.vehiclevirtualtour.model.config.ConfigDomainModel
import com.jalvera.domain.vehiclevirtualtour.model.config.ConfigsDomainModel

object ConfigDomainMapper : BaseDomainMapper<ConfigResponseDataModel, ConfigDomainModel> {
    /**
     * A null configs block does not fail: photoCount becomes null, and ConfigsDomainModel is still
     * created.
     */
    fun ConfigResponseDataModel.toDomain(): ConfigDomainModel {
        return ConfigDomainModel(
            configs = ConfigsDomainModel(photoCount = configs?.photoCount)
        )
    }
}
