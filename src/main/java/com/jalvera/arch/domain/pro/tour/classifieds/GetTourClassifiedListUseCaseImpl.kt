/*
 * Loads a tour's classifieds by calling the remote source's fetchTourById with an adapter callback
 * that forwards errors unchanged and hands successful lists to onClassifiedListLoaded.
 */
package com.jalvera.arch.domain.pro.tour.classifieds

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.classifieds.TourClassifiedsResponse

class GetTourClassifiedListUseCaseImpl(
    private val dataSource: TourRemoteDataSource
) : GetTourClassifiedListUseCase {

    override fun getTourClassifiedList(
        tourId: Long,
        callback: GetTourClassifiedListUseCase.GetTourClassifiedListCallback
    ) {
        // The outcome reaches the caller only when the remote source invokes one of these methods.
        dataSource.fetchTourById(tourId, object : BaseCallback<List<TourClassifiedsResponse>> {
            override fun onError(error: Error) {
                callback.onError(error)
            }

            override fun onSuccess(data: List<TourClassifiedsResponse>) {
                callback.onClassifiedListLoaded(data)
            }
        })
    }
}
