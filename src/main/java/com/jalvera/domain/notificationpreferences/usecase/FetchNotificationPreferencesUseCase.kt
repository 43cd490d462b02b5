/*
 * Maps each value of the repository's preference flow into the domain list through
 * NotificationsPreferenceListDomainMapper; the params carry nothing and are ignored.
 */
package com.jalvera.domain.notificationpreferences.usecase

import com.jalvera.core.domain.usecase.BaseUseCase
import com.jalvera.data.notificationpreferences.repo.NotificationPreferenceRepository
import com.jalvera.domain.notificationpreferences.mapper.response.NotificationsPreferenceListDomainMapper
import com.jalvera.domain.notificationpreferences.model.response.NotificationsPreferenceListDomainModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Loads the user's notification preferences; an empty answer gives a list without groups.
 */
class FetchNotificationPreferencesUseCase(
    private val repository: NotificationPreferenceRepository,
    dispatcher: CoroutineDispatcher,
) : BaseUseCase<BaseUseCase.Params, NotificationsPreferenceListDomainModel>(dispatcher) {

    override fun execute(params: Params): Flow<NotificationsPreferenceListDomainModel> =
        repository.fetchNotificationPreferences().map { list ->
            list?.let { with(NotificationsPreferenceListDomainMapper) { it.toDomain() } }
                ?: NotificationsPreferenceListDomainModel(null)
        }
}
