/*
 * Converts a selection from the domain model to the remote model. The id is copied, and any
 * content is delegated to SelectionContentDomainMapper.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.SelectionRemoteDataModel
import com.jalvera.domain.otobid.model.SelectionDomainModel

import javax.inject.Singleton

@Singleton
object SelectionDomainMapper : BaseDomainMapper<SelectionRemoteDataModel, SelectionDomainModel> {

    fun toRemoteModel(domainModel: SelectionDomainModel): SelectionRemoteDataModel {
        return SelectionRemoteDataModel(
            id = domainModel.id,
            content = domainModel.content?.let {
                // Content is converted only when present. A null domain content gives a null
                // remote content.
                SelectionContentDomainMapper.toRemoteModel(
                    it
                )
            }
        )
    }

}
