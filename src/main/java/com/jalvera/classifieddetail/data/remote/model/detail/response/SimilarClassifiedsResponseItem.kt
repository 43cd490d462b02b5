/*
 * Models one similar-classified item decoded from JSON, with each key mapped to a nullable
 * property.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no defaults, a key missing from the JSON fails decoding under default Json settings.
 */
@Serializable
data class SimilarClassifiedsResponseItem(
    @SerialName("id")
    val id: Int?,
    @SerialName("mainImage")
    val mainImage: String?,
    @SerialName("prettyPrice")
    val prettyPrice: String?,
    @SerialName("shortName")
    val shortName: String?,
    @SerialName("title")
    val title: String?
)
