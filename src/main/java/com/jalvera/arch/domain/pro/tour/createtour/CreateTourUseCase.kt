package com.jalvera.arch.domain.pro.tour.createtour

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.createtour.CreateTourRequest
import com.jalvera.model.tour.createtour.CreateTourResponse

/**
 * CreateTourUseCase
 */
interface CreateTourUseCase {

    /**
     * Create Tour UseCase Callback
     */
    interface CreateTourCallback : BaseUseCaseCallback {

        /**
         * Called on Create Tour Success
         *
         * @param response [CreateTourResponse]
         */
        fun onCreateTourSuccess(response: CreateTourResponse)
    }

    /**
     * Create Tour Api Call
     *
     * @param callback [CreateTourCallback]
     */
    fun createTour(
        requestModel: CreateTourRequest,
        callback: CreateTourCallback
    )

}
