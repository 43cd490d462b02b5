package com.jalvera.arch.domain.pro.tour.updateuserareatype

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.model.tour.arealist.UpdateTourAreaTypeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UpdateUserTourAreaTypeUseCaseImpl(
    private val tourRemoteDataSource: TourRemoteDataSource
) : UpdateUserTourAreaTypeUseCase {
    /**
     * The list goes into the request as given, with no check for empty or duplicate codes. A
     * false answer from the server is an Error, as is a failed request.
     */
    override fun invoke(roomTypeCodes: List<String>): Flow<Result<Unit>> =
        tourRemoteDataSource.updateUserTourAreaType(
            UpdateTourAreaTypeRequest(
                roomTypeCodes = roomTypeCodes.toMutableList()
            )
        ).map<Boolean, Result<Unit>> { updated ->
            if (updated) Result.Success(Unit) else Result.Error(null, null)
        }.catch { emit(Result.Error(it)) }

}
