package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel

// Masterpass Purchase Selected Card
data class PurchaseSelectedCardRemoteDataModel(
    val refNo: String?,
    val token: String?
) : BaseRemoteDataModel()
