/*
 * Flow status of a buyer auction: type, title, description and progress.
 */
package com.jalvera.data.london.remote.model.response.buyer.list

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Has the same fields as BuyerStatusDetailRemoteDataModel except step.
 */
@Serializable
data class BuyerFlowStatusRemoteDataModel(
    val currentStep: Int?,
    val desc: String?,
    val title: String?,
    val totalStep: Int?,
    val type: String?
) : BaseRemoteDataModel()
