/*
 * Declares sending a watched-clip EDR request, with no result reported back to the caller.
 */
package com.jalvera.arch.domain.classified

import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrRequest

interface WatchedClassifiedClipEdrUseCase {

    fun sendWatchedClassifiedClipEdr(
        classifiedClipEdrRequest: ClassifiedClipEdrRequest
    )
}
