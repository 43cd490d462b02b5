/*
 * Copies a remote link item's id and label into the domain link item. It is internal to the module
 * and used by LinksDomainMapper for each of its link slots.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.LinkItemRemoteDataModel
import com.jalvera.domain.otobid.model.LinkItemDomainModel

import javax.inject.Singleton

@Singleton
internal object LinkItemDomainMapper : BaseDomainMapper<LinkItemRemoteDataModel, LinkItemDomainModel> {

    fun LinkItemRemoteDataModel.toDomainModel(): LinkItemDomainModel = LinkItemDomainModel(
        id = this.id, label = this.label
    )
}
