/*
 * Declares the read and write operations for notification preferences, each returning a cold Flow
 * whose value may be null, so callers can collect results from coroutines.
 */
package com.jalvera.data.notificationpreferences.repo

import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationsPreferenceListDataModel
import kotlinx.coroutines.flow.Flow

interface NotificationPreferenceRepository {
    fun fetchNotificationPreferences(): Flow<NotificationsPreferenceListDataModel?>
    fun updateNotificationPreferences(request: UpdateNotificationPreferenceRequest): Flow<Boolean?>
}
