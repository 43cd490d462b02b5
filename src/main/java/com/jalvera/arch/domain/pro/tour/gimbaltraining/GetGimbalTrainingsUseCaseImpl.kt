package com.jalvera.arch.domain.pro.tour.gimbaltraining

import com.jalvera.arch.data.Result
import com.jalvera.arch.data.source.remote.TourRemoteDataSource
import com.jalvera.arch.util.extension.asResultFlow
import com.jalvera.model.tour.gimbaltraining.GimbalTrainingResponse
import kotlinx.coroutines.flow.Flow

class GetGimbalTrainingsUseCaseImpl constructor(
    private val dataSource: TourRemoteDataSource
) : GetGimbalTrainingUseCase {

    /**
     * Wraps the data source's list in Result: a failed request becomes an Error instead of
     * failing the flow.
     */
    override fun getGimbalTraining(): Flow<Result<List<GimbalTrainingResponse>>> {
        return dataSource.gimbalTrainings().asResultFlow()
    }
}
