/*
 * Loads the tour list by adapting the data source's BaseCallback to the use case callback, passing
 * errors on unchanged and sending successful responses to onTourListLoaded.
 */
package com.jalvera.arch.domain.pro.tour.tourlist

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.tourlist.TourListRequest
import com.jalvera.model.tour.tourlist.TourListResponse

class GetTourListUseCaseImpl(private val dataSource: TourRemoteDataSource) : GetTourListUseCase {
    override fun getTourList(requestModel: TourListRequest, callback: GetTourListUseCase.GetTourListCallback) {
        dataSource.getTourList(requestModel, object : BaseCallback<TourListResponse?> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(response: TourListResponse?) {
                // The response is nullable here, so a null success throws NullPointerException on
                // this line and onTourListLoaded is never called.
                callback.onTourListLoaded(response!!)
            }
        })
    }
}
