/*
 * Serializable response model for one image entry: its URL plus type and variant strings, all
 * required with no defaults.
 */
package com.jalvera.data.mostfavorite.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ImagePathRemoteModel(
    val imageUrl: String,
    val type: String,
    val variant: String
) : BaseRemoteDataModel()
