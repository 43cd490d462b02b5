/*
 * Passes the touch-point request straight to the Retrofit service and returns its response as is;
 * any exception from the call propagates to the caller.
 */
package com.jalvera.common.data.repo.datasource

import com.jalvera.common.data.remote.response.OtobidTouchPointTextResponse
import com.jalvera.common.data.repo.NavigationDrawerItemApiService

class NavigationDrawerItemRemoteDataSourceImpl(
    private val apiService: NavigationDrawerItemApiService,
) : NavigationDrawerItemRemoteDataSource {

    override suspend fun fetchOtobidTouchPointText(language: String?): OtobidTouchPointTextResponse {
        return apiService.fetchOtobidTouchPointText(language)
    }
}
