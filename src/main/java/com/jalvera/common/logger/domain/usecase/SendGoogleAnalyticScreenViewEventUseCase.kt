/*
 * Builds a screen-view event by copying the caller's parameters, adding the screen name, and
 * sending the result to AnalyticsLogger inside a cold flow that emits Unit after the send.
 */
package com.jalvera.common.logger.domain.usecase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvera.common.logger.AnalyticsLogger
import com.jalvera.common.logger.model.FireBaseAnalyticDataModel
import com.jalvera.core.domain.usecase.BaseUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sends a screen view of [Params.screenName], with the given parameters added.
 */
class SendGoogleAnalyticScreenViewEventUseCase(
    private val logger: AnalyticsLogger,
    private val dispatcher: CoroutineDispatcher
) : BaseUseCase<SendGoogleAnalyticScreenViewEventUseCase.Params, Unit>(dispatcher) {

    override fun execute(params: Params): Flow<Unit> = flow {
        // Copies the caller's bundle, or a new empty one when it is null, so adding the screen
        // name never changes params.bundle; Bundle's copy constructor copies only the top-level
        // mappings.
        val bundle = Bundle(params.bundle ?: Bundle()).apply {
            // Set after the copy, so it replaces any SCREEN_NAME already in the caller's bundle;
            // for example, a bundle holding "Old" is sent with params.screenName.
            putString(FirebaseAnalytics.Param.SCREEN_NAME, params.screenName)
        }
        // The event name is always SCREEN_VIEW; callers cannot choose another.
        logger.logFirebaseEvent(FireBaseAnalyticDataModel(FirebaseAnalytics.Event.SCREEN_VIEW, bundle))
        emit(Unit)
    }

    data class Params(val screenName: String, val bundle: Bundle?) : BaseUseCase.Params()
}
