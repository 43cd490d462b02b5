/*
 * Wraps the remote data source's calls in single-value Flows and passes each result through
 * unchanged, null included. There is no caching or mapping, so the repository holds no state of
 * its own.
 */
package com.jalvera.data.notificationpreferences.repo

import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationsPreferenceListDataModel
import com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ViewModelScoped
class NotificationPreferenceRepositoryImpl(
    private val remoteDataSource: NotificationPreferencesRemoteDataSource,
) : NotificationPreferenceRepository {

    /**
     * Nothing runs until the Flow is collected, and each collection makes a new remote call; an
     * exception from the data source reaches the collector.
     */
    override fun fetchNotificationPreferences(): Flow<NotificationsPreferenceListDataModel?> =
        flow { emit(remoteDataSource.fetchNotificationPreferences()) }

    /**
     * Emits exactly one value, the data source's nullable Boolean reply for the submitted request.
     */
    override fun updateNotificationPreferences(
        request: UpdateNotificationPreferenceRequest,
    ): Flow<Boolean?> =
        flow { emit(remoteDataSource.updateNotificationPreferences(request)) }
}
