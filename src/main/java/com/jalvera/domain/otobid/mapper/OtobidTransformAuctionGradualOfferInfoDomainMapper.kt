/*
 * Declares a domain mapper object from the remote gradual offer info model to its domain model. It
 * has no members of its own beyond what BaseDomainMapper provides.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionGradualOfferInfoRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionGradualOfferInfoDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionGradualOfferInfoDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionGradualOfferInfoRemoteDataModel,
            OtobidTransformAuctionGradualOfferInfoDomainModel>
