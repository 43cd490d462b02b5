/*
 * Converts the remote streaming info by copying the replay URL, strategy and group name and
 * resolving the status value to a StreamingStatus constant.
 */
package com.jalvera.domain.london.mapper.response.detail

import com.jalvera.core.domain.mapper.BaseDomainMapper
import com.jalvera.data.london.remote.model.response.detail.StreamingInfoRemoteDataModel
import com.jalvera.domain.london.model.response.detail.StreamingInfoDomainModel
import com.jalvera.domain.london.model.response.detail.StreamingStatus
import javax.inject.Singleton

@Singleton
object StreamingInfoDomainMapper : BaseDomainMapper<StreamingInfoRemoteDataModel, StreamingInfoDomainModel> {

    fun StreamingInfoRemoteDataModel.toDomain(): StreamingInfoDomainModel {
        // The status is found by comparing each entry's status property, the same lookup
        // AuctionDetailDomainMapper uses for its own streamingStatus; an unknown or null value
        // gives null, not an error.
        return StreamingInfoDomainModel(
            replayURL = replayURL,
            streamingStrategy = streamingStrategy,
            groupName = groupName,
            streamingStatus = StreamingStatus.entries.find { it.status == streamingStatus }
        )
    }
}
