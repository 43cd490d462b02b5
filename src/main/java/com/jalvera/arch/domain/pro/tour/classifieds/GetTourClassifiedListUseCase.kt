/*
 * Callback-based contract for loading a tour's classifieds, where results and errors arrive
 * through the nested callback rather than a return value.
 */
package com.jalvera.arch.domain.pro.tour.classifieds

import com.jalvera.arch.domain.BaseUseCaseCallback
import com.jalvera.model.tour.classifieds.TourClassifiedsResponse

interface GetTourClassifiedListUseCase {

    interface GetTourClassifiedListCallback : BaseUseCaseCallback {
        fun onClassifiedListLoaded(favorites: List<TourClassifiedsResponse>)
    }

    fun getTourClassifiedList(tourId: Long, callback: GetTourClassifiedListCallback)
}
