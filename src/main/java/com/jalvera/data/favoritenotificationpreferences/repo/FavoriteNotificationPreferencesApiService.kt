/*
 * Declares the Retrofit HTTP endpoints for a favourite's notification preference: a GET that puts
 * the classified id in the path and a POST that sends the request object as its body. Both
 * suspend.
 */
package com.jalvera.data.favoritenotificationpreferences.repo

import com.jalvera.data.favoritenotificationpreferences.remote.request.FavoriteNotificationPreferencesRequest
import com.jalvera.data.favoritenotificationpreferences.remote.response.FavoriteNotificationPreferenceRemoteDataModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FavoriteNotificationPreferencesApiService {

    @GET("favorites/preference/{classifiedId}")
    suspend fun fetchPreference(
        @Path("classifiedId") classifiedId: String,
    ) : FavoriteNotificationPreferenceRemoteDataModel

    /**
     * The reply body is read as a bare Boolean by the Retrofit instance's converter.
     */
    @POST("favorites/preference")
    suspend fun savePreference(
        @Body request: FavoriteNotificationPreferencesRequest,
    ) : Boolean
}
