/*
 * Serializable remote model carrying a message title and message content, both of which may be
 * null.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class BlacklistPropertiesItemRemoteDataModel(
    val messageTitle: String?,
    val messageContent: String?
) : BaseRemoteDataModel()
