/*
 * Copies a presentation response into its domain model, field for field, through an extension
 * function declared in an object that implements BaseDomainMapper.
 */
package com.jalvera.domain.vehiclevirtualtour.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.vehiclevirtualtour.remote.model.presentation.PresentationResponseDataModel
import com.jalvera.domain.vehiclevirtualtour.model.presentation.PresentationDomainModel

object PresentationDomainMapper : BaseDomainMapper<PresentationResponseDataModel, PresentationDomainModel> {
    /**
     * All six fields pass through with no defaults or checks, so null or empty values reach the
     * domain model unchanged. A field added to the response must be added here too.
     */
    fun PresentationResponseDataModel.toDomain(): PresentationDomainModel {
        return PresentationDomainModel(
            title = title,
            description = description,
            videoThumbnailUrl = videoThumbnailUrl,
            videoUrl = videoUrl,
            howToCreateDescription = howToCreateDescription,
            walkaroundTerms = walkaroundTerms
        )
    }
}
