package com.jalvera.arch.domain.pro.tour.reprocessimages

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import kotlinx.coroutines.flow.Flow

class ReProcessImagesUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource
) : ReProcessImagesUseCase, BaseCoroutineUseCase() {
    override fun reprocessImages(id: Long, variant: String?): Flow<*> {
        // Only moves the remote flow onto the use case dispatcher.
        return flowOnDispatcher(tourRemoteDataSource.reProcessImages(id, variant))
    }
}
