/*
 * Carries a url, path and text from a payment success response, each allowed to be null.
 */
package com.jalvera.data.payment.remote.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

@Serializable
data class ParisSuccessMetaRemoteDataModel(
    val url: String?,
    val path: String?,
    val text:String?,
): BaseRemoteDataModel()
