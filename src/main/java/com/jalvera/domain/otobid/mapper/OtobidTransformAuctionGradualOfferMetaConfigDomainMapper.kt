/*
 * Declares a domain mapper object for the gradual offer meta config with no members of its own.
 * OtobidTransformAuctionDomainMapper copies gradualOfferMetaConfig directly rather than calling
 * it.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionGradualOfferMetaConfigRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionGradualOfferMetaConfigDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionGradualOfferMetaConfigDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionGradualOfferMetaConfigRemoteDataModel,
            OtobidTransformAuctionGradualOfferMetaConfigDomainModel>
