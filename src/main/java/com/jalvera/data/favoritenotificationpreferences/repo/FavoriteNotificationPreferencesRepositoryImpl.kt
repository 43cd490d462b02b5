/*
 * Adapts the suspend data source to the Flow-based repository contract. Each method wraps one data
 * source call in a cold flow builder, so the network request runs each time the flow is collected,
 * not when the method is called. An exception thrown by the call reaches the collector.
 */
package com.jalvera.data.favoritenotificationpreferences.repo

import com.jalvera.data.favoritenotificationpreferences.remote.request.FavoriteNotificationPreferencesRequest
import com.jalvera.data.favoritenotificationpreferences.remote.response.FavoriteNotificationPreferenceRemoteDataModel
import com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote.FavoriteNotificationPreferencesRemoteDataSource
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ViewModelScoped
class FavoriteNotificationPreferencesRepositoryImpl @Inject constructor(
    private val remoteDataSource: FavoriteNotificationPreferencesRemoteDataSource,
) : FavoriteNotificationPreferencesRepository {

    /**
     * Emits exactly one value per collection, so collecting twice sends two GET requests.
     */
    override fun getPreferences(classifiedId: String): Flow<FavoriteNotificationPreferenceRemoteDataModel> = flow {
        emit(remoteDataSource.fetchPreference(classifiedId))
    }

    override fun savePreferences(preference: FavoriteNotificationPreferencesRequest): Flow<Boolean> = flow {
        // Emits true once the request completes; the returned value is not used.
        val result = remoteDataSource.savePreference(preference)
        emit(true)
    }
}
