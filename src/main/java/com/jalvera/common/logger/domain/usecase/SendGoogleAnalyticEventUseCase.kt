/*
 * Wraps an event name and optional Bundle in a FireBaseAnalyticDataModel and passes it to
 * AnalyticsLogger inside a flow, which emits Unit once the event is handed over.
 */
package com.jalvera.common.logger.domain.usecase

import android.os.Bundle
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.model.FireBaseAnalyticDataModel
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends one named analytics event with its parameters.
 */
class SendGoogleAnalyticEventUseCase(
    private val logger: AnalyticsLogger,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendGoogleAnalyticEventUseCase.Params, Unit>(dispatcher) {

    /**
     * The flow builder is cold: nothing is logged until collection, and each new collection logs
     * the event again.
     */
    override fun execute(params: Params): Flow<Unit> = flow {
        logger.logFirebaseEvent(FireBaseAnalyticDataModel(params.eventName, params.bundle))
        // Emitted only after logFirebaseEvent returns, so an exception there ends the flow with no
        // value.
        emit(Unit)
    }

    data class Params(val eventName: String, val bundle: Bundle?) : BaseUseCase.Params()
}
