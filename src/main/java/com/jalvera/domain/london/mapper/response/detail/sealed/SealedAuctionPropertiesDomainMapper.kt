/*
 * Maps the sealed-auction properties payload, which carries only the initial bottom sheet's title
 * and content, into its domain model.
 */
package com.jalvera.domain.london.mapper.response.detail.sealed

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.sealed.SealedAuctionPropertiesRemoteDataModel
import com.jalvera.domain.london.model.response.detail.sealed.SealedAuctionPropertiesDomainModel
import javax.inject.Singleton

@Singleton
object SealedAuctionPropertiesDomainMapper :
    BaseDomainMapper<SealedAuctionPropertiesRemoteDataModel, SealedAuctionPropertiesDomainModel> {

    fun SealedAuctionPropertiesRemoteDataModel.toDomain(): SealedAuctionPropertiesDomainModel {
        // Both values pass through unchanged; no defaults are substituted here.
        return SealedAuctionPropertiesDomainModel(
            initialBottomSheetTitle, initialBottomSheetContent
        )
    }
}
