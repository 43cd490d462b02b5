/*
 * Maps one remote attribute entry to its domain form by copying its name and value. The auction
 * info and seller auction info mappers call it for each attribute.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.AttributesItemRemoteDataModel
import com.jalvera.domain.london.model.response.seller.AttributesItemDomainModel
import javax.inject.Singleton

@Singleton
object AttributesItemDomainMapper : BaseDomainMapper<AttributesItemRemoteDataModel, AttributesItemDomainModel> {

    fun AttributesItemRemoteDataModel.toDomain(): AttributesItemDomainModel {
        return AttributesItemDomainModel(this.name, this.value)
    }
}
