package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

// Masterpass Register And Purchase Card
@Serializable
data class RegisterAndPurchaseCardResultRemoteDataModel(
    val refNo: String?,
    val token: String?,
    val result: Boolean?,
    val card: MasterpassCardRemoteDataModel?
) : BaseRemoteDataModel()
