/*
 * Contract for reading and saving a favourite's notification preference, exposing each operation
 * as a Flow instead of a suspend call, so callers collect the result inside their own coroutine.
 */
package com.jalvera.data.favoritenotificationpreferences.repo

import com.jalvera.data.favoritenotificationpreferences.remote.request.FavoriteNotificationPreferencesRequest
import com.jalvera.data.favoritenotificationpreferences.remote.response.FavoriteNotificationPreferenceRemoteDataModel
import kotlinx.coroutines.flow.Flow

interface FavoriteNotificationPreferencesRepository {

    fun getPreferences(classifiedId: String): Flow<FavoriteNotificationPreferenceRemoteDataModel>

    fun savePreferences(preference : FavoriteNotificationPreferencesRequest): Flow<Boolean>

}
