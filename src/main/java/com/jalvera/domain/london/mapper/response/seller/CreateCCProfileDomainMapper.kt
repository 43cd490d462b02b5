/*
 * Converts a remote create-CC-profile response into its domain model.
 * ProvisionPurchaseDomainMapper calls it for the nested response in a purchase result.
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.CreateCCProfileRemoteDataModel
import com.jalvera.domain.london.model.response.seller.CreateCCProfileDomainModel
import javax.inject.Singleton

@Singleton
object CreateCCProfileDomainMapper : BaseDomainMapper<CreateCCProfileRemoteDataModel, CreateCCProfileDomainModel> {

    fun CreateCCProfileRemoteDataModel.toDomain(): CreateCCProfileDomainModel {
        // A null saveAsProfile or success becomes false, so only an explicit true from the remote
        // model counts as set, and the other fields keep their nullability.
        return CreateCCProfileDomainModel(createCCProfileResponseResult = this.createCCProfileResponseResult,
                                          profileId = this.profileId,
                                          profileName = this.profileName,
                                          saveAsProfile = this.saveAsProfile == true,
                                          success = this.success == true)
    }
}
