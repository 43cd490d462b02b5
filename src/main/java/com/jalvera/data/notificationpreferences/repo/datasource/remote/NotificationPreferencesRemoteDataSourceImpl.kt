/*
 * Implements the remote contract by passing each call unchanged to the injected API service, with
 * no mapping, caching or error handling, so any exception from the service reaches the caller.
 */
package com.jalvera.data.notificationpreferences.repo.datasource.remote

import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationsPreferenceListDataModel
import com.jalvera.data.notificationpreferences.repo.NotificationPreferencesApiService

import dagger.hilt.android.scopes.ViewModelScoped

/**
 * Marks the class as scoped to the Hilt ViewModel component.
 */
@ViewModelScoped
class NotificationPreferencesRemoteDataSourceImpl(
    private val apiService: NotificationPreferencesApiService,
) : NotificationPreferencesRemoteDataSource {

    override suspend fun fetchNotificationPreferences(): NotificationsPreferenceListDataModel? = apiService.fetchNotificationPreferences()

    /**
     * The return type is inferred from the service call and must stay compatible with the
     * interface's Boolean?.
     */
    override suspend fun updateNotificationPreferences(updateNotificationPreferenceRequest: UpdateNotificationPreferenceRequest) = apiService.updateNotificationPreference(updateNotificationPreferenceRequest)

}
