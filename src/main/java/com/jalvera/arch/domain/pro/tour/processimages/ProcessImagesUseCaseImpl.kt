/*
 * Starts remote image processing for a tour and routes each remote result. A result with data is
 * re-emitted each time the local data source emits for the same tour id. Any other result passes
 * through once.
 */
package com.jalvera.arch.domain.pro.tour.processimages

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.hasData
import com.jalvera.arch.data.source.local.TourLocalDataSource
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.processimages.ProcessImagesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class ProcessImagesUseCaseImpl constructor(
    private val tourRemoteDataSource: TourRemoteDataSource,
    private val tourLocalDataSource: TourLocalDataSource
) : ProcessImagesUseCase {

    override fun processImages(tourId: Long): Flow<Result<ProcessImagesResponse>> =
        fetchProcessImages(tourId)
            .flatMapLatest { processImagesResult ->
                if (processImagesResult.hasData()) {
                    // Wait for the local read of the processed tour, then re-emit the remote
                    // result
                    tourLocalDataSource.getTourByTourId(tourId)
                        .map {
                            // The local tour value is discarded, so each local emission repeats
                            // the same remote result.
                            processImagesResult
                        }
                } else {
                    flow {
                        emit(processImagesResult)
                    }
                }
            }

    private fun fetchProcessImages(tourId: Long): Flow<Result<ProcessImagesResponse>> =
        tourRemoteDataSource.onProcessImages(tourId)

}
