/*
 * Builds a funnel trace request from the track id, page and action, and sends it through the
 * publishing data source, discarding both success and failure.
 */
package com.jalvera.arch.domain.publishing.impl

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.PublishingDataSource
import com.jalvera.arch.domain.publishing.PostClassifiedFunnelTraceUseCase
import com.jalvera.model.publishing.entity.PublishAdEdr
import com.jalvera.model.publishing.response.PublishEdrResponse

class PostClassifiedFunnelTraceUseCaseImpl(val publishingDataSource: PublishingDataSource) : PostClassifiedFunnelTraceUseCase {
    override fun sendPostClassifiedFunnelTrace(trackId: String?, page: String, action: String) {
        val edrRequest = PublishAdEdr.PublishAdEdrRequest().apply {
            this.trackId = trackId
            this.page = page
            this.action = action
        }
        // Both callback methods are empty, so a failed trace is never retried or reported, and the
        // caller gets no signal either way.
        publishingDataSource.publishAd(edrRequest, object : BaseCallback<PublishEdrResponse> {
            override fun onSuccess(response: PublishEdrResponse?) {
                // No op
            }

            override fun onError(error: Error?) {
                // No op
            }
        })
    }
}
