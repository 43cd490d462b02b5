package com.jalvera.common.network.model

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * The error block of a failed API answer (the "error" of SahiResponse).
 */
@Serializable
data class SahiResponseError(
    val code: String? = null,
    val prefix: String? = null,
    val name: String? = null,
    val description: String? = null,
    val message: String? = null,
    val trace: String? = null,
    val clientMessage: String? = null,
) : BaseRemoteDataModel()
