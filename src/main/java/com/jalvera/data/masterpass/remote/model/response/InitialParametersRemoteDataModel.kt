/*
 * Masterpass start settings: a client id, a url and a saved card switch.
 */
package com.jalvera.data.masterpass.remote.model.response

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * Each field is nullable with no default.
 */
@Serializable
data class InitialParametersRemoteDataModel(
    val clientId: String?,
    val url: String?,
    val savedCardEnabled: Boolean?
) : BaseRemoteDataModel()
