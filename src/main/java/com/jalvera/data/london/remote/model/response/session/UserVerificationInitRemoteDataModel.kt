/*
 * Carries the server's reply when user verification starts, as a kotlinx.serialization data model.
 */
package com.jalvera.data.london.remote.model.response.session

import com.jalvera.core.data.remote.model.BaseRemoteDataModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties decode from same-named JSON keys, except remainingTimeSeconds, which is read from
 * tryRemainingTimeSeconds.
 */
@Serializable
data class UserVerificationInitRemoteDataModel(
    val stateId: String?,
    val remainingTryCount: Int?,
    @SerialName("tryRemainingTimeSeconds")
    val remainingTimeSeconds: Long?,
    val dialogText: String?,
) : BaseRemoteDataModel()
