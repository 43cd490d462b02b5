package com.jalvera.arch.domain.publishing

/**
 * Sends funnel traces for posting a classified. The response of the trace request is ignored.
 */
interface PostClassifiedFunnelTraceUseCase {

    /**
     * Sends a trace request for a single funnel step.
     * @param trackId The track id of the current process.
     * @param page Describes what the process page is.
     * @param action Describes what the process does on the page.
     */
    fun sendPostClassifiedFunnelTrace(trackId: String?, page: String, action: String)
}
