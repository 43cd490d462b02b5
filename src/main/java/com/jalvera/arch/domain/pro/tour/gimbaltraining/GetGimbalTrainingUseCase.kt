package com.jalvera.arch.domain.pro.tour.gimbaltraining

import com.jalvera.arch.data.Result
import com.jalvera.model.tour.gimbaltraining.GimbalTrainingResponse
import kotlinx.coroutines.flow.Flow

/**
 * Loads the gimbal training videos: Loading first, then the list as Success, or an Error.
 */
interface GetGimbalTrainingUseCase {
    fun getGimbalTraining(): Flow<Result<List<GimbalTrainingResponse>>>
}
