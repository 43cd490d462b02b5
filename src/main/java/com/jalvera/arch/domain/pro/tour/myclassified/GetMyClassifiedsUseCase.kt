/*
 * Declares a callback-based request for classifieds. The caller passes a request model and gets
 * the response through onMyClassifiedsReceived, and failures through the onError hook from
 * BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.pro.tour.myclassified

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.myclassified.MyClassifiedRequest
import com.jalvera.model.tour.myclassified.MyClassifiedResponse

interface GetMyClassifiedsUseCase {

    fun getMyClassifieds(requestModel: MyClassifiedRequest, callback: GetMyClassifiedCallback)

    interface GetMyClassifiedCallback : BaseUseCaseCallback {

        fun onMyClassifiedsReceived(classifiedsResponse: MyClassifiedResponse)

    }

}
