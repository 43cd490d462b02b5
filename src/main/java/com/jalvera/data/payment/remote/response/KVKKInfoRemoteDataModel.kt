/*
 * Decodes url, title and content strings from JSON.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values may be null, but with no defaults the keys are still expected.
 */
@Serializable
data class KVKKInfoRemoteDataModel(
    @SerialName("url")
    val url: String?,
    @SerialName("title")
    val title: String?,
    @SerialName("content")
    val content: String?,
) : BaseRemoteDataModel()
