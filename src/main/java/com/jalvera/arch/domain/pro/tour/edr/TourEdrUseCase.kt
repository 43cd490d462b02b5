/*
 * Declares a single entry point for posting a tour EDR request.
 */
package com.jalvera.arch.domain.pro.tour.edr

import com.jalvera.model.tour.edr.TourEdrRequest

interface TourEdrUseCase {
    fun tourEdr(requestModel: TourEdrRequest)
}
