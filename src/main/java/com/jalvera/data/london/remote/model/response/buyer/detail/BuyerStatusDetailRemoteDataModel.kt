/*
 * Buyer status detail with a type, step, title and description.
 */
package com.jalvera.data.london.remote.model.response.buyer.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * currentStep and totalStep are Ints giving progress, for example step 2 of 5.
 */
@Serializable
data class BuyerStatusDetailRemoteDataModel(
    val type: String?,
    val step: String?,
    val title: String?,
    val desc: String?,
    val currentStep: Int?,
    val totalStep: Int?
) : BaseRemoteDataModel()
