/*
 * Saves one LogModel, wrapped in Params, through LoggerRepository.logAnalyticData, and passes its
 * dispatcher up to BaseUseCase.
 */
package com.jalvera.common.logger.domain.usecase

import com.jalvera.common.logger.domain.LoggerRepository
import com.jalvera.common.logger.domain.model.LogModel
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Stores one analytics log entry for the show-logs screens.
 */
class SaveAnalyticLogUseCase(
    private val repository: LoggerRepository,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SaveAnalyticLogUseCase.Params, Unit>(dispatcher) {

    /**
     * Returns the repository's flow unchanged; the model is neither mapped nor validated here.
     */
    override fun execute(params: Params): Flow<Unit> = repository.logAnalyticData(params.data)

    /**
     * Extends BaseUseCase.Params so it can serve as BaseUseCase's parameter type.
     */
    data class Params(val data: LogModel) : BaseUseCase.Params()
}
