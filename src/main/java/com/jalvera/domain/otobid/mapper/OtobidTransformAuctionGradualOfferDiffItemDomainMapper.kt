/*
 * Declares a domain mapper object from the remote gradual offer diff item model to its domain
 * model. It has no body, so any behaviour it has comes from BaseDomainMapper alone.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionGradualOfferDiffItemRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionGradualOfferDiffItemDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionGradualOfferDiffItemDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionGradualOfferDiffItemRemoteDataModel,
            OtobidTransformAuctionGradualOfferDiffItemDomainModel>
