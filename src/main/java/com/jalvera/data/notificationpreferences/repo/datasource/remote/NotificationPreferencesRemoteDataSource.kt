/*
 * Declares the suspend calls for fetching and updating notification preferences remotely; both
 * results are nullable, so callers must handle a missing value.
 */
package com.jalvera.data.notificationpreferences.repo.datasource.remote

import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationsPreferenceListDataModel

interface NotificationPreferencesRemoteDataSource {
    suspend fun fetchNotificationPreferences(): NotificationsPreferenceListDataModel?
    suspend fun updateNotificationPreferences(updateNotificationPreferenceRequest: UpdateNotificationPreferenceRequest): Boolean?
}
