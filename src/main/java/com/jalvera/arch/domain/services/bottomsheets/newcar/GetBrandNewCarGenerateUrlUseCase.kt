package com.jalvera.arch.domain.services.bottomsheets.newcar

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.brandnewcar.request.Auto360NewCarRequestModel

/**
 * Get generated url for brand new cars.
 *
 */
interface GetBrandNewCarGenerateUrlUseCase {

    /**
     * Get brand new car generate url
     *
     * @param request is the request model that would be sent to backend.
     * @param callback is the interface where catching the response of backend.
     */
    fun getBrandNewCarGenerateUrl(request: Auto360NewCarRequestModel, callback: CallBack)


    /**
     * Receives only a non-null url; a missing url arrives as an unexpected-response error.
     */
    interface CallBack : BaseUseCaseCallback {

        /**
         * Brand new car url response callback.
         *
         * @param brandNewCarUrl the generated url
         */
        fun onBrandNewCarUrlLoaded(brandNewCarUrl: String)
    }

}
