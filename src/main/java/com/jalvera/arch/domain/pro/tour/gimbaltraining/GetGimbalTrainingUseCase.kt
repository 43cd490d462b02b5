package com.jalvera.arch.domain.pro.tour.gimbaltraining

import kotlinx.coroutines.flow.Flow

/**
 * Items are untyped (Any); collectors must cast them.
 */
interface GetGimbalTrainingUseCase {

    fun getGimbalTraining(): Flow<Any>

}
