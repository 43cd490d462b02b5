/*
 * Carries a nullable list of step models decoded from a remote seller response.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerCurrentStepRemoteDataModel(
    var stepList: List<StepListRemoteDataModel>?
) : BaseRemoteDataModel()
