/*
 * Holds a replay URL and streaming status on a DateSensitiveDomainModel base; strategy and group
 * name default to null, so constructors may omit them.
 */
package com.jalvera.domain.london.model.response.detail

import com.jalvera.domain.london.model.response.DateSensitiveDomainModel

data class StreamingInfoDomainModel(
    val replayURL: String?,
    val streamingStrategy: String? = null,
    val groupName: String? = null,
    val streamingStatus: StreamingStatus?
) : DateSensitiveDomainModel()
