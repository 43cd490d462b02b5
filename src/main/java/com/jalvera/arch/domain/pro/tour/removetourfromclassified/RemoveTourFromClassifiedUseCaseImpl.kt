package com.jalvera.arch.domain.pro.tour.removetourfromclassified

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import kotlinx.coroutines.flow.Flow

class RemoveTourFromClassifiedUseCaseImpl(
    private val dataSource: TourRemoteDataSource
) : RemoveTourFromClassifiedUseCase, BaseCoroutineUseCase() {
    override fun removeTour(tourId: String?, variant: String?): Flow<*> {
        // Only moves the remote flow onto the use case dispatcher; no mapping is applied.
        return flowOnDispatcher(dataSource.remoteTourToMyClassified(tourId, variant))
    }
}
