/*
 * Serializable holder for a finalization message's type and content strings, either of which may
 * be null.
 */
package com.jalvera.data.london.remote.model.response.finalization

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class LondonFinalizationMessageRemoteDataModel(
    val type: String?,
    val content: String?
) : BaseRemoteDataModel()
