/*
 * Carries the replay URL, streaming strategy, group name and streaming status decoded from a
 * detail response; each field may be null.
 */
package com.jalvera.data.london.remote.model.response.detail

import com.jalvera.data.london.remote.model.response.DateSensitiveRemoteDataModel
import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key fails decoding unless the Json configuration allows it.
 */
@Serializable
data class StreamingInfoRemoteDataModel(
    val replayURL: String?,
    val streamingStrategy: String?,
    val groupName: String?,
    val streamingStatus: String?
) : DateSensitiveRemoteDataModel()
