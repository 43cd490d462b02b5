/*
 * Converts one remote tag attribute into its domain model. OtobidTransformAuctionDomainMapper
 * calls it once for each entry of tagAttributes.
 */
package com.jalvera.domain.otobid.mapper

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.otobid.remote.model.OtobidTransformAuctionTagAttributeRemoteDataModel
import com.jalvera.domain.otobid.model.OtobidTransformAuctionTagAttributeModelDomainModel
import javax.inject.Singleton

@Singleton
object OtobidTransformAuctionTagAttributeDomainMapper :
    BaseDomainMapper<OtobidTransformAuctionTagAttributeRemoteDataModel,
            OtobidTransformAuctionTagAttributeModelDomainModel> {
    /**
     * Label, value and level are copied with no conversion or defaults, so whatever the server
     * sends for each reaches the domain model as it is.
     */
    fun map(
        from: OtobidTransformAuctionTagAttributeRemoteDataModel
    ): OtobidTransformAuctionTagAttributeModelDomainModel = OtobidTransformAuctionTagAttributeModelDomainModel(
        label = from.label,
        value = from.value,
        level = from.level
    )
}
