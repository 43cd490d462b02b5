/*
 * Declares a callback-based tour list load: results come back through onTourListLoaded, and
 * failures through the onError that the callback inherits from BaseUseCaseCallback.
 */
package com.jalvera.arch.domain.pro.tour.tourlist

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.tourlist.TourListRequest
import com.jalvera.model.tour.tourlist.TourListResponse

interface GetTourListUseCase {
    interface GetTourListCallback : BaseUseCaseCallback {

        fun onTourListLoaded(response: TourListResponse)
    }

    fun getTourList(requestModel: TourListRequest, callback: GetTourListCallback)
}
