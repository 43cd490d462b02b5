/*
 * Declares a domain mapper object from the remote gradual offer diff info model to its domain
 * model. It adds no members of its own, so it offers only what BaseDomainMapper provides.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionGradualOfferDiffInfoRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionGradualOfferDiffInfoDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionGradualOfferDiffInfoDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionGradualOfferDiffInfoRemoteDataModel,
            OtobidTransformAuctionGradualOfferDiffInfoDomainModel>
