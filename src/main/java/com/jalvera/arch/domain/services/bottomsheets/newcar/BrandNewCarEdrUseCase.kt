package com.jalvera.arch.domain.services.bottomsheets.newcar

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.edr.funnel.auto360.newcar.request.Auto360NewCarEdrRequest

/**
 * Brand new car edr trace use case
 *
 */
interface BrandNewCarEdrUseCase {

    /**
     * Post brand new car trace
     *
     * @param request is the request model that would be sent to backend.
     * @param callback is the interface where catching the response of backend.
     */
    fun postBrandNewCarTrace(request: Auto360NewCarEdrRequest, callback: CallBack)

    /**
     * The Boolean status is non-null here; the implementation turns a null server value into an
     * error instead.
     */
    interface CallBack : BaseUseCaseCallback {

        /**
         * Brand new car traced response
         *
         * @param brandNewCarTrackingStatus the status of when tracking is sent.
         */
        fun onBrandNewCarTraced(brandNewCarTrackingStatus: Boolean)
    }
}
