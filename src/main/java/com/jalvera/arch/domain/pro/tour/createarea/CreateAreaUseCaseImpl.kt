/*
 * Forwards a create-area request and optional tour id to the remote tour data source, and
 * translates its generic callback into the caller's create-area callback.
 */
package com.jalvera.arch.domain.pro.tour.createarea

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.createarea.CreateAreaRequest
import com.jalvera.model.tour.createarea.CreateAreaResponse

/**
 * CreateAreaUseCaseImpl
 */
class CreateAreaUseCaseImpl(private val dataSource: TourRemoteDataSource) :
    CreateAreaUseCase {

    override fun createArea(
        tourId: String?,
        requestModel: CreateAreaRequest,
        callback: CreateAreaUseCase.CreateAreaCallback
    ) {
        dataSource.createArea(tourId, requestModel, object : BaseCallback<CreateAreaResponse> {
            override fun onError(error: Error?) {
                callback.onError(error)
            }

            override fun onSuccess(response: CreateAreaResponse?) {
                // The !! asserts that the success response is non-null, because
                // onCreateAreaSuccess takes a non-null type; a null response would throw here.
                callback.onCreateAreaSuccess(response!!)
            }
        })
    }

}
