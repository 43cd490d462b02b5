/*
 * Serializable remote payload pairing one title entry with a list of entries that reuse that title
 * model.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class DeliverInformationRemoteDataModel(
    val infoTitle: DeliverInformationTitleRemoteDataModel?,
    val textList: List<DeliverInformationTitleRemoteDataModel>?
) : BaseRemoteDataModel()
