/*
 * Serializable result of a tour image upload, with four nullable fields bound to JSON keys by
 * @SerialName.
 */
package com.jalvera.data.vehiclevirtualtour.remote.model.upload

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadTourImage(
    @SerialName("url")
    val url: String?,
    @SerialName("imagePath")
    val imagePath: String?,
    @SerialName("imageName")
    val imageName: String?,
    @SerialName("order")
    val order: Int?
)
