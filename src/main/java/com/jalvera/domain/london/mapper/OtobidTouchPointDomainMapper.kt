/*
 * Builds the domain touch-point model from the locally stored one, copying language, show, text,
 * buttonText and buttonUrl unchanged. It maps in the local-to-domain direction, not toward a
 * remote request.
 */
package com.jalvera.domain.london.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.local.model.OtobidTouchPointLocalDataModel
import com.jalvera.domain.london.model.OtobidTouchPointDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTouchPointDomainMapper :
    BaseDomainMapper<OtobidTouchPointLocalDataModel, OtobidTouchPointDomainModel> {
    fun OtobidTouchPointLocalDataModel.toDomain(): OtobidTouchPointDomainModel {
        return OtobidTouchPointDomainModel(
            language = language,
            show = show,
            text = text,
            buttonText = buttonText,
            buttonUrl = buttonUrl
        )
    }
}
