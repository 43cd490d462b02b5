package com.jalvera.arch.domain.pro.tour.updatetourareatype

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.updateareatype.UpdateAreaTypeRequest
import com.jalvera.arch.util.extension.asResultFlow
import kotlinx.coroutines.flow.Flow

class UpdateTourAreaTypeUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource
) : UpdateTourAreaTypeUseCase {
    /**
     * A null areaType is passed through into the request unchanged; the remote source decides how
     * it is sent. Loading comes first, then Success once the server accepted the change, or an
     * Error.
     */
    override fun invoke(tourId: Long, areaId: Long, areaType: String?): Flow<Result<Unit>> =
        tourRemoteDataSource.updateTourAreaType(
            tourId,
            areaId,
            UpdateAreaTypeRequest(roomTypeCode = areaType)
        ).asResultFlow()

}
