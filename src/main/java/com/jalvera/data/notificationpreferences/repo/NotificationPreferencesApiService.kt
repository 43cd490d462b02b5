/*
 * Declares the Retrofit suspend endpoints for notification preferences: one GET that reads the
 * preference groups and one PUT that submits an update.
 */
package com.jalvera.data.notificationpreferences.repo

import com.jalvera.data.notificationpreferences.remote.model.request.UpdateNotificationPreferenceRequest
import com.jalvera.data.notificationpreferences.remote.model.response.NotificationsPreferenceListDataModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface NotificationPreferencesApiService {
    /**
     * Both calls use the same relative path, resolved against the Retrofit base URL; only the HTTP
     * method and the request body differ.
     */
    @GET("my/notification/preferences")
    suspend fun fetchNotificationPreferences(): NotificationsPreferenceListDataModel?

    @PUT("my/notification/preferences")
    suspend fun updateNotificationPreference(
        @Body updateNotificationPreferenceRequest: UpdateNotificationPreferenceRequest
    ): Boolean?
}
