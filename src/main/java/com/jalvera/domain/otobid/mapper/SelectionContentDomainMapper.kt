/*
 * Converts selection content from the domain model to the remote model by copying km, color and
 * plate. Only this direction is defined, and SelectionDomainMapper calls it for a selection's
 * content.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.SelectionContentRemoteDataModel
import com.jalvera.domain.otobid.model.SelectionContentDomainModel

import javax.inject.Singleton

@Singleton
object SelectionContentDomainMapper :
    BaseDomainMapper<SelectionContentRemoteDataModel, SelectionContentDomainModel> {

    /**
     * The values are copied unchanged, with no formatting or validation.
     */
    fun toRemoteModel(model: SelectionContentDomainModel): SelectionContentRemoteDataModel {
        return SelectionContentRemoteDataModel(
            km = model.km,
            color = model.color,
            plate = model.plate
        )
    }

}
