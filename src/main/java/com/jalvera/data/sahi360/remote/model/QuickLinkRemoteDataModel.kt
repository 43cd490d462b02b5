/*
 * Holds one quick link decoded by kotlinx.serialization from a remote payload, where loginRequired
 * and new are non-null Booleans without defaults.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuickLinkRemoteDataModel(
    val title: String?,
    val description: String?,
    val serviceEnabled: Int?,
    val loginRequired: Boolean,
    val redirectionURL: String?,
    val iconURL: String?,
    @SerialName("newFlagEnabled")
    val new: Boolean,
    val nextPageType: String?
) : BaseRemoteDataModel()
