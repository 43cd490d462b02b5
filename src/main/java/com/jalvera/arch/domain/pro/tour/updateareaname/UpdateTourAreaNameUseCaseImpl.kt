/*
 * Takes the tour id, area id and area name from the UI model and sends a rename request for that
 * room to the remote data source, returning its flow.
 */
package com.jalvera.arch.domain.pro.tour.updateareaname

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel
import com.jalvera.model.tour.updatearea.UpdateAreaNameRequest
import kotlinx.coroutines.flow.Flow
import com.jalvera.arch.data.Result

class UpdateTourAreaNameUseCaseImpl(
    private val remoteDataSource: TourRemoteDataSource,
) : UpdateTourAreaNameUseCase {
    override fun updateTourAreaName(model: TourViewModel.TourInfoUIModel): Flow<Result<Unit>> {
        // All three fields must be set: any null among them throws NullPointerException here,
        // before a flow is created.
        val tourId = model.tourId!!
        val areaId = model.areaId!!
        val name = model.areaName!!
        return remoteDataSource.updateTourAreaName(
            virtualTourId = tourId,
            roomId = areaId,
            updateAreaNameRequest = UpdateAreaNameRequest(name)
        )

    }
}
