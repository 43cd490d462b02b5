package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Answer of the Masterpass SDK's card list.
 */
@Serializable
data class GetCardsResultRemoteDataModel(
    val refNo: String?,
    val cardList: List<MasterpassCardItemRemoteDataModel>?
) : BaseRemoteDataModel()
