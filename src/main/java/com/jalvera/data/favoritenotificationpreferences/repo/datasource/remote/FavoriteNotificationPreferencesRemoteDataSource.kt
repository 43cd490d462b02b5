/*
 * Suspend-only abstraction over the remote preference calls, sitting between the repository and
 * the Retrofit service. The repository depends on this interface rather than on the service
 * itself.
 */
package com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote

import com.jalvera.data.favoritenotificationpreferences.remote.request.FavoriteNotificationPreferencesRequest
import com.jalvera.data.favoritenotificationpreferences.remote.response.FavoriteNotificationPreferenceRemoteDataModel

interface FavoriteNotificationPreferencesRemoteDataSource {

    suspend fun fetchPreference(
        classifiedId: String,
    ): FavoriteNotificationPreferenceRemoteDataModel

    suspend fun savePreference(
        favoriteNotificationPreferencesRequest: FavoriteNotificationPreferencesRequest,
    ): Boolean
}
