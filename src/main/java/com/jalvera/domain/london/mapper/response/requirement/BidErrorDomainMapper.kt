/*
 * Converts a remote bid-error payload into its domain model, copying the dialog title and text
 * unchanged.
 */
package com.jalvera.domain.london.mapper.response.requirement

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.requirement.BidErrorRemoteDataModel
import com.jalvera.domain.london.model.response.requirement.BidErrorDomainModel
import javax.inject.Singleton

@Singleton
object BidErrorDomainMapper : BaseDomainMapper<BidErrorRemoteDataModel, BidErrorDomainModel> {

    fun BidErrorRemoteDataModel.toDomain(): BidErrorDomainModel {
        // A null or false actionRequired both become false; only an explicit true yields true.
        return BidErrorDomainModel(this.actionRequired == true, this.dialogTitle, this.dialogText)
    }
}
