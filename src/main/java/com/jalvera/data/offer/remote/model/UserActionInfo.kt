/*
 * Decodes a nullable key and text pair from JSON, using the property names as the JSON keys.
 */
package com.jalvera.data.offer.remote.model

import androidx.annotation.Keep
import com.jalvera.core.data.BaseDataModel
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserActionInfo(
    val key: String?,
    val text: String?
) : BaseDataModel
