/*
 * Removes a tour from the classified listing by delegating to the remote source's
 * remoteTourToMyClassified call, handing both nullable identifiers through unchanged.
 */
package com.jalvera.arch.domain.pro.tour.removetourfromclassified

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

class RemoveTourFromClassifiedUseCaseImpl(
    private val dataSource: TourRemoteDataSource
) : RemoveTourFromClassifiedUseCase, BaseCoroutineUseCase() {
    /**
     * No null check is made on either id before the call.
     */
    override fun removeTour(tourId: String?, variant: String?): Flow<Result<Unit>> {
        // Wraps the remote flow into results on the use case dispatcher.
        return wrapFlow(dataSource.remoteTourToMyClassified(tourId, variant))
    }
}
