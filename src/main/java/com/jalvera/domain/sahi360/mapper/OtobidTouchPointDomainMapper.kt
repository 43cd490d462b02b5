/*
 * Converts the Otobid touch point from its remote data model into the domain model, the reverse
 * direction of the event mappers beside it.
 */
package com.jalvera.domain.sahi360.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.sahi360.remote.model.OtobidTouchPointRemoteDataModel
import com.jalvera.domain.sahi360.model.OtobidTouchPointDomainModel

import javax.inject.Singleton

@Singleton
object OtobidTouchPointDomainMapper :
    BaseDomainMapper<OtobidTouchPointRemoteDataModel, OtobidTouchPointDomainModel> {
    /**
     * Copies show, text, buttonText and buttonUrl unchanged, and nothing links show to whether the
     * text or button fields are filled, so callers must handle that case.
     */
    fun toDomainModel(model: OtobidTouchPointRemoteDataModel): OtobidTouchPointDomainModel =
        OtobidTouchPointDomainModel(
            show = model.show,
            text = model.text,
            buttonText = model.buttonText,
            buttonUrl = model.buttonUrl
        )
}
