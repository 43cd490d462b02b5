/*
 * Forwards a TourEdrRequest to TourRemoteDataSource.postTourEdr with an anonymous BaseCallback
 * typed to TourEdrResponse. tourEdr returns Unit, so whatever the callback receives never reaches
 * the caller.
 */
package com.jalvera.arch.domain.pro.tour.edr

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.edr.TourEdrRequest
import com.jalvera.model.tour.edr.TourEdrResponse

class TourEdrUseCaseImpl(private val dataSource: TourRemoteDataSource):TourEdrUseCase {
    override fun tourEdr(requestModel: TourEdrRequest)  {
        dataSource.postTourEdr(requestModel,object:BaseCallback<TourEdrResponse>{
            override fun onSuccess(response: TourEdrResponse) {}
            override fun onError(error: Error) {}
        })
    }
}
