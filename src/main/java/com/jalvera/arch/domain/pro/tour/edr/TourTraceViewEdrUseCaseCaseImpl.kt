/*
 * Forwards a TourTraceViewEdrRequest to TourRemoteDataSource.postTourTraceViewEdr with an
 * anonymous callback and returns Unit to the caller.
 */
package com.jalvera.arch.domain.pro.tour.edr

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.edr.TourTraceViewEdrRequest

class TourTraceViewEdrUseCaseCaseImpl(private val dataSource: TourRemoteDataSource):TourTraceViewEdrUseCase {
    override fun tourTraceViewEdr(requestModel: TourTraceViewEdrRequest) {
        // The callback is typed to Any, so no response model is read here and the success or error
        // stays inside this object.
        dataSource.postTourTraceViewEdr(requestModel,object: BaseCallback<Any> {
            override fun onSuccess(response: Any) {}
            override fun onError(error: Error) {}
        })
    }
}
