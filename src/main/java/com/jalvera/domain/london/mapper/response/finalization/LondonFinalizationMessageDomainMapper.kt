/*
 * Converts a remote finalization message into its domain model by copying its type and content
 * unchanged, with no defaults, checks or extra state.
 */
package com.jalvera.domain.london.mapper.response.finalization

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.finalization.LondonFinalizationMessageRemoteDataModel
import com.jalvera.domain.london.model.response.finalization.LondonFinalizationMessageDomainModel
import javax.inject.Singleton

@Singleton
object LondonFinalizationMessageDomainMapper : BaseDomainMapper<LondonFinalizationMessageRemoteDataModel, LondonFinalizationMessageDomainModel> {
    /**
     * Both fields pass through as they arrive, so a null in the remote model stays null in the
     * domain model.
     */
    fun map(model: LondonFinalizationMessageRemoteDataModel): LondonFinalizationMessageDomainModel {
        return LondonFinalizationMessageDomainModel(
            type = model.type,
            content = model.content,
        )
    }
}
