package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

// Masterpass Purchase
@Serializable
data class PurchaseDataRemoteDataModel(
    val formData: FormDataRemoteDataModel?
) : BaseRemoteDataModel()
