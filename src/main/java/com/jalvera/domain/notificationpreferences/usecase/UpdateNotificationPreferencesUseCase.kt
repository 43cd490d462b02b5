/*
 * Turns the domain update model into the repository's request with
 * UpdateNotificationPreferenceDomainMapper and returns the repository's flow as is, with no
 * mapping of its values.
 */
package com.jalvera.domain.notificationpreferences.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepository
import com.jalvera.domain.notificationpreferences.mapper.request.UpdateNotificationPreferenceDomainMapper
import com.jalvera.domain.notificationpreferences.model.request.UpdateNotificationPreferenceDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Sends the changed preferences; emits what the server answers.
 */
class UpdateNotificationPreferencesUseCase(
    private val repository: NotificationPreferenceRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<UpdateNotificationPreferencesUseCase.Params, Boolean?>(dispatcher) {

    /**
     * Carries the single model to send, since BaseUseCase takes one Params type.
     */
    data class Params(
        val updateNotificationPreferenceDomainModel: UpdateNotificationPreferenceDomainModel
    ) : BaseUseCase.Params()

    /**
     * The request is built once, when execute is called, not on each collection; a null answer
     * reaches collectors unchanged.
     */
    override fun execute(params: Params): Flow<Boolean?> =
        repository.updateNotificationPreferences(
            with(UpdateNotificationPreferenceDomainMapper) { params.updateNotificationPreferenceDomainModel.toRequest() }
        )
}
