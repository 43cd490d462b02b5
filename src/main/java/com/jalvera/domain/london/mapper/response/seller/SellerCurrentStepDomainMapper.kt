/*
 * Maps a remote current-step response to its domain model by converting each step list entry
 * through StepListDomainMapper's map().
 */
package com.jalvera.domain.london.mapper.response.seller

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.seller.SellerCurrentStepRemoteDataModel
import com.jalvera.domain.london.model.response.seller.SellerCurrentStepDomainModel
import javax.inject.Singleton

@Singleton
object SellerCurrentStepDomainMapper :
    BaseDomainMapper<SellerCurrentStepRemoteDataModel, SellerCurrentStepDomainModel> {

    fun SellerCurrentStepRemoteDataModel.toDomain(): SellerCurrentStepDomainModel {
        // A null step list stays null, and an empty list maps to an empty list.
        return SellerCurrentStepDomainModel(stepList = this.stepList?.map {
            with(StepListDomainMapper) { it.map() }
        })
    }
}
