/*
 * Holds one decoded group of quick links, each entry a QuickLinkRemoteDataModel.
 */
package com.jalvera.data.sahi360.remote.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Only group is non-null, so its value can never decode as null.
 */
@Serializable
data class QuickMenuServiceRemoteDataModel(
    val group: String,
    val quickLinks: List<QuickLinkRemoteDataModel>?,
    val bannerUrl: String?,
    val title: String?
) : BaseRemoteDataModel()
