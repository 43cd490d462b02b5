package com.jalvera.arch.domain.pro.tour.updateuserareatype

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.arealist.UpdateTourAreaTypeRequest
import kotlinx.coroutines.flow.Flow

class UpdateUserTourAreaTypeUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource
) : UpdateUserTourAreaTypeUseCase {
    /**
     * The list goes into the request as given, with no check for empty or duplicate codes.
     */
    override fun invoke(roomTypeCodes: List<String>): Flow<Result<Unit>> =
        tourRemoteDataSource.updateUserTourAreaType(
            UpdateTourAreaTypeRequest(
                roomTypeCodes = roomTypeCodes
            )
        )
}
