package com.jalvera.arch.domain.services

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.landregistrywidget.request.LandRegistryAndExpertiseWidgetFormRequest

/**
 * Submit Land Registry Expertise Use Case is used when land registry expertise would be taken.
 *
 */
interface SubmitLandRegistryExpertiseUseCase {

    /**
     * After land registry expertise taken, server returns a message about it.
     *
     * @param landRegistryExpertiseWidgetFormRequest is the requst that would be sent to backend.
     * @param callback is the call that implemented and gets the backend result
     */
    fun submitLandRegistryExpertise(landRegistryExpertiseWidgetFormRequest: LandRegistryAndExpertiseWidgetFormRequest, callback: CallBack)

    /**
     * Success delivers a non-null message string; all failures are reported through the base
     * onError.
     */
    interface CallBack : BaseUseCaseCallback {
        /**
         * Calls back when response is OK.
         *
         * @param message is the response sended by backend.
         */
        fun onLandRegistryExpertiseSubmitted(message: String)
    }
}
