/*
 * Carries a pre-valuation block decoded from JSON: a title, a price kept as a string rather than a
 * number, and a list of information text items.
 */
package com.jalvera.data.otobid.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreValuationInformationRemoteDataModel(
    @SerialName("title")
    val title: String?,
    @SerialName("price")
    val price: String?,
    @SerialName("textList")
    val textList: List<OtobidInformationItemRemoteDataModel>?
) : BaseRemoteDataModel()
