package com.jalvera.arch.domain.pro.tour.createarea

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.createarea.CreateAreaRequest
import com.jalvera.model.tour.createarea.CreateAreaResponse

/**
 * CreateAreaUseCase
 */
interface CreateAreaUseCase {

    /**
     * Create Area UseCase Callback
     */
    interface CreateAreaCallback : BaseUseCaseCallback {

        /**
         * Called on Create Area Success
         *
         * @param response [CreateAreaResponse]
         */
        fun onCreateAreaSuccess(response: CreateAreaResponse)
    }

    /**
     * Create Area Api Call
     *
     * @param callback [CreateAreaCallback]
     */
    fun createArea(
        tourId: String?,
        requestModel: CreateAreaRequest,
        callback: CreateAreaCallback
    )

}
