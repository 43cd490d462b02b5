/*
 * Carries a seller status type and title plus step progress, currentStep of totalStep, all
 * nullable and serializable.
 */
package com.jalvera.data.london.remote.model.response.seller

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class SellerStatusDetailRemoteDataModel(
    val type: String?,
    val title: String?,
    val currentStep: Int?,
    val totalStep: Int?
) : BaseRemoteDataModel()
