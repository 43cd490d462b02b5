/*
 * A Hilt-injected view model that records view events for virtual tours. It wraps the given IDs in
 * request objects and hands them to one of two injected use cases. Neither method returns anything
 * or observes a result, so callers cannot tell whether the event was recorded.
 */
package com.jalvera.ui.browsing.fragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.jalvera.arch.domain.pro.tour.edr.TourTraceViewEdrUseCase
import com.jalvera.arch.domain.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrUseCase
import com.jalvera.model.tour.edr.TourTraceViewEdrRequest
import com.jalvera.model.vehiclevirtualtour.edr.VehicleVirtualTourTraceViewEdrRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ImageDetailViewModel @Inject constructor(
    private val app: Application,
    private val tourTraceViewEdrUseCase: TourTraceViewEdrUseCase,
    private val vehicleVirtualTourTraceViewEdrUseCase: VehicleVirtualTourTraceViewEdrUseCase,
) : AndroidViewModel(app), LifecycleObserver {

    /**
     * The nullable tourId is passed on unchanged as the request's virtualTourAddress, so a null ID
     * reaches the use case as null.
     */
    fun traceTourView(classifiedId: Long, tourId: String?) {
        tourTraceViewEdrUseCase.tourTraceViewEdr(
            TourTraceViewEdrRequest(
                classifiedId = classifiedId,
                virtualTourAddress = tourId
            )
        )
    }

    fun traceVehicleTourView(classifiedId: Long) {
        vehicleVirtualTourTraceViewEdrUseCase.traceView(
            VehicleVirtualTourTraceViewEdrRequest(
                classifiedId
            )
        )
    }
}
