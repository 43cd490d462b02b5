/*
 * Implements the remote data source by handing each call straight to the Retrofit service. It adds
 * no mapping, caching or error handling, so HTTP and parsing exceptions reach the repository's
 * flow as thrown.
 */
package com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote

import com.jalvera.data.favoritenotificationpreferences.remote.request.FavoriteNotificationPreferencesRequest
import com.jalvera.data.favoritenotificationpreferences.remote.response.FavoriteNotificationPreferenceRemoteDataModel
import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesApiService
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

/**
 * With this scope Hilt keeps one instance per ViewModel component and builds a new one for each
 * ViewModel.
 */
@ViewModelScoped
class FavoriteNotificationPreferencesRemoteDataSourceImpl @Inject constructor(
    private val apiService : FavoriteNotificationPreferencesApiService,
): FavoriteNotificationPreferencesRemoteDataSource {

    override suspend fun fetchPreference(classifiedId: String): FavoriteNotificationPreferenceRemoteDataModel {
        return apiService.fetchPreference(classifiedId)
    }

    override suspend fun savePreference(request : FavoriteNotificationPreferencesRequest): Boolean {
        return apiService.savePreference(request)
    }
}
