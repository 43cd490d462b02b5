/*
 * Asks the remote source to reprocess a tour's images and exposes that flow as results through the
 * shared wrapFlow helper.
 */
package com.jalvera.arch.domain.pro.tour.reprocessimages

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.domain.BaseCoroutineUseCase
import com.jalvera.arch.data.Result
import kotlinx.coroutines.flow.Flow

class ReProcessImagesUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource
) : ReProcessImagesUseCase, BaseCoroutineUseCase() {
    /**
     * The variant is passed through as given, null included.
     */
    override fun reprocessImages(id: Long, variant: String?): Flow<Result<Boolean>> {
        // Wraps the remote flow into results on the use case dispatcher.
        return wrapFlow(tourRemoteDataSource.reProcessImages(id, variant))
    }
}
