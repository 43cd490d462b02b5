/*
 * Sends a clip-watch event request straight to the remote classified data source, not through the
 * repository the other classified use cases call. It returns nothing and takes no callback.
 */
package com.jalvera.arch.domain.classified.impl

import com.jalvera.arch.data.source.remote.ClassifiedRemoteDataSource
import com.jalvera.arch.domain.classified.WatchedClassifiedClipEdrUseCase
import com.jalvera.model.edr.funnel.classifiedclip.ClassifiedClipEdrRequest

class WatchedClassifiedClipEdrUseCaseImpl(private val dataSource: ClassifiedRemoteDataSource) :
    WatchedClassifiedClipEdrUseCase {

    override fun sendWatchedClassifiedClipEdr(data: ClassifiedClipEdrRequest) {
        dataSource.sendClipEdr(data)
    }
}
