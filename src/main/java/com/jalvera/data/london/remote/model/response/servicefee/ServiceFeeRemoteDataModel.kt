/*
 * The serialized service fee response nests the scale entry list and the info message list, and
 * either list may be null.
 */
package com.jalvera.data.london.remote.model.response.servicefee

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ServiceFeeRemoteDataModel(
    val scaleDetails: List<ServiceFeeItemRemoteDataModel>?,
    val infoMessages: List<ServiceFeeInfoItemRemoteDataModel>?
) : BaseRemoteDataModel()
