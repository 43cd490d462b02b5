package com.jalvera.data.notificationpreferences.repo.datasource.remote

import com.jalvera.core.data.ApiResponse
import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationPreferenceResponse
import com.jalvera.data.notificationpreferences.remote.model.response.UpdateNotificationResponse

interface NotificationPreferencesRemoteDataSource {
    /**
     * The list and each element are nullable, so callers must handle a missing list as well as
     * null entries inside it.
     */
    suspend fun fetchNotificationPreferences(): ApiResponse<List<NotificationPreferenceResponse?>?>
    /**
     * Sends the whole request object unchanged; the response body may be null even when the call
     * succeeds.
     */
    suspend fun updateNotificationPreferences(updateNotificationPreferenceRequest: UpdateNotificationPreferenceRequest): ApiResponse<UpdateNotificationResponse?>
}
