/*
 * Forwards a create-tour request to the remote tour data source and passes its generic success or
 * error result on to the caller's create-tour callback.
 */
package com.jalvera.arch.domain.pro.tour.createtour

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.createtour.CreateTourRequest
import com.jalvera.model.tour.createtour.CreateTourResponse

/**
 * CreateTourUseCaseImpl
 */
class CreateTourUseCaseImpl(private val dataSource: TourRemoteDataSource) :
    CreateTourUseCase {

    override fun createTour(
        requestModel: CreateTourRequest,
        callback: CreateTourUseCase.CreateTourCallback
    ) {
        dataSource.createTour(requestModel, object : BaseCallback<CreateTourResponse> {
            override fun onError(error: Error?) {
                // Errors pass through unchanged, including a null error.
                callback.onError(error)
            }

            override fun onSuccess(response: CreateTourResponse?) {
                // A null success response throws NullPointerException at this assertion instead of
                // reaching onCreateTourSuccess.
                callback.onCreateTourSuccess(response!!)
            }
        })
    }

}
