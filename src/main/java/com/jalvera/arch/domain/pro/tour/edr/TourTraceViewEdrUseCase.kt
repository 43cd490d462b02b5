/*
 * Declares a single entry point for posting a tour trace-view EDR request.
 */
package com.jalvera.arch.domain.pro.tour.edr

import com.jalvera.model.tour.edr.TourTraceViewEdrRequest

interface TourTraceViewEdrUseCase {
    fun tourTraceViewEdr(requestModel: TourTraceViewEdrRequest)
}
