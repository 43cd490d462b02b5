/*
 * Copies a remote provision metadata record, with its auction id, detail, plate number and total,
 * into its domain model without changing any value.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.ProvisionMetaDataRemoteDataModel
import com.jalvera.domain.london.model.response.seller.ProvisionMetaDataDomainModel
import javax.inject.Singleton

@Singleton
object ProvisionMetaDataDomainMapper : BaseDomainMapper<ProvisionMetaDataRemoteDataModel, ProvisionMetaDataDomainModel> {

    fun ProvisionMetaDataRemoteDataModel.toDomain(): ProvisionMetaDataDomainModel {
        // Named arguments keep each field tied to its parameter, and nulls pass through as they
        // are because no field here is given a default.
        return ProvisionMetaDataDomainModel(auctionId = this.auctionId,
                                            detail = this.detail,
                                            plateNumber = this.plateNumber,
                                            total = this.total)
    }
}
