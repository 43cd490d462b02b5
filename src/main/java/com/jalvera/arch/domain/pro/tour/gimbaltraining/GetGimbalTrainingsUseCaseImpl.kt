package com.jalvera.arch.domain.pro.tour.gimbaltraining

import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import kotlinx.coroutines.flow.Flow

class GetGimbalTrainingsUseCaseImpl constructor(
    private val dataSource: TourRemoteDataSource
) : GetGimbalTrainingUseCase {

    /**
     * Returns the data source's flow as-is, with no mapping or error handling.
     */
    override fun getGimbalTraining(): Flow<Any> {
        return dataSource.getGimbalTrainings()
    }
}
